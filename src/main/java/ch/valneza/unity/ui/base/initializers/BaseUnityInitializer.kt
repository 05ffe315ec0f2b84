package ch.valneza.unity.ui.base.initializers

import android.app.Application
import ch.valneza.unity.domain.misc.string.StringProvider
import javax.inject.Inject

/**
 * Built with the other initializers at application start, so the StringProvider it holds is
 * created, and starts following the activities, before the first activity exists.
 */
class BaseUnityInitializer @Inject constructor(
    private val stringProvider: StringProvider
) : UnityInitializer {

    override fun init(application: Application) = Unit
}
