/*
 * Settings row that shows a title next to a drawable. The title and drawable can be set before the
 * row's view exists. setup stores them, and onBindViewHolder finds the text and image views in the
 * icon_pref layout and applies the stored values. Once a view has been bound, setup updates the
 * views directly as well.
 */
package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import ch.valneza.i12app.R;

public class IconPreference extends Preference {
    private String title;
    private int iconRes;
    private ImageView iconImageView;
    private TextView titleTextView;


    public IconPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public IconPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public IconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    /**
     * For rows built in code: the values are stored now and shown when the row is first bound.
     */
    public IconPreference(Context context, String title, @DrawableRes final int iconRes) {
        super(context);
        initPreference(context);
        setup(title, iconRes);
    }

    public void setup(String title, @DrawableRes final int iconRes) {
        // The view references exist only after a bind. Until then, storing the values is enough,
        // because onBindViewHolder applies them.
        if ((titleTextView == null) || (iconImageView == null)) {
            this.title = title;
            this.iconRes = iconRes;
        } else {
            this.title = title;
            this.iconRes = iconRes;
            setupUI(title, iconRes);
        }
    }

    private void setupUI(String title, int iconRes) {
        // The null checks guard layouts that lack one of the two ids.
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        if (iconImageView != null) {
            iconImageView.setImageResource(iconRes);
        }
    }

    private void initPreference(Context context) {
        setLayoutResource(R.layout.icon_pref);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The base bind runs first, and the title and icon set here are applied after it.
        super.onBindViewHolder(holder);
        View view = holder.itemView;
        titleTextView = (TextView) view.findViewById(R.id.ipTextView);
        iconImageView = (ImageView) view.findViewById(R.id.ipImageView);
        setupUI(title, iconRes);
    }
}
