/*
 * Supplies FirebaseFileUpdateUseCase to Dagger from five providers. Each get() resolves the file
 * repository, the FirebaseFilePrefs and the AppDispatchers at once, but hands over the FileUtils
 * and RestringDataRepository providers themselves, so when or whether those two objects are
 * obtained is left to the use case. newInstance mirrors that mix, taking three resolved objects
 * and two Provider arguments.
 */
package ch.valneza.unitysdk.language.domain;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.language.data.FileUtils;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository;
import ch.valneza.unitysdk.language.data.RestringDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseFileUpdateUseCase_Factory implements Factory<FirebaseFileUpdateUseCase> {
  private final Provider<FirebaseFileRepository> fileRepositoryProvider;

  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  /**
   * Kept as a Provider and passed on unresolved; this factory never calls get() on it.
   */
  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Like fileUtilsProvider, forwarded as is rather than resolved, so building the use case does
   * not build a RestringDataRepository here.
   */
  private final Provider<RestringDataRepository> restringDataRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public FirebaseFileUpdateUseCase_Factory(
      Provider<FirebaseFileRepository> fileRepositoryProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.restringDataRepositoryProvider = restringDataRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public FirebaseFileUpdateUseCase get() {
    // Arguments resolve left to right, so the repository, the prefs and the dispatchers are
    // requested in that order; the third and fourth arguments receive the providers unchanged, and
    // a change to either of those constructor parameter types must be matched here and in
    // newInstance.
    return newInstance(fileRepositoryProvider.get(), localDataRepositoryProvider.get(), fileUtilsProvider, restringDataRepositoryProvider, appDispatchersProvider.get());
  }

  public static FirebaseFileUpdateUseCase_Factory create(
      Provider<FirebaseFileRepository> fileRepositoryProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new FirebaseFileUpdateUseCase_Factory(fileRepositoryProvider, localDataRepositoryProvider, fileUtilsProvider, restringDataRepositoryProvider, appDispatchersProvider);
  }

  public static FirebaseFileUpdateUseCase newInstance(FirebaseFileRepository fileRepository,
      FirebaseFilePrefs localDataRepository, Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      AppDispatchers appDispatchers) {
    return new FirebaseFileUpdateUseCase(fileRepository, localDataRepository, fileUtilsProvider, restringDataRepositoryProvider, appDispatchers);
  }
}
