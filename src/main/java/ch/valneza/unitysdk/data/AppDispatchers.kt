/*
 * Groups the coroutine dispatchers as constructor parameters so each can be replaced; singleIO
 * runs its work on one dedicated thread, one task at a time.
 */
package ch.valneza.unitysdk.data

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

class AppDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
    val singleIO: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
)
