/*
 * Binds the item_article_rating_video layout to a CardView root and thirteen typed child
 * references. These cover like and dislike buttons with borders, icons and ratio texts, a rating
 * progress bar positioned by a guideline, a title, a vote total and a result-row container. It
 * uses the same view IDs and field types as ItemArticleRatingBinding and differs only in the
 * layout it inflates, though the two classes share no type. Inflate always funnels into bind,
 * which resolves every child or throws, so a constructed instance never has a missing view.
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

public final class ItemArticleRatingVideoBinding implements ViewBinding {
    /**
     * getRoot returns this CardView. Because bind casts to CardView, a layout whose root is
     * another type fails there.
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
     * The guideline is bound like the visible views and must exist in the layout even though it
     * draws nothing.
     */
    @NonNull
    public final Guideline iarProgressGuideline;

    @NonNull
    public final ProgressBar iarRateProgressbar;

    @NonNull
    public final TextView iarRatingTitleTextView;

    /**
     * Typed as ConstraintLayout, so the generic lookup in bind throws ClassCastException at
     * assignment if the view under this ID is some other type.
     */
    @NonNull
    public final ConstraintLayout iarResultRowContainerView;

    @NonNull
    public final TextView iarSumOfVotesTextView;

    /**
     * Only bind calls this constructor, after checking every argument, which lets each field keep
     * its non-null guarantee.
     */
    private ItemArticleRatingVideoBinding(@NonNull CardView rootView,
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
    public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. When attachToParent is true, the explicit addView attaches the
        // root, and a null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.item_article_rating_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleRatingVideoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path after it can read the ID of the last
        // lookup attempted.
        int id;
        // A break from any check skips the constructor call and lands on the error path, and the
        // first null result decides the message. For example, a layout missing only
        // iarDislikeIconImageView fails on the third lookup and reports that ID.
        missingId: {
            id = R.id.iarDislikeButton;
            // Returns null, not an exception, when nothing below rootView carries the ID.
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

            // All thirteen views were found at this point, and they are passed in declaration
            // order to the private constructor.
            return new ItemArticleRatingVideoBinding((CardView) rootView, iarDislikeButton,
                    iarDislikeButtonBorder, iarDislikeIconImageView, iarDislikeRatioTextView,
                    iarLikeButton, iarLikeButtonBorder, iarLikeIconImageView, iarLikeRatioTextView,
                    iarProgressGuideline, iarRateProgressbar, iarRatingTitleTextView,
                    iarResultRowContainerView, iarSumOfVotesTextView);
        }
        // Converts the failing numeric ID into its resource name, so the message reads like
        // Missing required view with ID: package:id/iarDislikeIconImageView.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding exists, so callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
