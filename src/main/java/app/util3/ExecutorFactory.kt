package app.util3

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The executors behind AppDispatchers: a pool sized to the machine's cores (at least two threads)
 * and single-thread executors that run their tasks one at a time, in order.
 */
object ExecutorFactory {
    fun threadPoolExecutor(): ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))

    fun newSerialExecutor(): ExecutorService = Executors.newSingleThreadExecutor()
}
