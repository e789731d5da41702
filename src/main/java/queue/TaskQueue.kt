package queue

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs the sender's transfer work off the main thread; cancelAll stops what is queued or running. */
class TaskQueue private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val futures = ArrayList<Future<*>>()

    @Synchronized
    fun submit(task: Runnable): Future<*> = executor.submit(task).also { futures.add(it) }

    @Synchronized
    fun cancelAll() {
        futures.forEach { it.cancel(true) }
        futures.clear()
    }

    companion object {
        private val instance = TaskQueue()

        @JvmStatic
        fun getInstance(): TaskQueue = instance
    }
}
