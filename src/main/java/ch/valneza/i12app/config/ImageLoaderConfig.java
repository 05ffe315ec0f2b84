/*
 * Sets up the shared Universal Image Loader instance and builds display option sets for callers.
 * initImageLoader configures the singleton, which the library needs before it displays anything.
 * Each getter returns a new options object: the first two cache in memory and on disk, scale to
 * exactly the target size, and differ only in placeholders, while getOptionsWithPlaceHolder also
 * decodes 16-bit bitmaps.
 */
package ch.valneza.i12app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.helpers.L;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfig {


    public static void initImageLoader(Context context) {

        try {
            // The disk cache is capped by total size: 157286400 bytes is 150 × 1024 × 1024, or 150
            // MiB. The priority is NORM_PRIORITY - 2 = 3, below normal. The memory cache takes 25%
            // of the app's maximum memory, and LIFO loads the most recently requested image first.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())

                    .diskCacheSize(157286400)
                    .memoryCacheSizePercentage(25)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();

            ImageLoader.getInstance().init(config);
        } catch (Throwable ex) {
            // Any Throwable from building or init ends up here, errors as well as exceptions; the
            // trace is printed and setup is tried once more.
            L.printStackTrace(ex);
            // Fall back to hash code file names with a file count limit
            try {
                // The retry uses hash code file names instead of MD5 names and limits the disk
                // cache to 300 files rather than to a byte size; the other settings match the
                // first attempt.
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                        .threadPriority(Thread.NORM_PRIORITY - 2)
                        .denyCacheImageMultipleSizesInMemory()
                        .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                        .diskCacheFileCount(300)
                        .memoryCacheSizePercentage(25)
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .build();

                ImageLoader.getInstance().init(config);
            } catch (Throwable e) {
                // If the retry fails as well, the error is only printed. The method returns
                // normally in every case, so callers cannot tell which setup, if any, took effect.
                L.printStackTrace(e);
            }
        }


    }

    /**
     * One placeholder is shown while loading, for an empty URI and on failure, so on screen a
     * failed load looks the same as a pending one.
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.placeholderimage)
                .showImageForEmptyUri(R.drawable.placeholderimage)
                .showImageOnFail(R.drawable.placeholderimage)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    /**
     * Same caching and scaling as above, but no image is set for loading, an empty URI or failure.
     */
    public static DisplayImageOptions getDisplayImageOptionsWithoutHolder() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public static DisplayImageOptions getOptionsWithPlaceHolder(boolean performCaching, ImageScaleType imageScaleType) {

        // Memory caching is turned on only from API level 11 (Honeycomb) upward; disk caching is
        // on at every level.
        boolean allowCaching = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
        // performCaching does not change caching. It only decides whether the 16:9 loading
        // placeholder is set, and both branches use the same cache flags. RGB_565 takes 2 bytes
        // per pixel instead of 4, so a 1000×1000 image needs 2 MB rather than 4 MB.
        if (performCaching) {
            return new DisplayImageOptions.Builder().cacheInMemory(allowCaching).cacheOnDisc(true)
                    .showImageOnLoading(R.drawable.placeholder_16_9).bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(imageScaleType).build();
        } else {
            return new DisplayImageOptions.Builder().cacheInMemory(allowCaching).cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(imageScaleType).build();
        }
    }
}
