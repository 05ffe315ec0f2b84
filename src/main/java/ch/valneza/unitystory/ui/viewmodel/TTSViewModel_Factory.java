/*
 * Builds TTSViewModel objects. get resolves the TTSManager provider and passes the value through
 * newInstance to the view-model constructor, while create only stores the provider.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.app.tts.TTSManager;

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
public final class TTSViewModel_Factory implements Factory<TTSViewModel> {
  private final Provider<TTSManager> ttsManagerProvider;

  public TTSViewModel_Factory(Provider<TTSManager> ttsManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
  }

  // Returns a new view model on every call.
  @Override
  public TTSViewModel get() {
    return newInstance(ttsManagerProvider.get());
  }

  public static TTSViewModel_Factory create(Provider<TTSManager> ttsManagerProvider) {
    return new TTSViewModel_Factory(ttsManagerProvider);
  }

  public static TTSViewModel newInstance(TTSManager ttsManager) {
    return new TTSViewModel(ttsManager);
  }
}
