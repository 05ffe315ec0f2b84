/*
 * Builds LocalEventsPreferences objects from an Android Context and an ObjectToStringConverter. It
 * takes the same two inputs as the remote-config preferences factory, but it constructs a
 * different class. Providers are stored at construction and resolved in get(), which forwards both
 * values to newInstance. Nothing is scoped or cached, so every get() call returns a new
 * preferences object.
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
public final class LocalEventsPreferences_Factory implements Factory<LocalEventsPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public LocalEventsPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public LocalEventsPreferences get() {
    // The context provider is resolved before the converter provider because Java evaluates
    // arguments left to right. A failure in the first call skips the second.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static LocalEventsPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    // Only wraps the two Providers; nothing is resolved until get() is called.
    return new LocalEventsPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static LocalEventsPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new LocalEventsPreferences(context, objectToStringConverter);
  }
}
