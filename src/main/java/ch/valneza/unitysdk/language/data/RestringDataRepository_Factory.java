/*
 * Supplies RestringDataRepository to Dagger from two providers, one for a StringsXmlParser and one
 * for FirebaseFilePrefs. Each get() resolves both and passes them to newInstance, which calls the
 * constructor, so a new repository is built per call.
 */
package ch.valneza.unitysdk.language.data;

import ch.valneza.unitysdk.language.data.parser.StringsXmlParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestringDataRepository_Factory implements Factory<RestringDataRepository> {
  private final Provider<StringsXmlParser> parserProvider;

  /**
   * Yields the FirebaseFilePrefs that newInstance passes as the constructor's second argument,
   * under the parameter name localDataRepository.
   */
  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  public RestringDataRepository_Factory(Provider<StringsXmlParser> parserProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider) {
    this.parserProvider = parserProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public RestringDataRepository get() {
    // Java evaluates arguments left to right, so the parser provider is asked before the prefs
    // provider.
    return newInstance(parserProvider.get(), localDataRepositoryProvider.get());
  }

  public static RestringDataRepository_Factory create(Provider<StringsXmlParser> parserProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider) {
    return new RestringDataRepository_Factory(parserProvider, localDataRepositoryProvider);
  }

  public static RestringDataRepository newInstance(StringsXmlParser parser,
      FirebaseFilePrefs localDataRepository) {
    return new RestringDataRepository(parser, localDataRepository);
  }
}
