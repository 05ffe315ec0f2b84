/*
 * Supplies BookmarkManager instances from seven dependencies, among them two DAOs, the bookmark
 * database and an object-to-string converter. The constructor or create stores one Provider per
 * dependency. get resolves them in parameter order and passes the values to newInstance, which
 * calls the BookmarkManager constructor. The scope metadata is empty, so the binding is unscoped:
 * each get call produces a new BookmarkManager, built from values freshly requested from the
 * providers.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  /**
   * BookmarkDao and BookmarkDetailsDao are separate types, so the two DAO providers cannot be
   * swapped without a type error.
   */
  private final Provider<BookmarkDao> daoProvider;

  private final Provider<BookmarkDetailsDao> detailsDaoProvider;

  private final Provider<UnityBookmarkDatabase> databaseProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public BookmarkManager_Factory(Provider<BookmarkDao> daoProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider,
      Provider<UnityBookmarkDatabase> databaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.daoProvider = daoProvider;
    this.detailsDaoProvider = detailsDaoProvider;
    this.databaseProvider = databaseProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookmarkManager get() {
    // Each provider is called once per get, so whether BookmarkManager instances share the same
    // DAO or database object depends on how those providers are scoped, not on this factory.
    return newInstance(daoProvider.get(), detailsDaoProvider.get(), databaseProvider.get(), objectToStringConverterProvider.get(), fbConfigValuesProvider.get(), deviceConfigurationProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static BookmarkManager_Factory create(Provider<BookmarkDao> daoProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider,
      Provider<UnityBookmarkDatabase> databaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new BookmarkManager_Factory(daoProvider, detailsDaoProvider, databaseProvider, objectToStringConverterProvider, fbConfigValuesProvider, deviceConfigurationProvider, dispatchersProvider);
  }

  /**
   * All seven parameter types differ, so a mis-ordered call fails to compile instead of wiring the
   * wrong dependency; values go straight to the constructor without null checks.
   */
  public static BookmarkManager newInstance(BookmarkDao dao, BookmarkDetailsDao detailsDao,
      UnityBookmarkDatabase database, ObjectToStringConverter objectToStringConverter,
      UnityFBConfigValuesProvider fbConfigValuesProvider,
      DeviceConfiguration deviceConfiguration, AppDispatchers dispatchers) {
    return new BookmarkManager(dao, detailsDao, database, objectToStringConverter, fbConfigValuesProvider, deviceConfiguration, dispatchers);
  }
}
