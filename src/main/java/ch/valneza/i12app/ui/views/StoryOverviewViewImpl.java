/*
 * Renders one story as an overview page: title, first author, lead text with an optional bold
 * keyword prefix, read time, a numbered red square with a date, a cropped image, and share and
 * bookmark buttons. After inflation the child views are bound, and the presenter and bookmark
 * access manager are injected from the hosting MainActivity. setStoryOverView then fills the
 * views, and the presenter's answers decide whether text is dimmed as read and which bookmark icon
 * is shown. On tablets, the RelativeLayout rules of the children are rewritten for landscape
 * (image on the left, a fixed-width text column on the right) or portrait (stacked and centred),
 * both at bind time and on orientation changes. Attach, detach and visibility changes are
 * forwarded to the presenter.
 */
package ch.valneza.i12app.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.entities.Author;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.spans.SpanParameters;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.misc.glide.ImageUtils;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;
import ch.valneza.i12app.ui.views.custom.AutoFitTextView;
import ch.valneza.i12app.ui.views.interfaces.StoryOverviewView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.FeedUtils;
import ch.valneza.i12app.utils.RedSquareUtils;
import ch.valneza.i12app.utils.SpannableUtils;
import ch.valneza.i12app.utils.StringUtils;
import ch.valneza.i12app.utils.TypefaceUtils;
import ch.valneza.i12app.utils.UIUtils;

import java.util.List;

import javax.inject.Inject;

public class StoryOverviewViewImpl extends RelativeLayout implements StoryOverviewView {

    /**
     * Alpha of 127 out of 255, about half opacity, applied to the keyword colour of a story that
     * has already been read.
     */
    private static final int READ_STORY_ALPHA_VALUE = 127;
    /**
     * The trailing space separates the keyword from the lead that follows it; for example, keyword
     * "Sport" becomes "Sport ".
     */
    private static final String GENRE_NAME_FORMAT = "%s ";
    private static final int AUTHOR_MIN_FONT_SIZE_DP = 6;
    /**
     * Width of the text column used by title, lead and author in tablet landscape, converted once
     * from 360dp when the class loads.
     */
    private static final int LANDSCAPE_TABLET_WIDTH = UIUtils.convertDpToPixel(360.0F);
    /**
     * Lower bound for the author's auto-fit text size; the upper bound is the lead text size set
     * in initUI.
     */
    private static final int AUTHOR_MIN_FONT_SIZE = UIUtils.convertDpToPixel(AUTHOR_MIN_FONT_SIZE_DP);

    @BindView(R.id.ssl_rl_redSquare) RelativeLayout redSquare;
    @BindView(R.id.storyAuthor) AutoFitTextView storyAuthor;
    @BindView(R.id.storyTitle) TextView storyTitle;
    @BindView(R.id.storyShortDescription) TextView storyShortDescription;
    @BindView(R.id.ssl_tv_storyNumber) TextView storyNumber;
    @BindView(R.id.ssl_tv_bottomLabel) TextView storyDate;
    @BindView(R.id.storyImage) ArticleFocusImageView storyImage;
    @BindView(R.id.bookmarkButton) ImageButton bookmarksButton;
    @BindView(R.id.storyShareButton) FrameLayout storyShareFrameHolder;
    @BindView(R.id.storyTTSButton) FrameLayout storyTTSFrameHolder;
    @BindView(R.id.storyBookmarkButton) FrameLayout storyBookmarkFrameHolder;
    @BindView(R.id.solTimeToReadTextView) TextView timeToReadTextView;
    @BindView(R.id.solTimeToReadContainer) LinearLayout timeToReadContainer;
    /**
     * Both injected fields stay null until onFinishInflate calls inject, so nothing that uses them
     * may run before inflation finishes.
     */
    @Inject StoryOverviewPresenter presenter;
    @Inject BookmarkAccessManager bookmarkAccessManager;
    private TypefaceUtils typefaceUtils;

    public StoryOverviewViewImpl(final Context context) {
        super(context);
    }

    public StoryOverviewViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Story currently bound, read by the bookmark, share and read-state handlers; it is null until
     * setStoryOverView runs, or after it is called with null.
     */
    private Feed story;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout editor has no MainActivity and no injection graph, so binding and injection
        // are skipped there.
        if (isInEditMode()) {
            return;
        }

