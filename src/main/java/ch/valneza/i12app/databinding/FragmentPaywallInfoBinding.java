/*
 * Binds ten text views of one layout, whose root is a LinearLayout, to typed fields. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind fetches
 * each id in a fixed order and constructs the binding only once all ten views are found. A missing
 * view aborts bind with an exception naming its resource entry, so an instance of this class never
 * holds a null field.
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

import ch.valneza.i12app.R;

/**
 * The constructor is private and only bind calls it, so no instance can be built from arbitrary
 * views.
 */
public final class FragmentPaywallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten fields form five pairs whose names differ only by Title, and bind looks up each pair
   * with the name without Title first.
   */
  @NonNull
  public final TextView apiOIDCStatusTextView;

  @NonNull
  public final TextView apiOIDCStatusTitleTextView;

  @NonNull
  public final TextView apiOIDCTypeTextView;

  @NonNull
  public final TextView apiOIDCTypeTitleTextView;

  @NonNull
  public final TextView apiPaywallInfoTextView;

  @NonNull
  public final TextView apiPaywallInfoTitleTextView;

  @NonNull
  public final TextView apiPianoStatusTextView;

  @NonNull
  public final TextView apiPianoStatusTitleTextView;

  @NonNull
  public final TextView apiPianoTypeTextView;

  @NonNull
  public final TextView apiPianoTypeTitleTextView;

  private FragmentPaywallInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apiOIDCStatusTextView, @NonNull TextView apiOIDCStatusTitleTextView,
      @NonNull TextView apiOIDCTypeTextView, @NonNull TextView apiOIDCTypeTitleTextView,
      @NonNull TextView apiPaywallInfoTextView, @NonNull TextView apiPaywallInfoTitleTextView,
      @NonNull TextView apiPianoStatusTextView, @NonNull TextView apiPianoStatusTitleTextView,
      @NonNull TextView apiPianoTypeTextView, @NonNull TextView apiPianoTypeTitleTextView) {
    this.rootView = rootView;
    this.apiOIDCStatusTextView = apiOIDCStatusTextView;
    this.apiOIDCStatusTitleTextView = apiOIDCStatusTitleTextView;
    this.apiOIDCTypeTextView = apiOIDCTypeTextView;
    this.apiOIDCTypeTitleTextView = apiOIDCTypeTitleTextView;
    this.apiPaywallInfoTextView = apiPaywallInfoTextView;
    this.apiPaywallInfoTitleTextView = apiPaywallInfoTitleTextView;
    this.apiPianoStatusTextView = apiPianoStatusTextView;
    this.apiPianoStatusTitleTextView = apiPianoStatusTitleTextView;
    this.apiPianoTypeTextView = apiPianoTypeTextView;
    this.apiPianoTypeTitleTextView = apiPianoTypeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, so a caller that attached through inflate gets the
    // same view that now sits inside parent.
    return rootView;
  }

  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent; a non-null
    // parent still supplies the root's layout parameters, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_paywall_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call, and id keeps the last id
    // assigned. So if both apiPianoStatusTextView and apiPianoTypeTextView are missing, the
    // message names apiPianoStatusTextView, which is checked first.
    missingId: {
      id = R.id.apiOIDCStatusTextView;
      TextView apiOIDCStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCStatusTitleTextView;
      TextView apiOIDCStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCTypeTextView;
      TextView apiOIDCTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCTypeTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCTypeTitleTextView;
      TextView apiOIDCTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPaywallInfoTextView;
      TextView apiPaywallInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPaywallInfoTextView == null) {
        break missingId;
      }

      id = R.id.apiPaywallInfoTitleTextView;
      TextView apiPaywallInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPaywallInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoStatusTextView;
      TextView apiPianoStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoStatusTitleTextView;
      TextView apiPianoStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoTypeTextView;
      TextView apiPianoTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoTypeTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoTypeTitleTextView;
      TextView apiPianoTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoTypeTitleTextView == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentPaywallInfoBinding((LinearLayout) rootView, apiOIDCStatusTextView,
          apiOIDCStatusTitleTextView, apiOIDCTypeTextView, apiOIDCTypeTitleTextView,
          apiPaywallInfoTextView, apiPaywallInfoTitleTextView, apiPianoStatusTextView,
          apiPianoStatusTitleTextView, apiPianoTypeTextView, apiPianoTypeTitleTextView);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "ch.valneza.i12app:id/apiPianoTypeTextView". It throws Resources.NotFoundException instead
    // if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException, not a resource exception; its message is
    // "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
