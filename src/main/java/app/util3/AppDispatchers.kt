/*
 * Provides coroutine dispatchers. The shared thread-pool dispatcher is built once when the object
 * initializes, while each getSerialDispatcher call wraps a new serial executor.
 */
package app.util3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object AppDispatchers {

    private val threadPoolDispatcher: CoroutineDispatcher = ExecutorFactory.threadPoolExecutor().asCoroutineDispatcher()

    fun getThreadPoolDispatcher(): CoroutineDispatcher = threadPoolDispatcher

    fun getSerialDispatcher() = ExecutorFactory.newSerialExecutor().asCoroutineDispatcher()
}
