/*
 * Receives ImageDownloader results and shows a downloaded bitmap in the target ImageView with the
 * scale type fixed at construction. Download errors leave the view unchanged.
 */
package tv.melsadex.sdk.android.infeed.imageManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import tv.melsadex.sdk.android.engine.ui.player.vpaidPlayer.utils.ImageDownloader;

public final class ImageAction implements ImageDownloader.ImageDownloaderCallback {

    private final Context context;
    private final ImageView imageView;
    private final ImageView.ScaleType scaleType;

    public ImageAction(Context context, ImageView imageView, ImageView.ScaleType scaleType) {

        this.context = context;
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public void imageDownloaded(Bitmap bitmap) {

        // Building the drawable with the context's resources lets BitmapDrawable use the display
        // density when sizing the bitmap.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        imageView.setImageDrawable(bitmapDrawable);
        imageView.setScaleType(scaleType);
    }

    @Override
    public void onError(Exception exception) {

        // download errors are ignored
    }
}
