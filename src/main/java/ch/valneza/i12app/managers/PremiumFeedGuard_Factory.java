/*
 * Dagger-generated factory for PremiumFeedGuard. It caches nothing, so each get builds a new guard
 * around whatever DialogHelper the provider returns at that moment.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.ui.DialogHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PremiumFeedGuard_Factory implements Factory<PremiumFeedGuard> {
    private final Provider<DialogHelper> dialogHelperProvider;

    public PremiumFeedGuard_Factory(Provider<DialogHelper> dialogHelperProvider) {
        this.dialogHelperProvider = dialogHelperProvider;
    }

    @Override
    public PremiumFeedGuard get() {
        // The helper is fetched here rather than in the constructor, so the provider is asked once
        // for each guard built.
        return newInstance(dialogHelperProvider.get());
    }

    public static PremiumFeedGuard_Factory create(Provider<DialogHelper> dialogHelperProvider) {
        return new PremiumFeedGuard_Factory(dialogHelperProvider);
    }

    // Direct construction path for code that already holds a DialogHelper.
    public static PremiumFeedGuard newInstance(DialogHelper dialogHelper) {
        return new PremiumFeedGuard(dialogHelper);
    }
}
