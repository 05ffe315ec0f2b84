/*
 * A checkbox preference whose row never allows a divider above it. Otherwise it behaves like
 * CheckBoxPreference, and it has the four standard constructors so it can be inflated from XML.
 */
package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

public class DisabledTopDividerCheckBoxPreference extends CheckBoxPreference {

    public DisabledTopDividerCheckBoxPreference(Context context) {
        super(context);
    }

    public DisabledTopDividerCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisabledTopDividerCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisabledTopDividerCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // This runs after the super call, so it overrides the divider setting applied by the
        // default binding.
        holder.setDividerAllowedAbove(false);
    }

}
