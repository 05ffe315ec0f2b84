/*
 * Shows a swipeable list of image URLs, one ImageView per page, loaded through the shared
 * Universal Image Loader. Each page starts with a visible spinner and zoom turned off. The next
 * two URLs are fetched ahead of time so that swiping forward finds them cached. When the page's
 * own image finishes loading, zoom is enabled and the spinner hidden. The PhotoViewAttacher is
 * stored as the page view's tag so destroyItem can release it when the page leaves.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.i12app.R;
import ch.valneza.i12app.config.ImageLoaderConfig;
import ch.valneza.i12app.ui.photoviewer.PhotoViewAttacher;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> images;
    private LayoutInflater inflater;
    private PhotoViewAttacher.OnPhotoTapListener photoTap;

    public ImagePagerAdapter(ArrayList<String> list, Context activityContext,
                             PhotoViewAttacher.OnPhotoTapListener photoTap) {
        images = list;
        inflater = LayoutInflater.from(activityContext);
        this.photoTap = photoTap;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Relies on the tag set at the end of instantiateItem being the PhotoViewAttacher; destroy
        // is called on it before the view is removed.
        View imageView = (View) object;
        ((PhotoViewAttacher) imageView.getTag()).destroy();
        container.removeView(imageView);
    }

    /**
     * Left empty, like startUpdate, so these View-based update hooks do nothing.
     */
    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        View imageLayout = inflater.inflate(R.layout.item_pager_image, null);
        // This tag is temporary; it is replaced by the PhotoViewAttacher before the page is
        // returned.
        imageLayout.setTag(position);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        spinner.setVisibility(View.VISIBLE);

        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(imageView);
        // Zoom stays off until the load callback below turns it on.
        photoViewAttacher.setZoomable(false);
        photoViewAttacher.setOnPhotoTapListener(photoTap);

        // Prefetches the following two images into the loader; the empty listeners do nothing with
        // the bitmaps. With 5 images at position 3, index 4 is fetched and index 5 is skipped.
        if(position + 1 < images.size()) {
            ImageLoader.getInstance().loadImage(images.get(position + 1),
                ImageLoaderConfig.getOptionsWithPlaceHolder(false, ImageScaleType.EXACTLY),
            new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) { }
            });
        }
        if(position + 2 < images.size()) {
            ImageLoader.getInstance().loadImage(images.get(position + 2),
                ImageLoaderConfig.getOptionsWithPlaceHolder(false, ImageScaleType.EXACTLY),
            new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) { }
            });
        }

        // Weak references stop the load callback from holding on to the page's attacher and
        // spinner. If either has been collected, that step is skipped.
        WeakReference<PhotoViewAttacher> attacherWeakRef = new WeakReference<>(photoViewAttacher);
        WeakReference<ProgressBar> progressBarRef = new WeakReference<>(spinner);
        ImageLoader.getInstance().displayImage(
            images.get(position), imageView, ImageLoaderConfig.getOptionsWithPlaceHolder(false, ImageScaleType.EXACTLY),
            new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                if(attacherWeakRef != null) {
                    PhotoViewAttacher photoViewAttacher1 = attacherWeakRef.get();
                    if(photoViewAttacher1 != null && photoViewAttacher1.getImageView() != null) {
                        photoViewAttacher1.setZoomable(true);
                        photoViewAttacher1.update();
                    }
                }
                if(progressBarRef != null &&  progressBarRef.get() != null) {
                    progressBarRef.get().setVisibility(View.GONE);
                }

            }
        });
        imageLayout.setTag(photoViewAttacher);
        ((ViewPager) view).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved and restoreState ignores its input, so pages are rebuilt from the list
        // after recreation.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
