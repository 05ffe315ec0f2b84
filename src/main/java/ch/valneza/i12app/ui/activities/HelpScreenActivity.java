/*
 * Runs a swipeable tutorial: a ViewPager shows pages built from a table of drawable ids, a
 * CirclePageIndicator follows the pager, and a bottom label switches from its finish text to its
 * start text on the last page. Dagger injects two Firebase trackers that record the tutorial's
 * begin, swipes, screen view and completion, and both are destroyed with the activity. The
 * IS_FIRST_APP_LAUNCH extra decides whether leaving the tutorial opens MainActivity, and its
 * negation is passed to the begin and complete events.
 */
package ch.valneza.i12app.ui.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.di.components.DaggerActivityComponent;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.ui.adapters.HelpScreenPagerAdapter;
import ch.valneza.i12app.ui.views.custom.circleView.CirclePageIndicator;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

import javax.inject.Inject;

public class HelpScreenActivity extends BaseActivity implements View.OnClickListener {

	public static final String IS_FIRST_APP_LAUNCH = "IS_FIRST_APP_LAUNCH";
	@Inject FirebaseScreenViewTracker firebaseScreenViewTracker;
	@Inject FirebaseEventsTracker firebaseEventsTracker;

	private static final int STROKE_RADIUS = 0;
	private boolean isFirstAppLaunch = false;
	int currentPosition = 0;

	/**
	 * onPageSelected treats each row as one page, so the row count, not the image count, decides
	 * the last page. Phones get 7 rows holding 1 to 3 images, tablets 7 rows of one image each.
	 */
	int[][] mResources;

	private TextView tvIntro;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen_view_pager);
		ButterKnife.bind(this);
		// Injection fills the tracker fields; it must run before the page listener and
		// trackTutorialBegin below use firebaseEventsTracker.
		DaggerActivityComponent.builder()
				.appComponent(TwelveAppApplication.get().getAppComponent())
				.activityModule(new ActivityModule(this))
				.build().inject(this);

		if(!AndroidUtils.isTablet()) {
			mResources = new int[][] {
					{R.drawable.help_screen_1_1,R.drawable.help_screen_1_2,R.drawable.help_screen_1_3},
					{R.drawable.help_screen_2_1,R.drawable.help_screen_2_2},
					{R.drawable.help_screen_3_1,R.drawable.help_screen_3_2},
					{R.drawable.help_screen_4_1},
					{R.drawable.help_screen_5_1},
					{R.drawable.help_screen_6_1,R.drawable.help_screen_6_2},
					{R.drawable.help_screen_7_1}
			};
		}else{
			mResources = new int[][]{
					{R.drawable.help_screen_1_1},
					{R.drawable.help_screen_2_1},
					{R.drawable.help_screen_3_1},
					{R.drawable.help_screen_4_1},
					{R.drawable.help_screen_5_1},
					{R.drawable.help_screen_6_1},
					{R.drawable.help_screen_7_1}
			};
		}

		ViewPager pager = findViewById(R.id.vpStartScreen);
		pager.setAdapter(new HelpScreenPagerAdapter(HelpScreenActivity.this, mResources));
		pager.setOnClickListener(this);

		Typeface defaultTypeFace = TypefaceUtils.getInstance().getJostRegular();
		tvIntro = findViewById(R.id.tvIntroScreen);
		tvIntro.setText(getString(R.string.FinishIntroAndStartApp));
		tvIntro.setTypeface(defaultTypeFace);

		CirclePageIndicator indicator = findViewById(R.id.indicator);

		indicator.setStrokeWidth(STROKE_RADIUS);
		indicator.setViewPager(pager);

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int i) {
			}

			@Override
			public void onPageScrolled(int position, float v, int arg2) {
			}

			@Override
			public void onPageSelected(int i) {
				// A page change in either direction is tracked as a swipe; reselecting the current
				// index records nothing.
				if (currentPosition<i)
					firebaseEventsTracker.trackTutorialSwipe();
				else if (currentPosition>i)
					firebaseEventsTracker.trackTutorialSwipe();

				currentPosition = i;

				// Example: with 7 rows, index 6 shows StartApp and indices 0 to 5 show
				// FinishIntroAndStartApp, including after swiping back from the last page.
				if (i == mResources.length -1)
					tvIntro.setText(R.string.StartApp);
				else
					tvIntro.setText(R.string.FinishIntroAndStartApp);
			}
		});

		Intent intent = getIntent();
		// Without extras the flag stays false, so the launch counts as a repeat viewing and
		// trackTutorialBegin receives true.
		if(intent.getExtras()!=null)
			isFirstAppLaunch = intent.getExtras().getBoolean(IS_FIRST_APP_LAUNCH, false);

		firebaseEventsTracker.trackTutorialBegin(!isFirstAppLaunch);
	}

	@Override
	protected void onResume() {
		super.onResume();
		firebaseScreenViewTracker.trackTutorial();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The trackers are released after super.onDestroy, which has already unregistered the
		// activity from the bus.
		firebaseScreenViewTracker.onDestroy();
		firebaseEventsTracker.onDestroy();
	}

	@OnClick(R.id.tvIntroScreen)
	public void onCloseClick(){
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity; only on a first launch is MainActivity
		// started after it. Tapping the label reaches this same path through onCloseClick, so both
		// exits record completion.
		super.onBackPressed();
		firebaseEventsTracker.trackTutorialComplete(!isFirstAppLaunch);
		if(isFirstAppLaunch){
			startActivity(new Intent(this, MainActivity.class));
		}
	}

	@Override
	public void onClick(View v){
	}
}
