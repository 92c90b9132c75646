/*
 * Runs a suspending block with a receiver as a two-step continuation. The first resume calls block
 * with the receiver and this continuation, and the second resume hands back the block's result. A
 * failed result is rethrown at either step, and a third resume raises an error.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReceiverContinuation(
    completion: Continuation<Any?>?,
    continuation: Continuation<Any?>?,
    private val block: Function2<*, *, *>?,
    private val receiver: Any?
) : RestrictedContinuation(continuation) {
    // 0: not started yet, 1: block started, 2: completed
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            // The value returned here can be a suspension marker, in which case the block's result
            // arrives later through the second resume.
            0 -> {
                label = 1
                KotlinFunctions.throwOnFailure(result)
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                KotlinFunctions.throwOnFailure(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
