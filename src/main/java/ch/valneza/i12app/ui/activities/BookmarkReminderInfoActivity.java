/*
 * Shows a bookmark reminder info screen whose two buttons both start MainActivity and finish this
 * screen. The settings button also sets the skip-intro-animation preference and passes true in the
 * SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN extra, while the OK button passes false.
 */
package ch.valneza.i12app.ui.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

public class BookmarkReminderInfoActivity extends BaseActivity {

    @BindView(R.id.abri_bv_settings)
    Button goToSettingsButton;

    @BindView(R.id.abri_bv_ok)
    Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_reminder_info);
        // Binding must follow setContentView because the buttons are looked up in the inflated
        // layout; the typeface calls below need the bound fields to be set.
        ButterKnife.bind(this);

        Typeface defaultTypeFace = TypefaceUtils.getInstance().getJostLight();
        goToSettingsButton.setTypeface(defaultTypeFace);
        closeButton.setTypeface(defaultTypeFace);
    }

    @OnClick(R.id.abri_bv_settings)
    public void openSettingsPressed(View v) {
        BookmarksReminderPreferenceUtils.setIsNeedSkipIntroAnimation(true);
        startMainActivity(true);
    }

    @OnClick(R.id.abri_bv_ok)
    public void closeReminderInfoPressed(View v) {
        startMainActivity(false);
    }

    private void startMainActivity(boolean isNeedOpenSettings){
        Intent intent = new Intent(BookmarkReminderInfoActivity.this, MainActivity.class);
        intent.putExtra(MainActivity.SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN, isNeedOpenSettings);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the started MainActivity
        // does not come back here.
        finish();
    }
}
