/*
 * Shows a slideshow's pictures full screen in a swipeable pager, with a title, a "current / total"
 * counter and an HTML caption for the visible picture. onCreate reads the SlideShow, start
 * position and story id from saved state or the launching intent, and finishes at once if there is
 * nothing to show. It then builds the pager and keeps currentIndex in step with page changes.
 * Tapping a photo toggles the top and bottom bars. On back, the activity returns the last viewed
 * index and the slideshow id as its result, and while resumed it follows the device sensor for
 * orientation.
 */
package ch.valneza.i12app.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.SlideShow;
import ch.valneza.i12app.entities.SlideShowItem;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.html.HtmlBuilder;
import ch.valneza.i12app.ui.adapters.ImagePagerAdapter;
import ch.valneza.i12app.ui.photoviewer.PhotoViewAttacher;
import ch.valneza.i12app.ui.views.custom.viewPager.HackyViewPager;
import ch.valneza.i12app.utils.SpannableUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"static-method", "deprecation"})
public class PhotoViewerActivity extends BaseActivity{

    public static final String REQUEST_TYPE = "request_type";
    public static final String SLIDESHOW_OBJECT = "slideshow_object";
    public static final String POSITION = "position";
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String STORY_ID = "story_id";

    private static final String LOGIN_FRAGMENT = "L_F";

    private SlideShow currentSlideShow;

    // imagesCount is fixed once in onCreate. currentIndex tracks the selected page and is what
    // gets saved on recreation and returned as the result.
    int imagesCount;
    int currentIndex;
    // Start page read from the bundle. It is copied into currentIndex once and is shadowed by the
    // parameter of onPageSelected.
    private int position;
    private String storyId;
    ViewPager pager;
    View bottomView;
    View topView;
    TextView captionTextView;
    private TextView titleTextView;
    private ScrollView scrollView;
    StatisticsManager statisticsManager;

    // Passed to the ImagePagerAdapter so that a tap on a picture toggles the bars.
    PhotoViewAttacher.OnPhotoTapListener photoTap = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View arg0, float arg1, float arg2) {
            showHideTopBottomBar();

        }
    };
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves currentIndex under POSITION, the same key getDataFromBundle reads. A recreated
        // activity therefore reopens on the page being viewed rather than the one it was launched
        // with.
        bundle.putInt(POSITION, currentIndex);
        bundle.putSerializable(SLIDESHOW_OBJECT, currentSlideShow);
        bundle.putString(STORY_ID, storyId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photo_viewer_layout);

        TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();
        statisticsManager = TwelveAppApplication.get().getAppComponent().getStatisticsManager();

        getWindow().setBackgroundDrawable(null);


        // Views
        bottomView = findViewById(R.id.bottomBg);
        topView = findViewById(R.id.topBg);
        captionTextView = findViewById(R.id.caption);
        captionTextView.setTypeface(typefaceUtils.getDroidSerif());
        captionTextView.setClickable(true);
        captionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        titleTextView = findViewById(R.id.titleTextView);
        scrollView = findViewById(R.id.pv_sv_description);

        // Images
        Bundle extras = getIntent().getExtras();


        // The saved bundle is non-null only when the activity is recreated, and then it takes
        // precedence over the intent extras, which still hold the original start position.
        if (bundle == null) {

            getDataFromBundle(extras);

        } else {

            getDataFromBundle(bundle);

        }

        // Stops before any setup that indexes pictures, because updatePageInfo calls
        // pictures.get(currentIndex) and would fail on an empty list.
        if (this.currentSlideShow == null || this.currentSlideShow.pictures == null || this.currentSlideShow.pictures.isEmpty()) {

            finish();

            return;

        }

        titleTextView.setText(Strings.checkNull(this.currentSlideShow.title));

        // Must be set before updatePageInfo, which reads currentIndex to pick the counter text and
        // caption.
        currentIndex = position;
        imagesCount = this.currentSlideShow.pictures.size();
        pager = (HackyViewPager) findViewById(R.id.pager);
        updatePageInfo();

        pager.setAdapter(new ImagePagerAdapter(getImagesUrlArrayList(this.currentSlideShow.pictures), this, photoTap));

        pager.setCurrentItem(position);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int scroll) {
//                unused
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
//                unused
            }

            @Override
            public void onPageSelected(int position) {
                if(currentIndex != position){
                    currentIndex = position;
                }
                updatePageInfo();
                // Posted rather than run directly, so the scroll to the top happens after the new
                // caption has been laid out and does not keep the previous page's scroll offset.
                PhotoViewerActivity.this.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        PhotoViewerActivity.this.scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        });

    }

    private void getDataFromBundle(Bundle bundle) {
        this.currentSlideShow = (SlideShow) bundle.getSerializable(SLIDESHOW_OBJECT);
        this.position = bundle.getInt(POSITION);
        // A missing story id becomes "". getInt gives 0 for a missing position, so the pager then
        // opens on the first picture.
        this.storyId = bundle.getString(STORY_ID, "");
    }

    @SuppressWarnings({"ContextFix" , "PMD.ContextFix"})
    private void updatePageInfo() {

        TextView txCounterTextView = findViewById(R.id.counterTextView);
        txCounterTextView.setTypeface(null, Typeface.BOLD);
        // For example, on the third of five pictures currentIndex is 2 and the counter reads "3 /
        // 5". With a single picture, the counter and the caption's scroll view are hidden instead.
        if (imagesCount > 1) {
            txCounterTextView.setText(String.format("%d %s %d", (currentIndex + 1), "/", imagesCount));
        } else {
            txCounterTextView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }

        String legend = HtmlBuilder.getInstance().buildLegendForSlideshowItem(this.currentSlideShow.pictures.get(currentIndex));

        Spannable span = (Spannable) Html.fromHtml(legend);
        span = SpannableUtils.removeUnderlines(span);
        captionTextView.setText(span);
    }

    private void showHideTopBottomBar() {
        // Only topView's visibility is checked. Both bars are always switched together, so they
        // stay in the same state.
        if (topView.getVisibility() == View.VISIBLE) {
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

        } else {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }
    public void onBackButtonClick(View v){
        onActivityFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onActivityFinish, so the result intent is set before the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onActivityFinish();
            return false;
        } else{

        return super.onKeyDown(keyCode, event);
        }
    }

    private void onActivityFinish(){
        Intent intent = new Intent();
        intent.putExtra(POSITION, currentIndex);
        // The id falls back to null when no slideshow was loaded.
        intent.putExtra(ID, this.currentSlideShow != null ? this.currentSlideShow.id : null);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    private ArrayList<String> getImagesUrlArrayList(List<SlideShowItem> slideShowItems) {
        ArrayList<String> imgList = new ArrayList<>();
        for (SlideShowItem slideShowItem : slideShowItems){
            imgList.add(slideShowItem.url);
        }
        return imgList;
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowOrientationChanges();
    }

    @Override
    protected void onPause() {
        super.onPause();
        restoreOrientationRules();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Called from onResume, and onPause reverts to SCREEN_ORIENTATION_NOSENSOR, so sensor-driven
    // rotation applies only while this screen is in the foreground.
    protected void allowOrientationChanges(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    protected void restoreOrientationRules(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }
}
