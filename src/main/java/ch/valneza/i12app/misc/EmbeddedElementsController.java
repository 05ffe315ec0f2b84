/*
 * Loads the images of an article's embedded elements through Universal Image Loader and, once a
 * file is in the disk cache, has the presenter point the web view image with a given id at that
 * local file. The feed comes from the presenter at construction and can be swapped with
 * setFrontFeed. galleryItemsHashMap keeps the current page of each slideshow: loading the images
 * seeds every slideshow at page 0, and scrollWebViewGalleryToPage later moves it, preloading the
 * shown slide and the next two and scrolling the page's gallery through JavaScript. A failed load
 * shows an offline placeholder only when there is no network.
 */
package ch.valneza.i12app.misc;

import android.graphics.Bitmap;
import android.view.View;

import ch.valneza.i12app.config.ImageLoaderConfig;
import ch.valneza.i12app.entities.Author;
import ch.valneza.i12app.entities.EmbeddedElement;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedEntity;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.html.HtmlBuilder;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class EmbeddedElementsController {

    private Feed frontFeed;
    public DetailsViewPresenter presenter;
    /**
     * Key is a slideshow element id, value its current page; an entry is added at 0 when a
     * slideshow with at least one picture is first loaded.
     */
    private HashMap<String, Integer> galleryItemsHashMap = new HashMap<>();

    private DisplayImageOptions options;

    public EmbeddedElementsController(DetailsViewPresenter details){
        frontFeed = details.getCurrentFeed();
        presenter = details;

        options = ImageLoaderConfig.getDisplayImageOptions();
    }

    /**
     * Works through top element, inline elements, article elements, author pictures,
     * linked-article previews and context previews in that order.
     */
    public void loadImagesForEmbededElements(){
        EmbeddedElement top = frontFeed.topElements;
        if(top != null) {
            // The null check is needed because loadImagesForEmbeddedElement calls equals on
            // boxType.
            if(top.boxType != null) {
                loadImagesForEmbeddedElement(top);
            }
        }

        List<EmbeddedElement> inlineElements = frontFeed.inlineElements;
        if(inlineElements != null) {
            for (EmbeddedElement element : inlineElements) {
                loadImagesForEmbeddedElement(element);
            }
        }

        List<EmbeddedElement> articleElements = frontFeed.articleElements;
        if(articleElements != null) {
            for (EmbeddedElement element : articleElements) {
                loadImagesForEmbeddedElement(element);
            }
        }

        if(frontFeed.authors != null && frontFeed.authors.size() > 0){
            for(Author author : frontFeed.authors){
                if(Strings.isNotEmpty(author.picture)){
                    // An author picture's web view image id is the author id itself.
                    loadImageForImageId(author.id, author.picture);
                }
            }
        }


        if(frontFeed.articleElements != null) {
            List<EmbeddedElement> articlesList = frontFeed.articleElements;
            if(articlesList.size() > 0){
                for(EmbeddedElement element : articlesList){
                    // For "articles" boxes each preview's small image is loaded under the id
                    // HtmlBuilder.getLinkedArticleImageId gives for that entity.
                    if(element.boxType.equals("articles")){
                        for(FeedEntity entity : element.previews){
                            loadImageForImageId(HtmlBuilder.getLinkedArticleImageId(entity.id), entity.smallImageUrl);
                        }
                    }
                }
            }

        }

        if(frontFeed.contextElement != null){
            if(frontFeed.contextElement.previews != null){
                for(FeedEntity entity : frontFeed.contextElement.previews){
                    // Context previews use the medium image under the same "html_picture_" prefix
                    // as picture boxes.
                    loadImageForImageId("html_picture_" + entity.id, entity.mediumImageUrl);
                }
            }
        }


    }

    /**
     * Sets the legend for the slide at position and loads that slide plus up to two after it; with
     * 5 pictures, position 3 loads slides 3 and 4, position 4 loads only 4, and position 5 or more
     * loads nothing.
     */
    public void loadSlidesFromPosition(String elementId, int position){
        EmbeddedElement element = getEmbeddedElementById(elementId);
        if(element!= null && element.slideShow != null) {
            if(element.slideShow.pictures != null && element.slideShow.pictures.size() > position){
                String legend = HtmlBuilder.getInstance().buildLegendForSlideshowItem(element.slideShow.pictures.get(position));
                presenter.changeImageLegend(element.id, legend);

                loadSlideImageAtPosition(element, position);

                if(position + 1 < element.slideShow.pictures.size()){
                    loadSlideImageAtPosition(element, position+1);
                }

                if(position + 2 < element.slideShow.pictures.size()){
                    loadSlideImageAtPosition(element, position+2);
                }
            }
        }
    }

    public void loadImagesForEmbeddedElement(EmbeddedElement element){
        // Image ids by type: "html_picture_" plus id for picture and zattoo boxes, element id plus
        // index for slides, and "video_poster_" plus id for YouTube iframes, video and audio.
        if(element.boxType.equals("picture") || element.boxType.equals("zattoo")) {
            loadImageForImageId("html_picture_" + element.id, element.pictureUrl);
        }
        if(element.boxType.equals("slideshow") && element.slideShow != null && element.slideShow.pictures != null && element.slideShow.pictures.size() > 0){
            // The page is recorded before loading so that isContainsGalleryWithId and the scroll
            // check see this gallery.
            galleryItemsHashMap.put(element.id, 0);
            loadSlidesFromPosition(element.id, 0);
        }

        if(element.iframeClassName != null && element.iframeClassName.equals("youtube")){
            String posterUrl = CommonUtils.getYouTubePosterUrl(element.iframeUrl);
            loadImageForImageId("video_poster_" + element.id, posterUrl);
        }
        if(element.boxType.equals("video") && element.video != null){
            loadImageForImageId("video_poster_" + element.id, element.video.posterPictureUrl);
        }


        if(element.boxType.equals("audio") && element.audio != null){
            L.v("load audio poster %s", element.audio.posterPictureUrl);
            loadImageForImageId("video_poster_" + element.id, element.audio.posterPictureUrl);
        }

    }

    private void loadSlideImageAtPosition(EmbeddedElement element, int position){
        // The slide id is the element id with the index appended, so element "abc" at position 2
        // becomes "abc2".
        loadImageForImageId(element.id + String.valueOf(position), element.slideShow.pictures.get(position).url);
    }

    private void loadImageForImageId(final String imageId, String url){
        // The listener keeps imageId and, on success, passes the loaded URI to
        // setWebViewImageAtId, which resolves it to the cached file.
        ImageLoader.getInstance().loadImage(url, options, new SimpleImageLoadingListener(){

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                setWebViewImageAtId(imageId, s);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The placeholder is shown only when offline and the presenter is still added;
                // other failures leave the image as it is.
                if (!AndroidUtils.isNetworkAvaliable() && presenter.isAdded()) {
                    presenter.replaceImage(imageId, HtmlBuilder.getOfflinePlaceHolderString());
                }
            }
        });
    }

    /**
     * Searches the top element, then inline, then article elements; an empty id gives null and no
     * match gives a new EmbeddedElement rather than null.
     */
    public EmbeddedElement getEmbeddedElementById(String elementId){
        if(Strings.isEmpty(elementId))return null;

        EmbeddedElement top = frontFeed.topElements;
        if(top != null && top.id.equals(elementId)) {
            return frontFeed.topElements;
        }
        List<EmbeddedElement> inlineElements = frontFeed.inlineElements;
        if(inlineElements != null) {
            for (EmbeddedElement element : inlineElements) {
                if(elementId.equals(element.id)){
                    return element;
                }
            }
        }

        List<EmbeddedElement> articleElements = frontFeed.articleElements;
        if(articleElements != null) {
            for (EmbeddedElement element : articleElements) {
                if(elementId.equals(element.id)){
                    return element;
                }
            }
        }
        return new EmbeddedElement();
    }

    /**
     * Turns the disk-cache file for fileUrl into a file URL for the web view; if the file is not
     * on disk the load starts again, which calls back here when it completes.
     */
    private void setWebViewImageAtId(String id, String fileUrl){
        if(fileUrl == null) return;
        if(Strings.isNotEmpty(fileUrl) && presenter.isAdded()) {
            if (checkIsImageInCache(fileUrl)) {
                File file = DiskCacheUtils.findInCache(fileUrl, ImageLoader.getInstance().getDiscCache());
                if (file != null) {
                    String path = file.getAbsolutePath();
                    if (Strings.isNotEmpty(path)) {
                        String convertedFileUrl = "file://" + path;
                        presenter.replaceImage(id,convertedFileUrl);
                    }
                }
            } else {
                L.e("File for %s was not founded try to loading it again", fileUrl);
                if (presenter.isAdded()) {
                    loadImageForImageId(id, fileUrl);
                }
            }
        }
    }

    /**
     * When the file is gone from disk its memory-cache entry is dropped too, so the next load
     * cannot be answered from memory alone and the file is fetched again.
     */
    private boolean checkIsImageInCache(String url) {
        File file = DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiscCache());
        if(file == null || !file.exists()){
            MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
            return false;
        }
        return  true;
    }

    public void scrollWebViewGalleryToPage(String elementId, int page){
        // Returns early when the gallery is already on that page, so the slides are not reloaded
        // and the scroll script does not run again.
        if(galleryItemsHashMap.get(elementId) == page)return;

        galleryItemsHashMap.put(elementId, page);

        loadSlidesFromPosition(elementId, page);
        String js =  "javascript:scrollMainGallery('%s','%s')";
        // For element "g1" and page 3 this loads javascript:scrollMainGallery('g1','3').
        presenter.loadUrl(String.format(js, elementId, String.valueOf(page)));
    }

    public boolean isContainsGalleryWithId(String id){
        // True once a slideshow with pictures has been loaded under that id.
        return galleryItemsHashMap != null && galleryItemsHashMap.containsKey(id);
    }

    /**
     * Returns the live map, so changes made by the caller affect this controller.
     */
    public HashMap<String, Integer> getGalleryItemsHashMap() {
        return galleryItemsHashMap;
    }

    /**
     * The gallery map is not cleared here; the images load for the new feed only when
     * loadImagesForEmbededElements is called again.
     */
    public void setFrontFeed(Feed frontFeed) {
        this.frontFeed = frontFeed;
    }
}
