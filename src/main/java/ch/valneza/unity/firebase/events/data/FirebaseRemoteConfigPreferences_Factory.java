/*
 * Builds FirebaseRemoteConfigPreferences objects for the injection graph from an Android Context
 * and an ObjectToStringConverter. The two Providers are stored at construction and resolved only
 * inside get(). get() then delegates to newInstance, which calls the constructor. Nothing is
 * scoped or cached, so two get() calls give two separate preferences objects and four provider
 * lookups.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseRemoteConfigPreferences_Factory implements Factory<FirebaseRemoteConfigPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public FirebaseRemoteConfigPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public FirebaseRemoteConfigPreferences get() {
    // Arguments are evaluated left to right, so the context is fetched before the converter. If
    // the context provider throws, the converter provider is never called.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static FirebaseRemoteConfigPreferences_Factory create(
      Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new FirebaseRemoteConfigPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static FirebaseRemoteConfigPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    // Static path for callers that already hold both dependencies. Whatever is passed, null
    // included, reaches the FirebaseRemoteConfigPreferences constructor unchanged.
    return new FirebaseRemoteConfigPreferences(context, objectToStringConverter);
  }
}
