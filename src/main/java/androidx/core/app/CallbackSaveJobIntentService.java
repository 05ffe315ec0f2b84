/*
 * Overrides how queued work is taken so that a SecurityException is logged under the security
 * category and null is returned in place of a work item, rather than the exception escaping the
 * service.
 */
package androidx.core.app;

import ch.dordario.apgconnect.d.Diagnostics;

public abstract class CallbackSaveJobIntentService extends JobIntentService {

    @Override
    JobIntentService.GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            Diagnostics.log(Diagnostics.LogCategory.SECURITY, "Network Callback exception:", e);
            return null;
        }
    }

}
