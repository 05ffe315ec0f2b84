/*
 * Dagger factory for WebViewSharingDelegate, which takes no dependencies. get builds a new
 * delegate on each call, while create returns one shared factory.
 */
package ch.valneza.i12app.ui.fragments.unity.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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

  /**
   * Java class initialization builds INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final WebViewSharingDelegate_Factory INSTANCE = new WebViewSharingDelegate_Factory();
  }
}