        // Views must be bound before initUI styles them, and the presenter must be injected before
        // setView is called; the cast requires this view to live inside MainActivity.
        ButterKnife.bind(this);
        ((MainActivity) getContext()).getActivityComponent().inject(this);
        presenter.setView(this);
        initUI();
    }

    /**
     * Applies the fonts and size bounds that do not change between binds, and wires the red square
     * to open the menu.
     */
    private void initUI() {
        typefaceUtils = TypefaceUtils.getInstance();
        // Lead size in pixels, reused as the author's maximum so the author's auto-fit text never
        // grows past the lead text.
        int leadTextSize = (int) getResources().getDimension(R.dimen.story_overview_lead_text_size);

        storyAuthor.getPaint().setSubpixelText(true);
        storyShortDescription.getPaint().setSubpixelText(true);
        storyTitle.getPaint().setSubpixelText(true);

        storyAuthor.setTypeface(typefaceUtils.getJostLight());
        storyAuthor.setMaxTextSize(leadTextSize);
        storyAuthor.setMinTextSize(AUTHOR_MIN_FONT_SIZE);

        storyShortDescription.setTypeface(typefaceUtils.getJostRegular());
        timeToReadTextView.setTypeface(typefaceUtils.getJostRegular());
        storyDate.setTypeface(typefaceUtils.getJostRegular());
        storyTitle.setTypeface(typefaceUtils.getRobotoBold());

        RedSquareUtils.setupRedSquareTextSpaces(getContext(), storyNumber, storyDate);

        redSquare.setOnClickListener(view -> presenter.openMenu());
    }

    /**
     * Picks the checked or plain bookmark icon from the presenter's answer for the current story.
     */
    private void updateBookmarkButton() {
        boolean isInBookmarks = presenter.checkIsInBookmarks(story);
        int resId = isInBookmarks ? R.drawable.ic_bookmark_checked : R.drawable.ic_bookmark;
        bookmarksButton.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Toggles the bookmark: the access manager decides whether the callback runs, and when it
     * does, the story is removed if it is already bookmarked and added otherwise. This method does
     * not change the icon; the icon changes only when updateBookmarkState is called.
     */
    @OnClick(R.id.storyBookmarkButton)
    public void bookmarkPressed() {
        bookmarkAccessManager.tryToBookmarkArticle(() -> {
            if (presenter.checkIsInBookmarks(story)) {
                presenter.removeFeedFromBookmarks(story);
            } else {
                presenter.addFeedToBookmarkElement(story);
            }
            // The callback's return type requires a value, and this view has nothing to return.
            return null;
        });
    }

    @OnClick(R.id.storyShareButton)
    public void sharePressed() {
        presenter.shareStory(story);
    }

    /**
     * Binds a story with its formatted date and list position. A null story is still stored for
     * the handlers, but the views keep whatever the previous bind put in them.
     */
    @Override
    public void setStoryOverView(Feed story, String formatedDate, int positionInList) {
        this.story = story;

        if (story == null) {
            return;
        }

        // Layout rules are applied here as well as in onOrientationChanged, so a freshly bound
        // view matches the current orientation; on phones the call returns at once.
        int orientation = getResources().getConfiguration().orientation;
        setParametersBaseOnOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE);

        storyTitle.setText(story.title);

        setStoryAuthorText(story);

        // The red square shows the list position exactly as passed in; for example, 3 shows "3".
        RedSquareUtils.setNumberText(storyNumber, String.valueOf(positionInList));

        storyDate.setText(formatedDate);
        ImageUtils.INSTANCE.loadArticleCropImage(storyImage, story);

        // Read state and bookmark state are updated last because both depend on the story field
        // that was just set.
        updateReadStoryOverviewState();
        updateBookmarkState();
    }

    @SuppressLint("SetTextI18n")
    private void setStoryAuthorText(Feed story) {
        // A null result means no read time is known for the story.
        String timeOfReadInMinutes = FeedUtils.getTimeOfReadInMinutes(story);

        // The container is shown when a time is known and hidden otherwise, so a reused view does
        // not keep the time of a previous bind.
        if (timeOfReadInMinutes != null) {
            timeToReadContainer.setVisibility(VISIBLE);
            String at = getContext().getString(R.string.MinutenFormat);
            String time = String.format(at, timeOfReadInMinutes);
            timeToReadTextView.setText(time);
        } else {
            timeToReadContainer.setVisibility(GONE);
        }

        // Only the first author is shown. A null or empty list, or a first author without a name,
        // clears the text so a reused view does not show a stale name.
        List<Author> authors = story.authors;
        if (authors != null && !authors.isEmpty() && !TextUtils.isEmpty(story.authors.get(0).name)) {
            storyAuthor.setText(story.authors.get(0).name);
        } else {
            storyAuthor.setText("");
        }
    }

    @Override
    public void updateBookmarkState() {
        updateBookmarkButton();
    }

    @Override
    public StoryOverviewPresenter getPresenter() {
        return presenter;
    }

    /**
     * Attach resumes the presenter and detach pauses it; in edit mode the presenter was never
     * injected, so nothing is forwarded.
     */
    @Override
    protected void onAttachedToWindow() {
        if (isInEditMode()) {
            return;
        }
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

    /**
     * Dims title, lead and author for a read story by switching from black to half-transparent
     * black. The lead span is rebuilt because its colour is stored inside the span.
     */
    @Override
    public void updateReadStoryOverviewState() {
        if (story == null) {
            return;
        }

        int colorResource = presenter.isReadStory(story) ? R.color.halfTransparentBlackColor : R.color.black;
        int color = ContextCompat.getColor(getContext(), colorResource);

        storyTitle.setTextColor(color);
        storyShortDescription.setText(getShortDescriptionSpan(color));
        storyAuthor.setTextColor(color);
    }

    /**
     * Converts the lead HTML to styled text, trims trailing whitespace, then keeps only the plain
     * text through toString, so the HTML styling does not reach the result. With a keyword, the
     * result is a bold prefix such as "Sport " in the genre colour, followed by the regular lead;
     * without one, the prefix is empty.
     */
    private Spannable getShortDescriptionSpan(int parameterTextColor) {
        boolean isReadStory = presenter.isReadStory(story);
        CharSequence shortDescription = Html.fromHtml(story.lead);
        shortDescription = StringUtils.trimTrailingWhitespace(shortDescription);

        SpanParameters paramsRegularTextColor = new SpanParameters(typefaceUtils.getJostRegular(), parameterTextColor);

        if (!TextUtils.isEmpty(story.keyword)) {
            int genreColor = getGenreColor(isReadStory);
            SpanParameters paramsGenreTextColor = new SpanParameters(typefaceUtils.getJostBold(), genreColor);

            return SpannableUtils.configureTwoString(String.format(GENRE_NAME_FORMAT, story.keyword),
                    shortDescription.toString(),
                    paramsGenreTextColor,
                    paramsRegularTextColor);
        }

        // Both parts get the regular parameters because the empty first part has nothing of its
        // own to style.
        return SpannableUtils.configureTwoString("", shortDescription.toString(),
                paramsRegularTextColor, paramsRegularTextColor);
    }

    /**
     * Unread stories get the black resource unchanged. Read stories keep its red, green and blue
     * but take alpha 127; for example, opaque 0xFF000000 becomes 0x7F000000.
     */
    private int getGenreColor(boolean isReadStory) {
        int color = ContextCompat.getColor(getContext(), R.color.black);
        if (isReadStory) {
            return Color.argb(READ_STORY_ALPHA_VALUE, Color.red(color), Color.green(color), Color.blue(color));
        }

        return color;
    }

    /**
     * On tablets, reapplies the orientation layout and resizes this view to the screen height
     * minus the status bar; on phones the layout is left as it is.
     */
    @Override
    public void onOrientationChanged(boolean isLandscape) {

        if (!AndroidUtils.isTablet()) {
            return;
        }

        setParametersBaseOnOrientation(isLandscape);

        // The params are changed and then set again so that a new layout pass picks up the new
        // height.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = AndroidUtils.getHeightWithoutStatusBar();
        L.d("height " + params.height);
        setLayoutParams(params);
    }

    /**
     * Tablet only. addRule(verb, 0) removes a rule, and that is how each branch below undoes the
     * rules of the other orientation; a rule left over from an earlier call would keep
     * constraining the child.
     */
    private void setParametersBaseOnOrientation(boolean isLandscape) {
        if (!AndroidUtils.isTablet()) {
            return;
        }

        L.e("orientation landscape " + isLandscape);

        setLayoutParamsForStoryImage(isLandscape);
        setLayoutParamsForTimeToRead(isLandscape);
        setLayoutParamsForTitleText(isLandscape);
        setLayoutParamsForShortDescription(isLandscape);
        setLayoutParamsForShareButton(storyShareFrameHolder, isLandscape);
        setLayoutParamsForShareButton(storyTTSFrameHolder, isLandscape);
        setLayoutParamsForBookmarkButton(isLandscape);
        setLayoutParamsForAuthorText(isLandscape);

        // Sizes are read as pixel dimensions and applied with COMPLEX_UNIT_PX, so they are not
        // scaled a second time.
        Resources resources = getResources();
        storyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.story_overview_title));
        storyShortDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.story_overview_lead_text_size));
        storyAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.story_overview_lead_text_size));
    }

    /**
     * Used for both the share holder and the text-to-speech holder. Landscape drops bottom
     * alignment and uses the bookmark top margin; portrait pins the holder to the bottom.
     */
    private void setLayoutParamsForShareButton(View view, boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(view);
        if (isLandscape) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_bookmark_mar_top);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        view.setLayoutParams(params);
    }

    /**
     * Landscape places the read-time row to the right of the image; portrait centres it
     * horizontally. Each branch clears the rule set by the other.
     */
    private void setLayoutParamsForTimeToRead(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(timeToReadContainer);

        if (isLandscape) {
            params.addRule(RelativeLayout.RIGHT_OF, R.id.storyImage);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        } else {
            params.addRule(RelativeLayout.RIGHT_OF, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_title_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_title_margin);

        timeToReadContainer.setLayoutParams(params);
    }

    /**
     * Landscape pins the title to the right, at the fixed column width, with start gravity.
     * Portrait makes it full width, places it above the lead, and centres it.
     */
    private void setLayoutParamsForTitleText(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(storyTitle);

        if (isLandscape) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.width = LANDSCAPE_TABLET_WIDTH;
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ABOVE, R.id.storyShortDescription);
            params.width = LayoutParams.MATCH_PARENT;
        }

        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_title_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_title_margin);

        storyTitle.setLayoutParams(params);
        storyTitle.setGravity(isLandscape ? Gravity.START : Gravity.CENTER);
    }

    /**
     * Landscape puts the image to the left of the title with no bottom margin. Portrait stacks it
     * above the read-time row with a bottom margin.
     */
    private void setLayoutParamsForStoryImage(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(storyImage);

        if (isLandscape) {
            params.addRule(RelativeLayout.ABOVE, 0);
            params.addRule(RelativeLayout.LEFT_OF, R.id.storyTitle);
            params.bottomMargin = 0;
        } else {
            params.addRule(RelativeLayout.LEFT_OF, 0);
            params.addRule(RelativeLayout.ABOVE, R.id.solTimeToReadContainer);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_image_margin_bottom);
        }

        storyImage.setLayoutParams(params);
    }

    /**
     * Landscape places the lead in the right column above the author. Portrait makes it full width
     * above the share holder. Margins are the same in both orientations.
     */
    private void setLayoutParamsForShortDescription(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(storyShortDescription);

        if (isLandscape) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.width = LANDSCAPE_TABLET_WIDTH;
            params.addRule(RelativeLayout.ABOVE, R.id.storyAuthor);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ABOVE, R.id.storyShareButton);
            params.width = LayoutParams.MATCH_PARENT;
        }

        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_description_spacing);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_description_spacing);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_description_margin_bottom);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_lead_spacing);
        storyShortDescription.setLayoutParams(params);
    }

    /**
     * Landscape drops bottom alignment and uses a top margin. Portrait pins the bookmark holder to
     * the bottom-right corner.
     */
    private void setLayoutParamsForBookmarkButton(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(storyBookmarkFrameHolder);

        if (isLandscape) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_bookmark_mar_top);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_bookmark_mar_right);
        storyBookmarkFrameHolder.setLayoutParams(params);
    }


    /**
     * Landscape puts the author in the right column at the fixed width, with a right margin.
     * Portrait anchors it bottom-left, extending up to the left edge of the text-to-speech holder,
     * with wrap-content width and no right margin.
     */
    private void setLayoutParamsForAuthorText(boolean isLandscape) {
        RelativeLayout.LayoutParams params = getLayoutParamsOfItem(storyAuthor);

        if (isLandscape) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.addRule(RelativeLayout.LEFT_OF, 0);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_description_spacing);
            params.width = LANDSCAPE_TABLET_WIDTH;
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.LEFT_OF, R.id.storyTTSButton);
            params.rightMargin = 0;
            params.width = LayoutParams.WRAP_CONTENT;
        }

        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_description_spacing);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.story_overview_author_mar_bottom);
        storyAuthor.setLayoutParams(params);
    }

    /**
     * The cast requires the view to be a direct child of this RelativeLayout, so that its params
     * are RelativeLayout.LayoutParams.
     */
    private LayoutParams getLayoutParamsOfItem(View view) {
        return (LayoutParams) view.getLayoutParams();
    }

    /**
     * changedView may be this view or one of its ancestors. Only VISIBLE counts as visible;
     * INVISIBLE and GONE both report false.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isInEditMode()) {
            return;
        }
        presenter.onParentViewVisibilityChanged(visibility == VISIBLE);
    }
}
