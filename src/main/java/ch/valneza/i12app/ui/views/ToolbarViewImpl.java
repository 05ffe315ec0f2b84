/*
 * Story toolbar view that shows a story's number with a "#" prefix and its short date, passes
 * close, bookmark and share taps to an injected presenter, and moves itself and its shadow strip
 * as the content scrolls. After inflation it binds its child views, gets the presenter through the
 * activity's component and registers itself with that presenter, which then calls the setters
 * here. Scroll offsets arrive through resetToolBarPosition, which applies a tablet rule or a phone
 * rule. The shadow is shown at once with a fixed 4 dp height, and hidden through a 150 ms resize
 * animation.
 */
package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerToolbarViewComponent;
import ch.valneza.i12app.di.modules.ToolbarViewModule;
import ch.valneza.i12app.misc.ResizeAnimation;
import ch.valneza.i12app.misc.spans.SpanParameters;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.interfaces.ToolbarView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.DateUtils;
import ch.valneza.i12app.utils.SpannableUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

import javax.inject.Inject;

public class ToolbarViewImpl extends FrameLayout implements ToolbarView {
    /**
     * Assigned by injection in onFinishInflate, so it stays null until inflation finishes and
     * getPresenter returns null before then.
     */
    @Inject
    ToolbarViewPresenter presenter;


    /**
     * UI elements
     */
    @BindView(R.id.tlDate)
    TextView date;
    @BindView(R.id.tlNumber)
    TextView number;
    @BindView(R.id.tlBookmarkImage)
    ImageView bookmarkImage;
    @BindView(R.id.tlTTSImage)
    ImageView ttsImage;
    @BindView(R.id.tl_shadow_view)
    View shadowView;

    public ToolbarViewImpl(Context context) {
        super(context);
    }

    public ToolbarViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor has no MainActivity or component, so binding and injection are skipped
        // there and every bound field stays null.
        if (isInEditMode())
            return;
        ButterKnife.bind(this);

        // The context must be a MainActivity, because its activity component is the parent of this
        // one; any other context makes this cast throw ClassCastException.
        DaggerToolbarViewComponent.builder()
                .activityComponent(((MainActivity)getContext()).getActivityComponent())
                .toolbarViewModule(new ToolbarViewModule())
                .build()
                .inject(this);

        // Registering only after injection lets the presenter push the number, date and bookmark
        // state back into this view.
        presenter.setView(this);

        // Must follow ButterKnife.bind, because initUI sets typefaces on the bound date and number
        // views.
        initUI();
    }

    private void initUI() {
        final TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();

        this.date.setTypeface(typefaceUtils.getJostRegular());
        this.number.setTypeface(typefaceUtils.getRobotoBold());
    }

    @OnClick(R.id.tlLittleSquare)
    public void closePressed() {
        presenter.closeStory();
    }

    @OnClick(R.id.tlBookmarkButton)
    public void bookmarkPressed() {
        presenter.onBookmarkPressed();
    }

    @OnClick(R.id.tlShareButton)
    public void sharePressed() {
        presenter.shareStory();
    }

    @Override
    public void setNumber(int number) {
        // The "#" and the digits use the same bold face at scale 1, so story 42 reads as "#42" in
        // one style.
        Typeface tempTypeface = TypefaceUtils.getInstance().getRobotoBold();
        SpanParameters spanParameters1 = new SpanParameters(tempTypeface, 1f);
        SpanParameters spanParameters2 = new SpanParameters(tempTypeface, 1f);
        this.number.setText(
                SpannableUtils.configureTwoString("#", String.valueOf(number),
                        spanParameters1,
                        spanParameters2)
        );

        setNumberTextBaseOnAmountOfDigits(number);
    }

    private void setNumberTextBaseOnAmountOfDigits(int story_number) {
        // Sizes are in pixels, because unit 0 is TypedValue.COMPLEX_UNIT_PX. Story 42 gets the
        // regular size, 512 the medium size, and 1000 or more the small size. Negative numbers
        // fall into this first branch.
        if(story_number < 100){
            this.number.setTextSize(0,
                    getContext().getResources().getDimensionPixelSize(R.dimen.story_details_story_square_number_text_size)
            );
        } else if (story_number < 1000){
            this.number.setTextSize(0,
                    getContext().getResources().getDimensionPixelSize(R.dimen.story_details_story_square_number_text_size_medium)
            );
        } else {
            this.number.setTextSize(0,
                    getContext().getResources().getDimensionPixelSize(R.dimen.story_details_story_square_number_text_size_small)
            );
        }
    }

    @Override
    public void setDate(String date) {
        this.date.setText(DateUtils.convertShortTitle(date));
    }

    @Override
    public void resetToolBarPosition(int scrollY) {
        if (AndroidUtils.isTablet()) {
            resetToolbarTablet(scrollY);
        } else {
            resetToolbarPhone(scrollY);
        }
    }

    /**
     * Until scrollY exceeds the view height, the translation equals minus scrollY. Beyond that it stays
     * at minus the height.
     */
    private void resetToolbarTablet(int scrollY) {
        int h = getHeight();
        // With a height of 120 px, scrollY 50 gives a translation of -50, and scrollY 200 is
        // capped at -120, so the view moves fully off the top and no further.
        if (h < scrollY) {
            setTranslationY(-h);
        } else {
            setTranslationY(-scrollY);
        }
    }

    private void resetToolbarPhone(int scrollY) {
        // On phones the toolbar only moves up by the shadow-height dimension. If that is 8 px,
        // scrollY 5 keeps the toolbar at 0 with the shadow gone, and scrollY 30 moves it to -8 and
        // shows the shadow.
        int h = AndroidUtils.getValueFromDimen(R.dimen.action_bar_shadow_height);
        if (scrollY <= h) {
            setTranslationY(0);
            shadowView.setVisibility(View.GONE);
        } else {
            setTranslationY(-h);
            // Going through setShadowViewVisible also sets the shadow's height back to 4 dp.
            setShadowViewVisible(View.VISIBLE);
        }
    }

    @Override
    public void updateBookmarkButton(boolean isBookmarked) {
        bookmarkImage.setImageDrawable(
                ContextCompat.getDrawable(getContext(),
                        isBookmarked
                                ? R.drawable.ic_bookmark_big_checked
                                : R.drawable.ic_bookmark_big
                )
        );
    }

    @Override
    public ToolbarViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changeShadowVisibility(final int visibility) {
        // Only hiding is animated. The listener applies GONE when the 150 ms animation ends, so
        // the shadow stays visible while it shrinks.
        if (visibility == View.GONE) {
            Animation a = new ResizeAnimation(shadowView, this, 0, shadowView.getHeight());
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    shadowView.setVisibility(visibility);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            a.setDuration(150);
            shadowView.startAnimation(a);
        } else {
            setShadowViewVisible(visibility);
        }
    }

    private void setShadowViewVisible(int visibility) {
        shadowView.setVisibility(visibility);
        // Every call sets the height to 4 dp converted to pixels, whatever visibility is passed
        // in.
        shadowView.getLayoutParams().height = AndroidUtils.convertDpToPixels(4f);
    }

    @Override
    public int getShadowVisibility() {
        return shadowView.getVisibility();
    }
}
