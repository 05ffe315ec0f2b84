/*
 * Builds LocalConfigMessagesProvider objects from an ObjectToStringConverter and
 * LocalConfigMessagesPreferences. The preferences can themselves come from
 * LocalConfigMessagesPreferences_Factory. Both Providers are stored at construction, then resolved
 * in get() and forwarded to newInstance, which calls the constructor. The factory is unscoped, so
 * each get() call creates a new messages provider and asks both Providers again.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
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
public final class LocalConfigMessagesProvider_Factory implements Factory<LocalConfigMessagesProvider> {
  // This is the converter dependency; the field name drops the ObjectToString prefix used
  // elsewhere.
  private final Provider<ObjectToStringConverter> converterProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocalConfigMessagesProvider_Factory(Provider<ObjectToStringConverter> converterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.converterProvider = converterProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocalConfigMessagesProvider get() {
    // The converter is fetched before the preferences because arguments are evaluated left to
    // right. If the converter lookup throws, the preferences provider is never called.
    return newInstance(converterProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  public static LocalConfigMessagesProvider_Factory create(
      Provider<ObjectToStringConverter> converterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocalConfigMessagesProvider_Factory(converterProvider, localConfigMessagesPreferencesProvider);
  }

  // Direct construction path that passes both arguments through unchecked.
  public static LocalConfigMessagesProvider newInstance(ObjectToStringConverter converter,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocalConfigMessagesProvider(converter, localConfigMessagesPreferences);
  }
}
