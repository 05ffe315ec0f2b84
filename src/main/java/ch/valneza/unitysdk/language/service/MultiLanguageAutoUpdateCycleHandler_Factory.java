/*
 * Supplies MultiLanguageAutoUpdateCycleHandler to Dagger: get() resolves one
 * FirebaseFileUpdateUseCase from its provider and passes it to the handler's constructor.
 */
package ch.valneza.unitysdk.language.service;

import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope name is recorded only as annotation metadata; this factory caches nothing, so each
 * get() call builds a new handler and asks the use case provider again.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class MultiLanguageAutoUpdateCycleHandler_Factory implements Factory<MultiLanguageAutoUpdateCycleHandler> {
  private final Provider<FirebaseFileUpdateUseCase> useCaseProvider;

  public MultiLanguageAutoUpdateCycleHandler_Factory(
      Provider<FirebaseFileUpdateUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MultiLanguageAutoUpdateCycleHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static MultiLanguageAutoUpdateCycleHandler_Factory create(
      Provider<FirebaseFileUpdateUseCase> useCaseProvider) {
    return new MultiLanguageAutoUpdateCycleHandler_Factory(useCaseProvider);
  }

  public static MultiLanguageAutoUpdateCycleHandler newInstance(
      FirebaseFileUpdateUseCase useCase) {
    // Static path for callers that already hold a use case, bypassing the provider.
    return new MultiLanguageAutoUpdateCycleHandler(useCase);
  }
}
