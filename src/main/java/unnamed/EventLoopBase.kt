/*
 * A dispatcher base with a lazily created task queue and a use count; processNextTask runs at most
 * one queued task per call and reports whether it found one.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public abstract class EventLoopBase: CoroutineDispatcher() {
    var useCount = 0L
    var isShutdown = false
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= delta(unconfined = true)

    // Unconfined uses are counted in the upper 32 bits
    fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    public open fun shutdown() {}

    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Enqueue task at the end of the queue.
     */
    fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) isShutdown = true
    }

    /**
     * Returns while the count stays above zero; only at zero or below does it check, when
     * assertions are on, that the count is exactly zero, and then it calls shutdown if isShutdown
     * is set.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (DebugKt.ASSERTIONS_ENABLED && useCount != 0L) {
            throw AssertionError()
        }
        if (isShutdown) {
            shutdown()
        }
    }
}
