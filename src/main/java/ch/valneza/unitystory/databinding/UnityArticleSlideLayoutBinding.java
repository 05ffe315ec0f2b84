/*
 * Binds the unity_article_slide_layout, a ConstraintLayout root holding an image, a caption and a
 * page counter, to final typed fields. The inflate overloads hand the new root to bind. Bind looks
 * up the three children in order and throws a NullPointerException naming the first one missing,
 * so a returned binding always has all three.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityArticleSlideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView uaslCaptionTextView;

    @NonNull
    public final ImageView uaslImageView;

    @NonNull
    public final TextView uaslPageCounterTextView;

    private UnityArticleSlideLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView uaslCaptionTextView, @NonNull ImageView uaslImageView,
            @NonNull TextView uaslPageCounterTextView) {
        this.rootView = rootView;
        this.uaslCaptionTextView = uaslCaptionTextView;
        this.uaslImageView = uaslImageView;
        this.uaslPageCounterTextView = uaslPageCounterTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnityArticleSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnityArticleSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true. Parent then only
        // supplies layout params, and the addView below does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.unity_article_slide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnityArticleSlideLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out with id unchanged lets the code after this block report which view was
        // absent. If uaslImageView were missing, id would hold R.id.uaslImageView and the message
        // would end with its name, in the form package:id/uaslImageView.
        missingId: {
            id = R.id.uaslCaptionTextView;
            TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (uaslCaptionTextView == null) {
                break missingId;
            }

            id = R.id.uaslImageView;
            ImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
            if (uaslImageView == null) {
                break missingId;
            }

            id = R.id.uaslPageCounterTextView;
            TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (uaslPageCounterTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new UnityArticleSlideLayoutBinding((ConstraintLayout) rootView,
                    uaslCaptionTextView, uaslImageView, uaslPageCounterTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
