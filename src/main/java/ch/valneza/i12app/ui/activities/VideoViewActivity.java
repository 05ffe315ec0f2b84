/*
 * Plays, full screen, a video whose URL arrives in the VIDEO_URL intent extra, and closes itself
 * when playback ends or when the URL is empty. onCreate wires a MediaController and keeps a
 * loading spinner visible until the player is prepared. Once prepared, the player is stored in
 * mPlayer and configurateVideoPlayer resizes the holder frame to fit the screen without
 * distortion; onConfigurationChanged repeats that resize. onPause stores the playback position in
 * stopPosition and onResume seeks back to it.
 */
package ch.valneza.i12app.ui.activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;

public class VideoViewActivity extends BaseActivity {

    public static final String VIDEO_URL = "video_url";

    private VideoView video = null;
    private MediaController controller;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private RelativeLayout relativeLayout;
    private MediaPlayer mPlayer;

    private int stopPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before setContentView, because
        // requestWindowFeature fails once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_view_layout);

        progressBar = (ProgressBar) findViewById(R.id.pbLoadingVideo);
        video = (VideoView) findViewById(R.id.video);
        frameLayout = (FrameLayout) findViewById(R.id.fl_video_holder);
        relativeLayout = (RelativeLayout) findViewById(R.id.rlVideo);

        String videoUrl = getIntent().getExtras().getString(VIDEO_URL);

        L.v(videoUrl);

        // An empty URL ends the activity at once, before any controller or listener is attached.
        if (Strings.isEmpty(videoUrl)) {
            finish();
            return;
        }

        controller = new MediaController(this);

        video.setVideoURI(Uri.parse(videoUrl));
        video.setMediaController(controller);

        video.setOnCompletionListener(mp -> finish());

        // The lambda parameter shadows the field, so this.mPlayer is what keeps the prepared
        // player for later resizes on rotation.
        video.setOnPreparedListener(mPlayer -> {
            progressBar.setVisibility(View.GONE);
            controller.setAnchorView(relativeLayout);
            configurateVideoPlayer(mPlayer);

            this.mPlayer = mPlayer;

            mPlayer.start();
        });

        video.start();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // mPlayer stays null until preparation finishes and is cleared again in onDestroy, so a
        // rotation in either period leaves the layout unchanged.
        if (mPlayer != null) {
            configurateVideoPlayer(mPlayer);
        }
    }

    @SuppressLint("NewApi")
    public void configurateVideoPlayer(MediaPlayer mp) {
        int width;
        int height;
        try {
            width = mp.getVideoWidth();
            height = mp.getVideoHeight();

            // A zero size means no usable dimensions yet, and returning here also avoids dividing
            // by zero below.
            if (height == 0 || width == 0)
                return;
        } catch (IllegalStateException e) {
            // the player is not in a state to report its video size
            return;
        }

        float videoProportion = (float) width / (float) height;

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        int screenWidth = size.x;
        int screenHeight = size.y;

        float screenProportion = (float) screenWidth / (float) screenHeight;

        ViewGroup.LayoutParams lp = frameLayout.getLayoutParams();
        // The video fills whichever screen dimension it hits first. For example, a 1920x1080 video
        // (1.78) on a 1080x1920 portrait screen (0.56) gets width 1080 and height 607. A 640x480
        // video (1.33) on a 1920x1080 screen (1.78) gets width 1440 and height 1080.
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        frameLayout.setLayoutParams(lp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!video.isPlaying()) {
            // stopPosition is 0 on the first resume after onCreate, so no seek happens then.
            if (stopPosition != 0) {
                video.seekTo(stopPosition);
            }
            video.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video.isPlaying()) {
            video.pause();
        }
        // The position is read after pausing so that onResume can seek back to the exact point.
        stopPosition = video.getCurrentPosition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer = null;
    }
}
