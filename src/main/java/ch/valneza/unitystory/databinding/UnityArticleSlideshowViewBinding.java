/*
 * Binds the unity_article_slideshow_view layout, whose root is itself a ViewPager, and exposes
 * that ViewPager through getRoot with its concrete type. There are no child fields to look up.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.unitystory.R;

public final class UnityArticleSlideshowViewBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    private UnityArticleSlideshowViewBinding(@NonNull ViewPager rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off, so parent, if any, only sets layout params. Attaching
        // happens by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.unity_article_slideshow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnityArticleSlideshowViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a ViewPager.
        return new UnityArticleSlideshowViewBinding((ViewPager) rootView);
    }
}
