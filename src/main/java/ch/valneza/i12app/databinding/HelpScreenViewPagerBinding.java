/*
 * Binds the help_screen_view_pager layout: a LinearLayout root with a CirclePageIndicator, a
 * TextView and a ViewPager below it, each kept in a final field. inflate passes the root to bind,
 * which finds the three children by ID in order. bind throws a NullPointerException naming the
 * first one missing, and otherwise builds the instance through the private constructor.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.circleView.CirclePageIndicator;

public final class HelpScreenViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are separate fields; nothing in this class links indicator to
   * vpStartScreen.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView tvIntroScreen;

  @NonNull
  public final ViewPager vpStartScreen;

  private HelpScreenViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull TextView tvIntroScreen,
      @NonNull ViewPager vpStartScreen) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvIntroScreen = tvIntroScreen;
    this.vpStartScreen = vpStartScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's root; attaching, when asked, is done by addView
    // on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.help_screen_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpScreenViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order indicator, tvIntroScreen, vpStartScreen. If tvIntroScreen is
    // missing, id stays R.id.tvIntroScreen and the pager is never looked up.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvIntroScreen;
      TextView tvIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroScreen == null) {
        break missingId;
      }

      id = R.id.vpStartScreen;
      ViewPager vpStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (vpStartScreen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new HelpScreenViewPagerBinding((LinearLayout) rootView, indicator, tvIntroScreen,
          vpStartScreen);
    }
    // Reached only by a break; the message carries the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
