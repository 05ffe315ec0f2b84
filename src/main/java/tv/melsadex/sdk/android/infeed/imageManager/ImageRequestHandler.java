/*
 * Describes a request for one image URI. The scale type starts as CENTER_CROP and can be changed
 * with the chainable setScaleType. load then starts a new ImageDownloader whose ImageAction
 * callback shows the result in the given view.
 */
package tv.melsadex.sdk.android.infeed.imageManager;

import android.net.Uri;
import android.widget.ImageView;

import tv.melsadex.sdk.android.engine.ui.player.vpaidPlayer.utils.ImageDownloader;
import tv.melsadex.sdk.android.infeed.UtilsKt;

public final class ImageRequestHandler {

    private final ImageLoader imageLoader;
    private final Uri uri;
    private ImageView.ScaleType scaleType;

    public ImageRequestHandler(ImageLoader imageLoader, Uri uri) {

        this.imageLoader = imageLoader;
        this.uri = uri;
        scaleType = ImageView.ScaleType.CENTER_CROP;
    }

    public final ImageRequestHandler setScaleType(ImageView.ScaleType scaleType) {

        this.scaleType = scaleType;
        return this;
    }

    public final void load(ImageView imageView) {

        UtilsKt.checkMainThread();
        ImageDownloader imageDownloader = new ImageDownloader();
        // The scale type is captured when load runs, so setScaleType calls after load do not
        // affect requests already started.
        imageDownloader.getBitmap(uri.toString(), new ImageAction(imageLoader.getAppContext(), imageView, scaleType));
    }

}
