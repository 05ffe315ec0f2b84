/*
 * Resolves string and plural resources against the most specific context available: an explicitly
 * set activeContext first, then the most recently created activity that is still alive, and
 * finally the Application. The init block registers lifecycle callbacks on the Application so the
 * activity list stays current, and every lookup method reads that shared state in the same order
 * of precedence.
 */
package ch.valneza.unity.domain.misc.string

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class StringProvider @Inject constructor(val application: Application) {

    /**
     * When non-null, this context takes priority over every tracked activity in all lookups.
     */
    var activeContext: Context? = null
    /**
     * Activities are kept in creation order, so the last element is treated as the current
     * activity.
     */
    var mutableList: MutableList<Activity> = mutableListOf()

    init {
        // Track live activities so their (configuration-aware) resources can be used
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mutableList.add(activity)
                Timber.d("ACT on create ${activity}")
            }
            override fun onActivityDestroyed(activity: Activity) {
                mutableList.remove(activity)
                Timber.d("ACT on destroy ${activity}")
            }

            // Pause, start, resume, stop and save-state events leave the list unchanged; only
            // creation and destruction change it.
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

        })

    }

    fun getString(@StringRes stringId: Int): String {
        val resources = getResources()
        // A null from getResources means there is no active context and no live activity, so the
        // lookup falls back to the application resources.
        return resources?.getString(stringId) ?: application.resources.getString(stringId)
    }

    fun getQuantityString(@PluralsRes stringId: Int, value: Int): String {
        val resources = getResources()
        // The value both picks the plural form and fills the format argument, so in English a
        // value of 3 selects the "other" form and writes 3 into its placeholder.
        return resources?.getQuantityString(stringId, value, value)
            ?: application.resources.getQuantityString(stringId, value, value)
    }
    fun getResources() : Resources? {
        return when {
            (activeContext != null) -> activeContext?.resources
            (mutableList.toList().isNotEmpty()) -> mutableList.toList()[mutableList.toList().size - 1]?.resources
            else -> null
        }
    }
    fun getStringByResName(stringName: String): String? {
        val identifier =  when {
            (activeContext != null) -> activeContext?.getIdentifier(stringName)
            (mutableList.isNotEmpty()) -> mutableList?.get(mutableList.size - 1)?.getIdentifier(stringName)
            else -> application.getIdentifier(stringName)
        }
        // Resources.getIdentifier returns 0 for an unknown name, so both 0 and null give null
        // here. A found id is then resolved again through getString, using getString's own order
        // of precedence.
        return if (identifier != null && identifier != 0)
            getString(identifier)
        else null
    }

    private fun Context.getIdentifier(stringName: String): Int {
        return resources.getIdentifier(stringName, "string", packageName)
    }
}
