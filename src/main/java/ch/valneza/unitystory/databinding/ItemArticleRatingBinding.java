/*
 * Binds the item_article_rating layout to final typed fields: a CardView root holding like and
 * dislike controls, their ratio texts, a progress bar with a guideline, a title, a vote-sum text
 * and a result-row container. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves all thirteen
 * children by ID before calling the private constructor. If any child is missing, no binding is
 * made and a NullPointerException names the first absent ID, so a returned binding always carries
 * every view.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemArticleRatingBinding implements ViewBinding {
    /**
     * Held as CardView, so getRoot returns the layout's root with its concrete type and callers
     * need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FloatingActionButton iarDislikeButton;

    @NonNull
    public final View iarDislikeButtonBorder;

    @NonNull
    public final AppCompatImageView iarDislikeIconImageView;

    @NonNull
    public final TextView iarDislikeRatioTextView;

    @NonNull
    public final FloatingActionButton iarLikeButton;

    @NonNull
    public final View iarLikeButtonBorder;

    @NonNull
    public final AppCompatImageView iarLikeIconImageView;

    @NonNull
    public final TextView iarLikeRatioTextView;

    /**
     * A Guideline only positions other views in a ConstraintLayout and is not drawn, yet bind
     * still requires it to be present like any other child.
     */
    @NonNull
    public final Guideline iarProgressGuideline;

    @NonNull
    public final ProgressBar iarRateProgressbar;

    @NonNull
    public final TextView iarRatingTitleTextView;

    /**
     * Typed as ConstraintLayout, so the generic lookup in bind throws ClassCastException at
     * assignment rather than returning null if the view with this ID is of another type.
     */
    @NonNull
    public final ConstraintLayout iarResultRowContainerView;

    @NonNull
    public final TextView iarSumOfVotesTextView;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ItemArticleRatingBinding(@NonNull CardView rootView,
            @NonNull FloatingActionButton iarDislikeButton, @NonNull View iarDislikeButtonBorder,
            @NonNull AppCompatImageView iarDislikeIconImageView,
            @NonNull TextView iarDislikeRatioTextView,
            @NonNull FloatingActionButton iarLikeButton, @NonNull View iarLikeButtonBorder,
            @NonNull AppCompatImageView iarLikeIconImageView,
            @NonNull TextView iarLikeRatioTextView, @NonNull Guideline iarProgressGuideline,
            @NonNull ProgressBar iarRateProgressbar, @NonNull TextView iarRatingTitleTextView,
            @NonNull ConstraintLayout iarResultRowContainerView,
            @NonNull TextView iarSumOfVotesTextView) {
        this.rootView = rootView;
        this.iarDislikeButton = iarDislikeButton;
        this.iarDislikeButtonBorder = iarDislikeButtonBorder;
        this.iarDislikeIconImageView = iarDislikeIconImageView;
        this.iarDislikeRatioTextView = iarDislikeRatioTextView;
        this.iarLikeButton = iarLikeButton;
        this.iarLikeButtonBorder = iarLikeButtonBorder;
        this.iarLikeIconImageView = iarLikeIconImageView;
        this.iarLikeRatioTextView = iarLikeRatioTextView;
        this.iarProgressGuideline = iarProgressGuideline;
        this.iarRateProgressbar = iarRateProgressbar;
        this.iarRatingTitleTextView = iarRatingTitleTextView;
        this.iarResultRowContainerView = iarResultRowContainerView;
        this.iarSumOfVotesTextView = iarSumOfVotesTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Passing false means parent, when given,
        // only supplies layout params for the root. Attaching is done below with addView, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_article_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleRatingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it still knows which lookup failed.
        int id;
        // Lookups run in this fixed order and stop at the first null. For instance, if the layout
        // lacked both iarLikeButton and iarRateProgressbar, only iarLikeButton, looked up fifth,
        // would be reported, in the form package:id/iarLikeButton.
        missingId: {
            id = R.id.iarDislikeButton;
            // findChildViewById searches the views below rootView and returns null when no view
            // has the ID, which triggers the break.
            FloatingActionButton iarDislikeButton = ViewBindings.findChildViewById(rootView, id);
            if (iarDislikeButton == null) {
                break missingId;
            }

            id = R.id.iarDislikeButtonBorder;
            View iarDislikeButtonBorder = ViewBindings.findChildViewById(rootView, id);
            if (iarDislikeButtonBorder == null) {
                break missingId;
            }

            id = R.id.iarDislikeIconImageView;
            AppCompatImageView iarDislikeIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iarDislikeIconImageView == null) {
                break missingId;
            }

            id = R.id.iarDislikeRatioTextView;
            TextView iarDislikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
            if (iarDislikeRatioTextView == null) {
                break missingId;
            }

            id = R.id.iarLikeButton;
            FloatingActionButton iarLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (iarLikeButton == null) {
                break missingId;
            }

            id = R.id.iarLikeButtonBorder;
            View iarLikeButtonBorder = ViewBindings.findChildViewById(rootView, id);
            if (iarLikeButtonBorder == null) {
                break missingId;
            }

            id = R.id.iarLikeIconImageView;
            AppCompatImageView iarLikeIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iarLikeIconImageView == null) {
                break missingId;
            }

            id = R.id.iarLikeRatioTextView;
            TextView iarLikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
            if (iarLikeRatioTextView == null) {
                break missingId;
            }

            id = R.id.iarProgressGuideline;
            Guideline iarProgressGuideline = ViewBindings.findChildViewById(rootView, id);
            if (iarProgressGuideline == null) {
                break missingId;
            }

            id = R.id.iarRateProgressbar;
            ProgressBar iarRateProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (iarRateProgressbar == null) {
                break missingId;
            }

            id = R.id.iarRatingTitleTextView;
            TextView iarRatingTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (iarRatingTitleTextView == null) {
                break missingId;
            }

            id = R.id.iarResultRowContainerView;
            ConstraintLayout iarResultRowContainerView = ViewBindings.findChildViewById(rootView, id);
            if (iarResultRowContainerView == null) {
                break missingId;
            }

            id = R.id.iarSumOfVotesTextView;
            TextView iarSumOfVotesTextView = ViewBindings.findChildViewById(rootView, id);
            if (iarSumOfVotesTextView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a CardView.
            return new ItemArticleRatingBinding((CardView) rootView, iarDislikeButton,
                    iarDislikeButtonBorder, iarDislikeIconImageView, iarDislikeRatioTextView,
                    iarLikeButton, iarLikeButtonBorder, iarLikeIconImageView, iarLikeRatioTextView,
                    iarProgressGuideline, iarRateProgressbar, iarRatingTitleTextView,
                    iarResultRowContainerView, iarSumOfVotesTextView);
        }
        // getResourceName turns the numeric ID back into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
