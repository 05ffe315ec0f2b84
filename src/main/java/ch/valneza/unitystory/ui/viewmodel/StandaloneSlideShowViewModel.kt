/*
 * Loads a standalone slideshow article from a URL through ArticleSlideshowRepository, keeps it in
 * _slides and tracks fullscreen opening and page swipes. setSlideShowUrl fetches on the IO
 * dispatcher under a replaceable SupervisorJob. setSlideShows then moves to viewModelScope to
 * publish the article, store its id and send the fullscreen event.
 * loadSlideShowNextPageIfAvailable fetches further pages, copies the new nextpage into the stored
 * article and emits the added slides, or null, on slideshowNextPageLoaded. Uncaught exceptions in
 * these coroutines are logged through Timber by the shared handler.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class StandaloneSlideShowViewModel @Inject constructor (
    var repository: ArticleSlideshowRepository,
    private val trackingManager : UnityTrackingManager,
    private val appDispatchers: AppDispatchers) : ViewModel() {

    /**
     * Holds the loaded article; fullscreen and swipe tracking do nothing until it is set.
     */
    val _slides = MutableLiveData<UnityArticle>()

    val slideshowNextPageLoaded = MutableLiveData<List<UnityArticle.EmbeddedStandaloneSlide>>()
    /**
     * Replaced on each setSlideShowUrl, so a new URL cancels the load still running for the
     * previous one.
     */
    private var job: Job = SupervisorJob()
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }
    var slideShowId: String? = ""
    var lastPictureIndex = 1

    /**
     * The running load is cancelled before the URL is checked, so a null or empty URL just stops
     * loading.
     */
    fun setSlideShowUrl(feedURL: String?) {
        if (!job.isCancelled) {
            job.cancel()
        }
        if (feedURL.isNullOrEmpty()) {
            return
        }
        job = SupervisorJob()
        // Runs on the IO dispatcher; setSlideShows hands the result to the main thread.
        val coroutineScope = CoroutineScope(job + appDispatchers.io)
        coroutineScope.launch(coroutineExceptionHandler) {
            val response = repository.getStandaloneSlideshow(feedURL)
            val result = response.data
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    if (result != null) setSlideShows(result)
                }
                Resource.Status.ERROR -> {
                    // Cancellation and unknown-host errors, such as when the device is offline,
                    // are not logged.
                    if(response.error !is CancellationException && response.error !is UnknownHostException) {
                        Timber.e(response.error.toString())
                    }
                }
                Resource.Status.LOADING, Resource.Status.EMPTY_DATA -> TODO()
            }
        }
    }

    /**
     * viewModelScope runs on the main thread, where setting LiveData.value is allowed. _slides
     * must be set before openFullScreen, which reads it.
     */
    private fun setSlideShows(result: UnityArticle) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _slides.value = result
            initWithArticle(result.id, result)
            openFullScreen()
        }
    }

    private fun initWithArticle(slideShowId: String?, article: UnityArticle?) {
        this.slideShowId = slideShowId
    }

    private fun openFullScreen() {
        _slides.value?.let {
            trackingManager.trackGalleryFullscreen(it, slideShowId)
        }

    }

    /**
     * size is the total passed by the caller, not images.size. page is 1-based, so page 1 is
     * tracked with images[0].
     */
    fun onCurrentPageChanged(images: List<Image>, page: Int, isFullscreen: Boolean, size: Int) {
        _slides.value?.let {
            val imageItem = getImageItem(images, page - 1)
            trackingManager.trackGallerySwipe(it,
                GalleryTrackingData(
                    slideShowId,
                    lastPictureIndex,
                    page,
                    isFullscreen,
                    size,
                    imageItem?.id,
                    imageItem?.caption?.text))
        }
        lastPictureIndex = page
    }

    /**
     * Out-of-range indices give null instead of throwing.
     */
    private fun getImageItem(images: List<Image>, current: Int): Image? =
        if (current in images.indices) {
            images[current]
        } else {
            null
        }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Unlike
     * setSlideShowUrl, it does not cancel earlier requests.
     */
    fun loadSlideShowNextPageIfAvailable(url: String?){
        if(url.isNullOrEmpty()) return
        viewModelScope.launch(coroutineExceptionHandler){
           val response = repository.getStandaloneSlideshow(url)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val data = response.data
                    if (data != null) {
                        // Copying nextpage into the current article lets the caller read the URL
                        // of the following page from _slides.
                        data.content?.let { article ->
                            _slides.value?.content?.nextpage = article.nextpage
                            // postValue delivers on the main thread; a null value means no slides
                            // were loaded.
                            slideshowNextPageLoaded.postValue(article.slides)
                        } ?: slideshowNextPageLoaded.postValue(null)
                    }else{
                        slideshowNextPageLoaded.postValue(null)
                    }

                }
                Resource.Status.ERROR -> {
                    Timber.e(response.error.toString())
                }
                Resource.Status.LOADING, Resource.Status.EMPTY_DATA -> TODO()
            }
        }
    }
}
