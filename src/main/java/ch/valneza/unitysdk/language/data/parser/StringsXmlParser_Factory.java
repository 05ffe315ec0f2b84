/*
 * Supplies StringsXmlParser to Dagger; with no dependencies, get() just calls the no-argument
 * constructor, giving a new parser each time.
 */
package ch.valneza.unitysdk.language.data.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringsXmlParser_Factory implements Factory<StringsXmlParser> {
  @Override
  public StringsXmlParser get() {
    return newInstance();
  }

  public static StringsXmlParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringsXmlParser newInstance() {
    return new StringsXmlParser();
  }

  /**
   * INSTANCE is built when create() first loads this class; JVM class initialisation runs once, so
   * every caller of create() gets the same factory.
   */
  private static final class InstanceHolder {
    private static final StringsXmlParser_Factory INSTANCE = new StringsXmlParser_Factory();
  }
}
