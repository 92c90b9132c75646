/*
 * A Deferred coroutine whose await returns the stored result at once if the job is already done,
 * and otherwise starts the job and suspends until it completes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class DeferredCoroutine<T>(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(parentContext, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T {
        while (true) {
            val state = currentState()
            // Any state that is not a ListHeadType is treated as final: exceptional completion
            // throws its cause, and any other state is unboxed into the result.
            if (state !is ListHeadType) {
                if (state is CompletedExceptionally) {
                    // The stack trace is rebuilt against the awaiting continuation when enabled
                    if (DebugKt.RECOVER_STACK_TRACES) {
                        suspendCoroutineUninterceptedOrReturn<Nothing> {
                            throw StackTraceRecovery.recover(state.cause, it)
                        }
                    }
                    throw state.cause
                }
                return JobStates.unboxState(state) as T
            }
            // The state is read again on each pass until startInternal returns a non-negative
            // result.
            if (startInternal(state) >= 0) break
        }
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = JobSupport.AwaitContinuation(uCont.intercepted(), this)
            // The awaiter is resumed by a completion handler, and that handler is disposed if the
            // awaiter is cancelled.
            cont.disposeOnCancellation(invokeOnCompletion(false, true, ResumeAwaitOnCompletion(this, cont)))
            cont.getResult()
        }
    }
}
