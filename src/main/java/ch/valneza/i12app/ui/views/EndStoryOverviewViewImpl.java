/*
 * Shows the end-of-stories screen: a countdown to the next edition, a previous-edition button, a
 * bookmarks button carrying the bookmark count, and menu and reload buttons. After inflation it
 * binds its views, gets its presenter from the MainActivity's activity component, applies the Jost
 * regular typeface, registers with the presenter and asks it for the bookmark count. Button clicks
 * are forwarded to the presenter. The setters here take in the count, the previous edition and the
 * remaining time. The presenter is resumed on attach and paused on detach.
 */
package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.interfaces.EndStoryOverviewView;
import ch.valneza.i12app.utils.SpannableUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EndStoryOverviewViewImpl extends RelativeLayout implements EndStoryOverviewView {
    @Inject
    EndStoryOverviewPresenter presenter;
    @BindView(R.id.prevStoryButton)
    Button prevStoryButton;
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.timerTitle)
    TextView timerTitle;
    @BindView(R.id.goToBookmarksButton)
    Button goToBookmarksButton;
    @BindView(R.id.goToMenuButton)
    Button goToMenuButton;

    public EndStoryOverviewViewImpl(Context context) {
        super(context);
    }

    public EndStoryOverviewViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews skip binding and injection. Otherwise the context must be a
        // MainActivity.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getContext()).getActivityComponent()).fragmentViewModule(new FragmentViewModule()).build()
                .inject(this);
        initUI();

        presenter.setView(this);
        presenter.updateBookmarksCount();
    }

    private void initUI() {
        Typeface jostRegular = TypefaceUtils.getInstance().getJostRegular();
        timerTitle.setTypeface(jostRegular);
        messageTitle.setTypeface(jostRegular);
        goToBookmarksButton.setTypeface(jostRegular);
        goToMenuButton.setTypeface(jostRegular);
        prevStoryButton.setTypeface(jostRegular);
    }

    @OnClick(R.id.prevStoryButton)
    public void prevStoryPressed() {
        presenter.openNextEdition();
    }

    @OnClick(R.id.goToMenuButton)
    public void goToMenuPressed() {
        presenter.openMenu();
    }

    @OnClick(R.id.goToBookmarksButton)
    public void goToBookmarksPressed() {
        presenter.openBookmarks();
    }

    @OnClick(R.id.reloadButton)
    public void reloadPressed() {
        presenter.reloadFeeds();
    }

    @Override
    public EndStoryOverviewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setBookmarksCount(int bookmarksCount) {
        // The count replaces the %@ placeholder of the OpenBookmarks string and is shown in bold.
        replaceTextInButton(String.valueOf(bookmarksCount), getContext().getString(R.string.OpenBookmarks), goToBookmarksButton, true);
    }

    @Override
    public void setPrevEdition(Edition prevEdition) {
        if (prevEdition == null) {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            prevStoryButton.setVisibility(INVISIBLE);
        } else {
            prevStoryButton.setVisibility(VISIBLE);
            // The short title replaces %@ as plain text.
            replaceTextInButton(prevEdition.titleShort, getContext().getString(R.string.PreviousEdition), prevStoryButton, false);
        }
    }

    @Override
    public void updateTimer(long time) {
        // Each tick decides the timer's visibility again, so it can override an earlier
        // setTimerVisible call.
        updateTextForTimer(time);
    }

    @Override
    public void setTimerVisible(boolean isVisible) {
        timerTitle.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private void updateTextForTimer(long millisUntilFinished) {
        // With less than one second left, the timer hides.
        timerTitle.setVisibility(millisUntilFinished < 1000 ? GONE : VISIBLE);
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        // Minutes and seconds are what remains after whole hours and whole minutes. For 3,725,000
        // ms: 1 hour, 62 - 60 = 2 minutes, 3725 - 3720 = 5 seconds.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        // Any %ld placeholders in the resource become %d, because Java's formatter rejects %ld but
        // formats long values with %d.
        String string = getContext().getString(R.string.NextEditionETA).replace("%ld", "%d");
        timerTitle.setText(String.format(string, hours, minutes, seconds));
    }

    private void replaceTextInButton(String textReplacement, String text, Button button, boolean isBoldReplacement) {
        // A null replacement leaves the button text unchanged.
        if (textReplacement == null) {
            return;
        }
        if (isBoldReplacement) {
            button.setText(SpannableUtils.getSpannableWithBoldReplacementText(text, textReplacement, "%@"));
        } else {
            button.setText(text.replace("%@", textReplacement));
        }
    }


    @Override
    protected void onAttachedToWindow() {
        if (isInEditMode()) {
            // Layout previews return before touching the presenter, which was never injected.
            return;
        }
        // The presenter resumes before the view's own attach handling, and below it pauses before
        // the detach handling.
        presenter.resume();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isInEditMode()) {
            return;
        }
        presenter.pause();
        super.onDetachedFromWindow();
    }

}
