/*
 * Supplies SearchTotalHits for Dagger through a stateless, shared factory. The scope metadata
 * records that the binding is Singleton-scoped, but get() builds a new SearchTotalHits on every
 * call, so reuse depends on the component holding the result.
 */
package ch.valneza.unitysdk.data.repository.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTotalHits_Factory implements Factory<SearchTotalHits> {
  @Override
  public SearchTotalHits get() {
    return newInstance();
  }

  public static SearchTotalHits_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTotalHits newInstance() {
    return new SearchTotalHits();
  }

  private static final class InstanceHolder {
    private static final SearchTotalHits_Factory INSTANCE = new SearchTotalHits_Factory();
  }
}
