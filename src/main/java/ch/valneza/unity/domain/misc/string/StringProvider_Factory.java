/*
 * Dagger factory that builds a StringProvider from the Application supplied by its provider. The
 * Singleton scope is recorded only as metadata. This class returns a new instance on each get(),
 * so single-instance behaviour must come from whatever wraps the factory.
 */
package ch.valneza.unity.domain.misc.string;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Application> applicationProvider;

  public StringProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static StringProvider_Factory create(Provider<Application> applicationProvider) {
    return new StringProvider_Factory(applicationProvider);
  }

  // Constructs directly from a resolved Application; get() delegates here.
  public static StringProvider newInstance(Application application) {
    return new StringProvider(application);
  }
}
