/*
 * Adds Context helpers for tablet detection, app-wide localized strings, package version details
 * and night-mode detection. The string helpers go through the application held by
 * AppInstanceHolder. That application must implement UnityStringSourceProvider, or the cast
 * throws.
 */
package ch.valneza.unity.domain.misc.extensions

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider

/* Returns true if the device is a tablet */
fun Context.isTablet() : Boolean = resources.configuration.smallestScreenWidthDp >= 600

/* Kotlin wrapper, for slightly more convenient use */
fun Context.getUnityString(key:String): String {
    return (AppInstanceHolder.application as UnityStringSourceProvider).unitStringSource.getString(key)
}

fun Context.getUnityQuantityString(key: String, value: Int) : String {
    return (AppInstanceHolder.application as UnityStringSourceProvider).unitStringSource.getQuantityString(key, value)
}

@Suppress("DEPRECATION")
fun Context.getVersionName(): String? = this.packageManager?.getPackageInfo(this.packageName, 0)?.versionName

@Suppress("DEPRECATION")
fun Context.getVersionCode(): Long? {
    val packageInfo = this.packageManager?.getPackageInfo(this.packageName, 0)
    // longVersionCode exists from API 28 (P) on; older devices widen the int versionCode to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo?.longVersionCode
    } else {
        packageInfo?.versionCode?.toLong()
    }
}

fun Context.getVersionFull() = "${getVersionName()}.${getVersionCode()}"

/* Joins the first three version name parts, missing parts become 0 */
fun Context.getVersionNameAsInt(): String {
    val split = packageManager.getPackageInfo(packageName, 0)
        .versionName.orEmpty().split(".")
    // Parts are appended without separators, so version name 1.2 gives 1, 2 and a padded 0, i.e.
    // "120"; any fourth part is dropped.
    return buildString {
        for (i in 0..2) {
            val versionPart = if (i < split.size) split[i] else 0
            append(versionPart)
        }
    }
}

/**
 * True if the current configuration is in night mode or the app forces night mode as its default.
 */
fun Context.isDarkMode(): Boolean = (this.resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
