package ch.valneza.i12app.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class EndStoryOverviewViewImpl_ViewBinding implements Unbinder {
  private EndStoryOverviewViewImpl target;

  private View view_prevStoryButton;

  private View view_goToMenuButton;

  private View view_goToBookmarksButton;

  private View view_reloadButton;

  @UiThread
  public EndStoryOverviewViewImpl_ViewBinding(EndStoryOverviewViewImpl target) {
    this(target, target);
  }

  @UiThread
  public EndStoryOverviewViewImpl_ViewBinding(final EndStoryOverviewViewImpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.prevStoryButton, "field 'prevStoryButton' and method 'prevStoryPressed'");
    target.prevStoryButton = Utils.castView(view, R.id.prevStoryButton, "field 'prevStoryButton'", Button.class);
    view_prevStoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevStoryPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToMenuButton, "field 'goToMenuButton' and method 'goToMenuPressed'");
    target.goToMenuButton = Utils.castView(view, R.id.goToMenuButton, "field 'goToMenuButton'", Button.class);
    view_goToMenuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMenuPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToBookmarksButton, "field 'goToBookmarksButton' and method 'goToBookmarksPressed'");
    target.goToBookmarksButton = Utils.castView(view, R.id.goToBookmarksButton, "field 'goToBookmarksButton'", Button.class);
    view_goToBookmarksButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToBookmarksPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.reloadButton, "method 'reloadPressed'");
    view_reloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadPressed();
      }
    });
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.timerTitle = Utils.findRequiredViewAsType(source, R.id.timerTitle, "field 'timerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndStoryOverviewViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prevStoryButton = null;
    target.messageTitle = null;
    target.timerTitle = null;
    target.goToBookmarksButton = null;
    target.goToMenuButton = null;

    view_prevStoryButton.setOnClickListener(null);
    view_prevStoryButton = null;
    view_goToMenuButton.setOnClickListener(null);
    view_goToMenuButton = null;
    view_goToBookmarksButton.setOnClickListener(null);
    view_goToBookmarksButton = null;
    view_reloadButton.setOnClickListener(null);
    view_reloadButton = null;
  }
}
