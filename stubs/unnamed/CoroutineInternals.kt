@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * Stand-ins for the kotlinx-coroutines internals (job states and completion, job node lists, the event
 * loop's queue, debug flags) and the kotlin-stdlib internals (restricted continuations, Result failures)
 * that the coroutine copies in unnamed/ extend; the real ones are internal or private.
 */

object DebugKt {
    /**
     * Only "on" enables debug here; kotlinx-coroutines also takes an empty value, and otherwise
     * follows assertion status unless "off".
     */
    @JvmField val ENABLED = System.getProperty("kotlinx.coroutines.debug") == "on"
    @JvmField val ASSERTIONS_ENABLED = DebugKt::class.java.desiredAssertionStatus()
    /**
     * This stub ignores the kotlinx.coroutines.stacktrace.recovery property, which
     * kotlinx-coroutines also reads to turn recovery off.
     */
    @JvmField val RECOVER_STACK_TRACES = ENABLED
}

object StackTraceRecovery {
    /** Stack traces are not rebuilt here: the exception is thrown as it is. */
    fun recover(exception: Throwable, continuation: Continuation<*>): Throwable = exception
}

/** A job state that is not final yet. */
interface ListHeadType {
    fun shouldHandle(): Boolean = true

    fun getList(): ListHead? = this as? ListHead
}

object JobStates {
    @JvmField val EMPTY_ACTIVE: Any = Empty(true)
    @JvmField val EMPTY_NEW: Any = Empty(false)

    /**
     * kotlinx-coroutines unwraps a boxed incomplete state here; this stub returns every state
     * unchanged.
     */
    fun unboxState(state: Any?): Any? = state

    private class Empty(private val active: Boolean) : ListHeadType {
        override fun shouldHandle() = active
    }
}

open class CompletedExceptionally(@JvmField val cause: Throwable)

class Removed(@JvmField val ref: LockFreeLinkedListNode)

object LinkedLists {
    fun unwrap(link: Any?): LockFreeLinkedListNode = (link as? Removed)?.ref ?: link as LockFreeLinkedListNode
}

/** A node of a circular doubly linked list; a removed node's next link is wrapped in Removed. */
open class LockFreeLinkedListNode {
    @Volatile @JvmField var _next: Any? = this
    @Volatile @JvmField var _prev: Any? = this
    @Volatile @JvmField var _removedRef: Any? = null

    fun getNext(): Any = _next!!

    val next: Any
        @JvmName("nextLink") get() = getNext()

    val successor: LockFreeLinkedListNode get() = LinkedLists.unwrap(next)

    open val isHead: Boolean get() = false

    open val nextNode: LockFreeLinkedListNode get() = successor

    open fun unlink() {
        val prev = LinkedLists.unwrap(_prev)
        val after = successor
        prev._next = after
        after._prev = prev
    }

    fun markPrev(): LockFreeLinkedListNode = LinkedLists.unwrap(_prev)

    fun correctPrev(prev: LockFreeLinkedListNode, op: Any?): LockFreeLinkedListNode? {
        _prev = prev
        return prev
    }

    companion object {
        @JvmField val NEXT_UPDATER: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")
        @JvmField val REMOVED_REF_UPDATER: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_removedRef")
    }
}

abstract class CompletionHandlerBase : LockFreeLinkedListNode()

/** A job's state, and the handlers that run once it is final. */
open class JobSupport(active: Boolean) {
    @Volatile @JvmField var _state: Any? = if (active) JobStates.EMPTY_ACTIVE else JobStates.EMPTY_NEW
    private val completionHandlers = ArrayList<(Any?) -> Unit>()

    fun currentState(): Any? = _state

    /** 1 when the job starts now, 0 when it had started, -1 when its state changed meanwhile. */
    fun startInternal(state: Any?): Int = when {
        state !== JobStates.EMPTY_NEW -> 0
        STATE_UPDATER.compareAndSet(this, state, JobStates.EMPTY_ACTIVE) -> 1
        else -> -1
    }

    /**
     * This stub ignores onCancelling and runs handlers only on completion; kotlinx-coroutines runs
     * them once cancelling starts.
     */
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Any?) -> Unit): DisposableHandle {
        synchronized(completionHandlers) {
            if (_state is ListHeadType) {
                completionHandlers += handler
                return object : DisposableHandle {
                    override fun dispose() {
                        synchronized(completionHandlers) { completionHandlers -= handler }
                    }
                }
            }
        }
        if (invokeImmediately) handler(_state)
        return object : DisposableHandle {
            override fun dispose() {}
        }
    }

    fun completeWith(state: Any?) {
        val handlers = synchronized(completionHandlers) {
            _state = state
            completionHandlers.toList().also { completionHandlers.clear() }
        }
        handlers.forEach { it(state) }
    }

    /** Resumes the awaiting coroutine, at once if the job is final before it suspends. */
    class AwaitContinuation<T>(private val delegate: Continuation<T>, val job: JobSupport) : Continuation<T> {
        private var result: Result<T>? = null
        private var suspended = false

        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<T>) {
            synchronized(this) {
                if (!suspended) {
                    this.result = result
                    return
                }
            }
            delegate.resumeWith(result)
        }

        fun getResult(): Any? = synchronized(this) {
            result?.let { return it.getOrThrow() }
            suspended = true
            COROUTINE_SUSPENDED
        }

        /** The handle is disposed when the awaiting coroutine's job ends. */
        fun disposeOnCancellation(handle: DisposableHandle) {
            context[Job]?.invokeOnCompletion { handle.dispose() }
        }
    }

    companion object {
        @JvmField val STATE_UPDATER: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}

/** A job that a coroutine completes with its result. */
open class AbstractCoroutine<T>(private val parentContext: CoroutineContext, active: Boolean) :
    JobSupport(active), Continuation<T> {
    override val context: CoroutineContext get() = parentContext

    override fun resumeWith(result: Result<T>) = completeWith(result.fold({ it }, { CompletedExceptionally(it) }))
}

interface Deferred<out T> {
    suspend fun await(): T
}

class ResumeAwaitOnCompletion<T>(
    private val job: JobSupport,
    private val continuation: JobSupport.AwaitContinuation<T>
) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        val state = job.currentState()
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            continuation.resume(JobStates.unboxState(state) as T)
        }
    }
}

class ArrayQueue<T : Any> {
    private val elements = ArrayDeque<T>()

    fun addLast(element: T) = elements.addLast(element)

    fun removeFirstOrNull(): T? = elements.removeFirstOrNull()
}

abstract class DispatchedTask<in T> : Runnable

/** A continuation without a context of its own that resumes its completion with invokeSuspend's result. */
abstract class RestrictedContinuation(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { KotlinFunctions.Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }

    abstract fun invokeSuspend(result: Any?): Any?
}

object KotlinFunctions {
    class Failure(@JvmField val exception: Throwable)

    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
