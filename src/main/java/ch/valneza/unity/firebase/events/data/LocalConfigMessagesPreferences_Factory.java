/*
 * Builds LocalConfigMessagesPreferences objects from a single Android Context. get() resolves the
 * stored Provider and hands the Context to newInstance, which calls the constructor. No scope is
 * declared, so each get() creates a new instance.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;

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
public final class LocalConfigMessagesPreferences_Factory implements Factory<LocalConfigMessagesPreferences> {
  private final Provider<Context> contextProvider;

  public LocalConfigMessagesPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalConfigMessagesPreferences get() {
    // The Context is looked up on every call, not cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static LocalConfigMessagesPreferences_Factory create(Provider<Context> contextProvider) {
    return new LocalConfigMessagesPreferences_Factory(contextProvider);
  }

  public static LocalConfigMessagesPreferences newInstance(Context context) {
    // Builds an instance directly from a Context already in hand, with no checks.
    return new LocalConfigMessagesPreferences(context);
  }
}
