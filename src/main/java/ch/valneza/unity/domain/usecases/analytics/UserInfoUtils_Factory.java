/*
 * Dagger factory that builds UserInfoUtils from preference utilities and a Context. It carries no
 * scope, so each get() resolves both providers and returns a new instance. newInstance() holds the
 * construction used by get() and by callers with resolved values.
 */
package ch.valneza.unity.domain.usecases.analytics;

import android.content.Context;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
    "rawtypes"
})
public final class UserInfoUtils_Factory implements Factory<UserInfoUtils> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public UserInfoUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoUtils get() {
    // Preferences are passed before context, in the constructor's order. The context may be any
    // Context the graph binds, unlike TTSUtils, which takes the Application.
    return newInstance(preferenceUtilsProvider.get(), contextProvider.get());
  }

  public static UserInfoUtils_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider) {
    return new UserInfoUtils_Factory(preferenceUtilsProvider, contextProvider);
  }

  public static UserInfoUtils newInstance(UnityPreferenceUtils preferenceUtils, Context context) {
    return new UserInfoUtils(preferenceUtils, context);
  }
}
