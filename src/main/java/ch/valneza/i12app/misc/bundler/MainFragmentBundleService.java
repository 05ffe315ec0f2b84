/*
 * A Dagger-injected BundleService with the AppScope scope that adds no behaviour of its own.
 */
package ch.valneza.i12app.misc.bundler;

import ch.valneza.unity.di.AppScope;

import javax.inject.Inject;

@AppScope
public class MainFragmentBundleService extends BundleService {

    @Inject
    MainFragmentBundleService() {
    }
}
