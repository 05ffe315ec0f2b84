/*
 * On each ON_RESUME of the observed lifecycle, asks the use case to update the strings if needed,
 * and after a successful update calls every registered listener on the main dispatcher.
 */
package ch.valneza.unitysdk.language.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase
import javax.inject.Inject

@AppScope
class MultiLanguageAutoUpdateCycleHandler @Inject constructor(
    private val useCase: FirebaseFileUpdateUseCase
) : LifecycleObserver {

    private val fileUpdateCallbacks = mutableListOf<() -> Unit>()

    internal fun addOnFileUpdateListener(callback: () -> Unit) {
        fileUpdateCallbacks.add(callback)
    }

    internal fun removeOnFileUpdateListener(callback: () -> Unit) {
        // Removes every registration equal to the callback, so a listener that was added twice is
        // removed completely.
        fileUpdateCallbacks.removeAll { it == callback }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumed() = useCase.updateStringsIfRequired {
        fileUpdateCallbacks.forEach { it() }
    }
}
