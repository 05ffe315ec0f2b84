package ch.valneza.unity.domain.misc.app

import android.app.Application

/**
 * The running Application, set first thing in UnityBaseApplication.onCreate, for code without a context.
 */
object AppInstanceHolder {

    private var app: Application? = null

    val application: Application?
        get() = app

    fun setApplication(application: Application) {
        app = application
    }
}
