/*
 * Binds AboBaseFragment's shared header views (story number, bottom label, red square) by id,
 * throwing if any is missing or of the wrong type. unbind nulls those fields and the target, so a
 * second call throws IllegalStateException. Subclass bindings call it last through super, as
 * @CallSuper requires.
 */
package ch.valneza.i12app.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class AboBaseFragment_ViewBinding implements Unbinder {
  private AboBaseFragment target;

  @UiThread
  public AboBaseFragment_ViewBinding(AboBaseFragment target, View source) {
    this.target = target;

    target.storyNumber = Utils.findRequiredViewAsType(source, R.id.ssl_tv_storyNumber, "field 'storyNumber'", TextView.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.ssl_tv_bottomLabel, "field 'bottomTitle'", TextView.class);
    target.redSquare = Utils.findRequiredViewAsType(source, R.id.ssl_rl_redSquare, "field 'redSquare'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyNumber = null;
    target.bottomTitle = null;
    target.redSquare = null;
  }
}
