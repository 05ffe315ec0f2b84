/*
 * Supplies FirebaseFileRepository to Dagger: create wraps a Context provider in a new factory, and
 * each get() resolves one Context and builds a new repository with it.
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
public final class FirebaseFileRepository_Factory implements Factory<FirebaseFileRepository> {
  /**
   * Not checked for null; a null provider surfaces as a NullPointerException on the first get(),
   * not in the constructor.
   */
  private final Provider<Context> contextProvider;

  public FirebaseFileRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseFileRepository get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseFileRepository_Factory create(Provider<Context> contextProvider) {
    return new FirebaseFileRepository_Factory(contextProvider);
  }

  public static FirebaseFileRepository newInstance(Context context) {
    return new FirebaseFileRepository(context);
  }
}
