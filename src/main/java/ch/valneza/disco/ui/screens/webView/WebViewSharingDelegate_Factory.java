/*
 * Supplies WebViewSharingDelegate objects to Dagger through its Factory interface: get builds a
 * new delegate on every call, while create always hands back the one shared factory held in a
 * nested holder class, which the JVM initialises lazily.
 */
package ch.valneza.disco.ui.screens.webView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewSharingDelegate_Factory implements Factory<WebViewSharingDelegate> {
  @Override
  public WebViewSharingDelegate get() {
    return newInstance();
  }

  public static WebViewSharingDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewSharingDelegate newInstance() {
    return new WebViewSharingDelegate();
  }

  private static final class InstanceHolder {
    private static final WebViewSharingDelegate_Factory INSTANCE = new WebViewSharingDelegate_Factory();
  }
}
