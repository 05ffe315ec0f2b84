package ch.valneza.unitystory.domain.targetcomponents;

import android.view.View;

import androidx.annotation.Nullable;

import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitystory.domain.model.DomainArticleElement;

/**
 * What the hosting app supplies to the story screen. Java, so Kotlin callers may use both the
 * property form (userId) and the getter form (getUserId()). Every member has a default.
 */
public interface StoryTargetSpecificAPI {
  default void setLoginStatusListener(StoryLoginStatusListener loginStatusListener) {}

  default void removeLoginStatusListener(StoryLoginStatusListener loginStatusListener) {}

  default boolean isUserLoggedIn() {
    return false;
  }

  default void openLoginScreen() {}

  @Nullable
  default String getUserId() {
    return null;
  }

  @Nullable
  default String getLanguageCode() {
    return null;
  }

  /** Pixels subtracted from the web page position of an ad slot. */
  default int getAdsLoadingOffset() {
    return 0;
  }

  default boolean isPollsActive() {
    return true;
  }

  /** The native view of a newsletter box; null shows none. */
  @Nullable
  default View getNewsletterView(DomainArticleElement element, UnityArticle article) {
    return null;
  }
}
