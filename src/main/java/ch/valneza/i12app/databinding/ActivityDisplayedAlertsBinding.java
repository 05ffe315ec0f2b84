package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class ActivityDisplayedAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adaRecyclerView;

  @NonNull
  public final Toolbar adaToolbar;

  private ActivityDisplayedAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adaRecyclerView, @NonNull Toolbar adaToolbar) {
    this.rootView = rootView;
    this.adaRecyclerView = adaRecyclerView;
    this.adaToolbar = adaToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_displayed_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adaRecyclerView;
      RecyclerView adaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adaRecyclerView == null) {
        break missingId;
      }

      id = R.id.adaToolbar;
      Toolbar adaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adaToolbar == null) {
        break missingId;
      }

      return new ActivityDisplayedAlertsBinding((LinearLayout) rootView, adaRecyclerView,
          adaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
