/*
 * Immutable record of a gallery's slide show, picture position, fullscreen state and current
 * picture.
 */
package ch.valneza.unity.domain.misc.tracking

data class GalleryTrackingData(
        val slideShowId: String?,
        val lastPictureIndex: Int,
        val currentPictureIndex: Int,
        val isFullscreen: Boolean,
        val imagesNumber: Int,
        val pictureId: String?,
        val pictureTitle: String?
)
