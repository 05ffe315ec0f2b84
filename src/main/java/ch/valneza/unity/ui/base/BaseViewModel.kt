package ch.valneza.unity.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: errorLiveData carries the last error for the screen to show,
 * or null once it is cleared.
 */
open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<Throwable?>()
}
