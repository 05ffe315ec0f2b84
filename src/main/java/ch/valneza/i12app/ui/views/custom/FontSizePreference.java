/*
 * Settings row with a seek bar that snaps font-size choices to five evenly spaced points and
 * reports the chosen point's index. The point list is built at construction and handed to the
 * FontSizeSeekBar on each bind, which draws the markers. When a drag ends, the progress snaps to
 * the nearest point and the index goes to the listener; notifyChanged then triggers a rebind.
 * While the system font setting is used, the bar is disabled and dimmed.
 */
package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;

import java.util.ArrayList;

public class FontSizePreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    /**
     * Seek-bar progress on the 0 to 40 scale, not the point index.
     */
    private int mCurrentValue;
    /**
     * Filled at construction with the progress values 0, 10, 20, 30 and 40, so findNearestPoint
     * never sees an empty list.
     */
    private ArrayList<Integer> seekPoints = new ArrayList<>();
    private OnFontSizeChangedListener onFontSizeChangedListener;

    public FontSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context, attrs);
    }

    public FontSizePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context, attrs);
    }

    private void initPreference(Context context, AttributeSet attrs) {
        setLayoutResource(R.layout.font_size_pref);
        buildArrayOfPoints();
    }

    private void buildArrayOfPoints() {
        for (int i = 0; i <= FontSizeSeekBar.COUNT_OF_POINTS - 1; i++) {
            seekPoints.add(i * FontSizeSeekBar.STEP);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the drag end is handled. Intermediate progress changes are ignored, so the bar
        // moves freely until the finger lifts.
        int newValue = seekBar.getProgress();
        // find nearest point to touched
        int nearestPoint = findNearestPoint(newValue);
        seekBar.setProgress(nearestPoint);
        mCurrentValue = nearestPoint;
        if (onFontSizeChangedListener != null) {
            // Dividing by STEP turns progress back into an index: progress 30 is reported as 3.
            onFontSizeChangedListener.onFontSizeChange(mCurrentValue/FontSizeSeekBar.STEP);
        }
        this.notifyChanged();
    }

    public int findNearestPoint(int newValue) {
        int nearestPoint = seekPoints.get(0);
        for (int i = 1; i <= seekPoints.size() - 1; i++) {
            // The comparison is strict, so on a tie the lower point wins. Progress 27 snaps to 30
            // (distance 3 against 7), but 25 stays at 20.
            if (Math.abs(seekPoints.get(i) - newValue) < Math.abs(nearestPoint - newValue)) {
                nearestPoint = seekPoints.get(i);
            }
        }
        return nearestPoint;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder viewholder) {
        View view = viewholder.itemView;
        FontSizeSeekBar seekBar = (FontSizeSeekBar) view.findViewById(R.id.seekBar1);
        if (seekBar != null) {
            // The enabled state is recomputed on every bind, so a change to the system-font option
            // shows after the next rebind.
            if (SettingsPreferenceUtils.isUsingSystemFontSettings()) {
                seekBar.setEnabled(false);
                view.setAlpha(0.3f);
            } else {
                seekBar.setEnabled(true);
                view.setAlpha(1f);
            }
            mCurrentValue = SettingsPreferenceUtils.getFontSize();
            // The stored size is an index. A stored 7 is lowered to 4, which puts the progress at
            // 40.
            if (mCurrentValue > FontSizeSeekBar.COUNT_OF_POINTS){
                mCurrentValue = FontSizeSeekBar.COUNT_OF_POINTS-1;
            }
            seekBar.setMax(FontSizeSeekBar.MAX_VALUE);
            seekBar.setProgress(mCurrentValue * FontSizeSeekBar.STEP);
            // The listener is set after setProgress, so restoring the stored value does not count
            // as a user change.
            seekBar.setOnSeekBarChangeListener(this);
            seekBar.setPoints(seekPoints);
        }

        super.onBindViewHolder(viewholder);
    }

    public void setOnFontSizeChangedListener(OnFontSizeChangedListener listener) {
        this.onFontSizeChangedListener = listener;
    }

    public interface OnFontSizeChangedListener {
        void onFontSizeChange(int newValue);
    }
}
