package ch.valneza.unitysdk.language.misk.extension

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes only a continuation that is still waiting; a cancelled or resumed one is left alone. */
fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) resume(value)
}
