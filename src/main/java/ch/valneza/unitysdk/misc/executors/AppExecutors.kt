package ch.valneza.unitysdk.misc.executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Executors for disk work, network work and the main thread.
 */
@Singleton
open class AppExecutors @Inject constructor() {
    val diskIO: Executor = Executors.newSingleThreadExecutor()
    val networkIO: Executor = Executors.newFixedThreadPool(3)
    val mainThread: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
