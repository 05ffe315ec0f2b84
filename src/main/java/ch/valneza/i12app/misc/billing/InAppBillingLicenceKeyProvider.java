/*
 * Returns the public key held in TAConfig through one static getter.
 */
package ch.valneza.i12app.misc.billing;

import ch.valneza.i12app.config.TAConfig;

public class InAppBillingLicenceKeyProvider {
    public static String getLicence() {
        return TAConfig.BASE64_ENCODED_PUBLIC_KEY;
    }
}
