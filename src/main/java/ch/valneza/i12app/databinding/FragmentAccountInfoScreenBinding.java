/*
 * Gathers two buttons and three text views of one layout into typed fields. inflate creates the
 * layout's root and passes it to bind, which checks each child id in turn and builds the object
 * only when all five views are found. Otherwise bind throws, naming the first id that has no view.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

/**
 * Only bind creates instances, through the private constructor, so every field is non-null and
 * fixed once set.
 */
public final class FragmentAccountInfoScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button faisBvZumKauf;

  @NonNull
  public final Button faisBvZumKonto;

  @NonNull
  public final TextView faisTvLogout;

  @NonNull
  public final TextView faisTvZumKaufDescription;

  @NonNull
  public final TextView faisTvZumKontoDescription;

  private FragmentAccountInfoScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button faisBvZumKauf, @NonNull Button faisBvZumKonto,
      @NonNull TextView faisTvLogout, @NonNull TextView faisTvZumKaufDescription,
      @NonNull TextView faisTvZumKontoDescription) {
    this.rootView = rootView;
    this.faisBvZumKauf = faisBvZumKauf;
    this.faisBvZumKonto = faisBvZumKonto;
    this.faisTvLogout = faisTvLogout;
    this.faisTvZumKaufDescription = faisTvZumKaufDescription;
    this.faisTvZumKontoDescription = faisTvZumKontoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflated view as the return value; when attachToParent is
    // true the root is added to parent afterwards, and bind runs on that root either way.
    View root = inflater.inflate(R.layout.fragment_account_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only decides which id the error reports: if both fais_tv_logout and
    // fais_tv_zum_konto_description are missing, the block breaks at fais_tv_logout, so that id is
    // named.
    missingId: {
      id = R.id.fais_bv_zum_kauf;
      Button faisBvZumKauf = ViewBindings.findChildViewById(rootView, id);
      if (faisBvZumKauf == null) {
        break missingId;
      }

      id = R.id.fais_bv_zum_konto;
      Button faisBvZumKonto = ViewBindings.findChildViewById(rootView, id);
      if (faisBvZumKonto == null) {
        break missingId;
      }

      id = R.id.fais_tv_logout;
      TextView faisTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (faisTvLogout == null) {
        break missingId;
      }

      id = R.id.fais_tv_zum_kauf_description;
      TextView faisTvZumKaufDescription = ViewBindings.findChildViewById(rootView, id);
      if (faisTvZumKaufDescription == null) {
        break missingId;
      }

      id = R.id.fais_tv_zum_konto_description;
      TextView faisTvZumKontoDescription = ViewBindings.findChildViewById(rootView, id);
      if (faisTvZumKontoDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot's return type; any other root type
      // makes this cast throw ClassCastException.
      return new FragmentAccountInfoScreenBinding((RelativeLayout) rootView, faisBvZumKauf,
          faisBvZumKonto, faisTvLogout, faisTvZumKaufDescription, faisTvZumKontoDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
