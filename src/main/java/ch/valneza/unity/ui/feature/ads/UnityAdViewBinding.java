package ch.valneza.unity.ui.feature.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.ui.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binds unity_ad_view: the template ad's title, banner container, image, kickword, logo, prices and
 * info panel under a ConstraintLayout root.
 */
public final class UnityAdViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adKickword;

    @NonNull
    public final ImageView adLogo;

    @NonNull
    public final LinearLayout adPricePanel;

    @NonNull
    public final TextView adPrice1;

    @NonNull
    public final TextView adPrice2;

    @NonNull
    public final TextView adPrice3;

    @NonNull
    public final FrameLayout adInfoPanelParent;

    @NonNull
    public final View adInfoPanel;

    @NonNull
    public final TextView adSubTitle;

    @NonNull
    public final TextView adCountDownText;

    @NonNull
    public final View adDelimiter;

    @NonNull
    public final TextView adCountDownNumber;

    @NonNull
    public final MaterialButton adMoreInfoButton;

    private UnityAdViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adTitle,
            @NonNull FrameLayout adViewContainer,
            @NonNull ImageView adImage,
            @NonNull TextView adKickword,
            @NonNull ImageView adLogo,
            @NonNull LinearLayout adPricePanel,
            @NonNull TextView adPrice1,
            @NonNull TextView adPrice2,
            @NonNull TextView adPrice3,
            @NonNull FrameLayout adInfoPanelParent,
            @NonNull View adInfoPanel,
            @NonNull TextView adSubTitle,
            @NonNull TextView adCountDownText,
            @NonNull View adDelimiter,
            @NonNull TextView adCountDownNumber,
            @NonNull MaterialButton adMoreInfoButton) {
        this.rootView = rootView;
        this.adTitle = adTitle;
        this.adViewContainer = adViewContainer;
        this.adImage = adImage;
        this.adKickword = adKickword;
        this.adLogo = adLogo;
        this.adPricePanel = adPricePanel;
        this.adPrice1 = adPrice1;
        this.adPrice2 = adPrice2;
        this.adPrice3 = adPrice3;
        this.adInfoPanelParent = adInfoPanelParent;
        this.adInfoPanel = adInfoPanel;
        this.adSubTitle = adSubTitle;
        this.adCountDownText = adCountDownText;
        this.adDelimiter = adDelimiter;
        this.adCountDownNumber = adCountDownNumber;
        this.adMoreInfoButton = adMoreInfoButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnityAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnityAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unity_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnityAdViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.adViewContainer;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.adImage;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.adKickword;
            TextView adKickword = ViewBindings.findChildViewById(rootView, id);
            if (adKickword == null) {
                break missingId;
            }

            id = R.id.adLogo;
            ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
            if (adLogo == null) {
                break missingId;
            }

            id = R.id.adPricePanel;
            LinearLayout adPricePanel = ViewBindings.findChildViewById(rootView, id);
            if (adPricePanel == null) {
                break missingId;
            }

            id = R.id.adPrice1;
            TextView adPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (adPrice1 == null) {
                break missingId;
            }

            id = R.id.adPrice2;
            TextView adPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (adPrice2 == null) {
                break missingId;
            }

            id = R.id.adPrice3;
            TextView adPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (adPrice3 == null) {
                break missingId;
            }

            id = R.id.adInfoPanelParent;
            FrameLayout adInfoPanelParent = ViewBindings.findChildViewById(rootView, id);
            if (adInfoPanelParent == null) {
                break missingId;
            }

            id = R.id.adInfoPanel;
            View adInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (adInfoPanel == null) {
                break missingId;
            }

            id = R.id.adSubTitle;
            TextView adSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (adSubTitle == null) {
                break missingId;
            }

            id = R.id.adCountDownText;
            TextView adCountDownText = ViewBindings.findChildViewById(rootView, id);
            if (adCountDownText == null) {
                break missingId;
            }

            id = R.id.adDelimiter;
            View adDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (adDelimiter == null) {
                break missingId;
            }

            id = R.id.adCountDownNumber;
            TextView adCountDownNumber = ViewBindings.findChildViewById(rootView, id);
            if (adCountDownNumber == null) {
                break missingId;
            }

            id = R.id.adMoreInfoButton;
            MaterialButton adMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (adMoreInfoButton == null) {
                break missingId;
            }

            return new UnityAdViewBinding((ConstraintLayout) rootView, adTitle, adViewContainer, adImage, adKickword, adLogo, adPricePanel, adPrice1, adPrice2, adPrice3, adInfoPanelParent, adInfoPanel, adSubTitle, adCountDownText, adDelimiter, adCountDownNumber, adMoreInfoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
