/*
 * Binds the content_rating_view layout, whose root must be a ConstraintLayout, to typed references
 * for a title, a RecyclerView of ratings and two divider views. Both inflate overloads end in
 * bind. Bind looks up each required child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. Fields are final and set once in the private
 * constructor, so a binding always holds all four children.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class ContentRatingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bigDivider;

    @NonNull
    public final TextView crvTitle;

    @NonNull
    public final RecyclerView ratingRecyclerView;

    @NonNull
    public final View smallDivider;

    private ContentRatingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bigDivider,
            @NonNull TextView crvTitle, @NonNull RecyclerView ratingRecyclerView,
            @NonNull View smallDivider) {
        this.rootView = rootView;
        this.bigDivider = bigDivider;
        this.crvTitle = crvTitle;
        this.ratingRecyclerView = ratingRecyclerView;
        this.smallDivider = smallDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and parent, if given, only supplies layout
        // params. The addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_rating_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRatingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being sought.
        // For example, if bigDivider is found but crvTitle is not, id holds R.id.crvTitle and the
        // thrown message ends with its resource name, in the form package:id/crvTitle.
        missingId: {
            id = R.id.bigDivider;
            View bigDivider = ViewBindings.findChildViewById(rootView, id);
            if (bigDivider == null) {
                break missingId;
            }

            id = R.id.crvTitle;
            TextView crvTitle = ViewBindings.findChildViewById(rootView, id);
            if (crvTitle == null) {
                break missingId;
            }

            id = R.id.ratingRecyclerView;
            RecyclerView ratingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ratingRecyclerView == null) {
                break missingId;
            }

            id = R.id.smallDivider;
            View smallDivider = ViewBindings.findChildViewById(rootView, id);
            if (smallDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ContentRatingViewBinding((ConstraintLayout) rootView, bigDivider, crvTitle,
                    ratingRecyclerView, smallDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
