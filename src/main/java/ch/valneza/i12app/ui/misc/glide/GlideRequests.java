/*
 * Glide request manager whose builder methods return the app's GlideRequest type and whose stored
 * default options are always GlideOptions. The overrides call the superclass and cast its result.
 * The casts hold because the superclass's as, load and download methods build their requests
 * through as(), which here creates a GlideRequest. Default options set on the manager pass through
 * setRequestOptions, which converts plain RequestOptions before storing them.
 */
package ch.valneza.i12app.ui.misc.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The {@link com.bumptech.glide.RequestManager} for this application.
 *
 * <p>
 * This class provides all the existing API from the {@link com.bumptech.glide.RequestManager}
 * class, returning {@link GlideRequest} objects and applying request options as {@link GlideOptions}.
 * </p>
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                       @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every typed request starts here. The superclass's as and load methods call this, which is
    // what makes the casts below valid.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // The superclass returns this, so the cast cannot fail. applyDefaultRequestOptions merges into
    // the current defaults, whereas setDefaultRequestOptions below replaces them.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // The listener is added for requests made by this manager. The result is cast back so calls
    // can be chained on GlideRequests.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    // super.asBitmap() is as(Bitmap.class) with bitmap options applied, so the object returned is
    // the GlideRequest made above.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    // Like the other load overloads, this starts from asDrawable(), so the request decodes into a
    // Drawable whatever the model type.
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    // The Integer is an Android raw or drawable resource id, per the annotations.
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable URL url) {
    // Overridden only to keep the GlideRequest return type, since the superclass method is
    // deprecated.
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnly() {
    // downloadOnly, download and asFile build File requests that fetch the source into the cache
    // and hand back its file rather than decoding an image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Plain RequestOptions are wrapped so that GlideOptions are always used.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // apply copies toSet's settings onto a fresh GlideOptions and leaves toSet unchanged.
      // Options that are already GlideOptions are stored as they are.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
