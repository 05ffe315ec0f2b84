/*
 * Supplies FileUtils to Dagger: get() pulls a Context from the stored provider and passes it to
 * the static newInstance, so every call builds a fresh FileUtils.
 */
package ch.valneza.unitysdk.language.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUtils_Factory implements Factory<FileUtils> {
  private final Provider<Context> contextProvider;

  public FileUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtils get() {
    // The provider is asked on each call and nothing is cached here, so two calls give two
    // separate instances.
    return newInstance(contextProvider.get());
  }

  public static FileUtils_Factory create(Provider<Context> contextProvider) {
    return new FileUtils_Factory(contextProvider);
  }

  public static FileUtils newInstance(Context context) {
    return new FileUtils(context);
  }
}
