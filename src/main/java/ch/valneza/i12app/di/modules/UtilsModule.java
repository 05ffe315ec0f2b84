/*
 * Declares application-scoped bindings for four utility objects. Three are built with no
 * arguments. ValidateSessionUtil is then assembled from the EventsUtil and
 * PaywallPreferenceWrapperUtil bindings declared above it.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.EventsUtil;
import ch.valneza.i12app.utils.PaywallPreferenceWrapperUtil;
import ch.valneza.i12app.utils.RxUtilImpl;
import ch.valneza.i12app.utils.ValidateSessionUtilImpl;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil;
import ch.valneza.unity.di.AppScope;

import dagger.Provides;

@dagger.Module
public class UtilsModule {

    @AppScope
    @Provides
    RxUtil provideRxUtil() {
        return new RxUtilImpl();
    }

    @AppScope
    @Provides
    EventsUtil provideEventsUtil() {
        return new EventsUtil();
    }

    @AppScope
    @Provides
    PaywallPreferenceWrapperUtil providePaywallPreferenceWrapperUtil() {
        return new PaywallPreferenceWrapperUtil();
    }

    /**
     * Because both arguments are AppScope bindings, the component passes the same EventsUtil and
     * PaywallPreferenceWrapperUtil instances that other consumers in that component receive.
     */
    @AppScope
    @Provides
    ValidateSessionUtil validateSessionUtil(EventsUtil eventsUtil, PaywallPreferenceWrapperUtil paywallPreferenceWrapperUtil) {
        return new ValidateSessionUtilImpl(eventsUtil, paywallPreferenceWrapperUtil);
    }

}
