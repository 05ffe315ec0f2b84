/*
 * Supplies CommentTrackingHandler objects that need a UnityTrackingManager. The factory stores a
 * provider for that manager. On each get() it resolves the manager and passes it to newInstance,
 * which constructs the handler. Separate get() calls create separate handlers.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentTrackingHandler_Factory implements Factory<CommentTrackingHandler> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public CommentTrackingHandler_Factory(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public CommentTrackingHandler get() {
    // The manager is looked up at this point rather than at construction, so the handler gets the
    // provider's current result.
    return newInstance(unityTrackingManagerProvider.get());
  }

  public static CommentTrackingHandler_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new CommentTrackingHandler_Factory(unityTrackingManagerProvider);
  }

  // This is a plain constructor call. It adds no validation, so a null manager is passed through
  // unchanged.
  public static CommentTrackingHandler newInstance(UnityTrackingManager unityTrackingManager) {
    return new CommentTrackingHandler(unityTrackingManager);
  }
}
