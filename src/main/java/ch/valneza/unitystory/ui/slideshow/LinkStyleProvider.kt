package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.R
import javax.inject.Inject

/** The link style of slideshow captions: the app's primary colour, default stroke. */
class LinkStyleProvider @Inject constructor(private val unityTargetConfig: UnityTargetConfig) {

    fun getUrlLinkStyle(context: Context?): UnityLinkSpanTextStyle? {
        context ?: return null
        return UnityLinkSpanTextStyle(null, ContextCompat.getColor(context, R.color.unityPrimaryColor))
    }
}
