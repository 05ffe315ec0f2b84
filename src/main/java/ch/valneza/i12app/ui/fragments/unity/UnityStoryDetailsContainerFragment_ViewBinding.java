/*
 * Connects two optional views of UnityStoryDetailsContainerFragment by id from a root view and
 * clears them on unbind. A missing id leaves its field null, and unbind is allowed only once per
 * binding.
 */
package ch.valneza.i12app.ui.fragments.unity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.viewPager.ViewPager;
import ch.valneza.i12app.ui.views.interfaces.ToolbarView;

public final class UnityStoryDetailsContainerFragment_ViewBinding implements Unbinder {
  private UnityStoryDetailsContainerFragment target;

  @UiThread
  public UnityStoryDetailsContainerFragment_ViewBinding(
      UnityStoryDetailsContainerFragment target, View source) {
    this.target = target;

    // Looks up each id under source and casts it to the given class; the quoted field description
    // labels any lookup error.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.toolbarView = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    UnityStoryDetailsContainerFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbarView = null;
  }
}
