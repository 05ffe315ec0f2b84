package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.RxUtilImpl;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.di.AppScope;

import dagger.Provides;

@dagger.Module
public class UtilsModule {

    /**
     * App-scoped, so the component keeps one RxUtilImpl for its lifetime.
     */
    @AppScope
    @Provides
    RxUtil provideRxUtil() {
        return new RxUtilImpl();
    }


}
