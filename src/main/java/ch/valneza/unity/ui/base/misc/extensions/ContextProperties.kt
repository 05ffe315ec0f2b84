package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import androidx.activity.ComponentActivity

// Property and function forms that callers use beside the ones in ContextExtensionsKt.

val Context.componentActivity: ComponentActivity?
    get() = getComponentActivity()

val Context?.screenWidthDP: Float
    get() = getScreenWidthDP()

val Context?.screenWidth: Int
    get() = getScreenWidth()

fun Context?.getScreenHeight(): Int = screenHeight
