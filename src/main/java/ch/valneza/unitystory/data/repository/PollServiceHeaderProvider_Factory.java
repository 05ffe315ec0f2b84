/*
 * Supplies PollServiceHeaderProvider to Dagger, building each new instance from a NanoIDUtils
 * taken from the stored provider.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata names no scope, so nothing here is reused between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollServiceHeaderProvider_Factory implements Factory<PollServiceHeaderProvider> {
  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  public PollServiceHeaderProvider_Factory(Provider<NanoIDUtils> nanoIDUtilsProvider) {
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public PollServiceHeaderProvider get() {
    return newInstance(nanoIDUtilsProvider.get());
  }

  public static PollServiceHeaderProvider_Factory create(
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    return new PollServiceHeaderProvider_Factory(nanoIDUtilsProvider);
  }

  /**
   * Static path that takes a NanoIDUtils directly and skips the provider.
   */
  public static PollServiceHeaderProvider newInstance(NanoIDUtils nanoIDUtils) {
    return new PollServiceHeaderProvider(nanoIDUtils);
  }
}
