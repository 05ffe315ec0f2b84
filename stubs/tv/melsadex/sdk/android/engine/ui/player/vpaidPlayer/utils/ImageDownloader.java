// Stand-in for tv.melsadex.sdk.android.engine.ui.player.vpaidPlayer.utils.ImageDownloader (in-read ad SDK internal),
// used by the SDK's ImageAction (given in src/main/java): downloads one bitmap off the main thread and reports it on
// the main looper.
package tv.melsadex.sdk.android.engine.ui.player.vpaidPlayer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownloader {
    public interface ImageDownloaderCallback {
        void imageDownloaded(Bitmap bitmap);

        void onError(Exception exception);
    }

    public void getBitmap(String url, ImageDownloaderCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Not an image: " + url);
                mainHandler.post(() -> callback.imageDownloaded(bitmap));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
