/*
 * Binds the end-of-story overview layout, whose root is an EndStoryOverviewViewImpl, to seven
 * typed fields: three Buttons, an ImageButton, two TextViews and a RelativeLayout container.
 * inflate creates the view tree unattached, optionally adds it to a parent, and then delegates to
 * bind. bind resolves every child by id and either returns a complete binding or throws naming the
 * first missing id. Callers can therefore read every field without null checks.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl;

public final class EndStoryOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final EndStoryOverviewViewImpl rootView;

  @NonNull
  public final Button goToBookmarksButton;

  @NonNull
  public final Button goToMenuButton;

  @NonNull
  public final RelativeLayout horizontalButtonContainer;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Button prevStoryButton;

  @NonNull
  public final ImageButton reloadButton;

  @NonNull
  public final TextView timerTitle;

  /**
   * Private, so instances only exist after bind has found all seven children.
   */
  private EndStoryOverviewLayoutBinding(@NonNull EndStoryOverviewViewImpl rootView,
      @NonNull Button goToBookmarksButton, @NonNull Button goToMenuButton,
      @NonNull RelativeLayout horizontalButtonContainer, @NonNull TextView messageTitle,
      @NonNull Button prevStoryButton, @NonNull ImageButton reloadButton,
      @NonNull TextView timerTitle) {
    this.rootView = rootView;
    this.goToBookmarksButton = goToBookmarksButton;
    this.goToMenuButton = goToMenuButton;
    this.horizontalButtonContainer = horizontalButtonContainer;
    this.messageTitle = messageTitle;
    this.prevStoryButton = prevStoryButton;
    this.reloadButton = reloadButton;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public EndStoryOverviewViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static EndStoryOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndStoryOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so bind always receives the
    // layout root; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.end_story_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndStoryOverviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Seven lookups in field order. If, say, prevStoryButton and timerTitle are both absent, only
    // prevStoryButton is reported.
    missingId: {
      id = R.id.goToBookmarksButton;
      Button goToBookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (goToBookmarksButton == null) {
        break missingId;
      }

      id = R.id.goToMenuButton;
      Button goToMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMenuButton == null) {
        break missingId;
      }

      id = R.id.horizontalButtonContainer;
      RelativeLayout horizontalButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonContainer == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.prevStoryButton;
      Button prevStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (prevStoryButton == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      // findChildViewById takes its return type from the assignment, so a view with this id that
      // is not an ImageButton throws ClassCastException here instead of producing a null.
      ImageButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.timerTitle;
      TextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not an
      // EndStoryOverviewViewImpl.
      return new EndStoryOverviewLayoutBinding((EndStoryOverviewViewImpl) rootView,
          goToBookmarksButton, goToMenuButton, horizontalButtonContainer, messageTitle,
          prevStoryButton, reloadButton, timerTitle);
    }
    // id still holds the value set just before the failed lookup, so the name printed is the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
