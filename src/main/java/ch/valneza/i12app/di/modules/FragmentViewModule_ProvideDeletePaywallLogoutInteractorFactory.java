/*
 * Provides the DeletePaywallLogoutInteractor as a plain BaseInteractor, so consumers bind to the
 * base type under the javax.inject.Named qualifier recorded in the QualifierMetadata. The value
 * comes from interactorProvider and passes through
 * FragmentViewModule.provideDeletePaywallLogoutInteractor before a null check.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.BaseInteractor;
import ch.valneza.i12app.models.DeletePaywallLogoutInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names the PerFragment scope and the Named qualifier; the factory itself holds no
 * instance between calls.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentViewModule_ProvideDeletePaywallLogoutInteractorFactory implements Factory<BaseInteractor> {
  private final FragmentViewModule module;

  private final Provider<DeletePaywallLogoutInteractor> interactorProvider;

  public FragmentViewModule_ProvideDeletePaywallLogoutInteractorFactory(FragmentViewModule module,
      Provider<DeletePaywallLogoutInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BaseInteractor get() {
    // A fresh lookup on interactorProvider happens per call, followed by delegation to the shared
    // static path.
    return provideDeletePaywallLogoutInteractor(module, interactorProvider.get());
  }

  public static FragmentViewModule_ProvideDeletePaywallLogoutInteractorFactory create(
      FragmentViewModule module,
      Provider<DeletePaywallLogoutInteractor> interactorProvider) {
    return new FragmentViewModule_ProvideDeletePaywallLogoutInteractorFactory(module, interactorProvider);
  }

  public static BaseInteractor provideDeletePaywallLogoutInteractor(FragmentViewModule instance,
      DeletePaywallLogoutInteractor interactor) {
    // Null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletePaywallLogoutInteractor(interactor));
  }
}
