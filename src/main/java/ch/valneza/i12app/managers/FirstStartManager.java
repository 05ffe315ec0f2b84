package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.CombinedEditionData;

/**
 * Manager, which provide initial loading and processing of 'live' edition data for
 * first app start.
 */
public interface FirstStartManager {
    /**
     * Must run before any loading, because the loader used by the implementation is created here.
     */
    void initialize();

    boolean isLoading();

    CombinedEditionData getEditionData();

    void setOnFirstStartLoadingListener(OnFirstStartLoadingListener onFirstStartLoadingListener);

    boolean isFirstAppLaunch();

    void setIsFirstAppLaunch(boolean isFirstAppLaunch);

    void reset();
}
