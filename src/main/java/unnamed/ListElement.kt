/*
 * Removes a job's completion-handler node from the job's state, which may hold the node itself or
 * a lock-free list of nodes. unlink reads JobSupport's current state. If the state is this node
 * alone, a compare-and-set swaps it for the empty active state. If it is a list, the node is first
 * marked removed and then unlinked from its predecessor. Any other state leaves nothing to do.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

abstract class ListElement<J : Job>(@JvmField val job: J) : CompletionHandlerBase(), DisposableHandle, ListHeadType {

    override fun shouldHandle(): Boolean = true

    override fun getList(): ListHead? = null

    override fun unlink() {
        val support = job as JobSupport
        var state: Any?
        do {
            state = support.currentState()
            if (state !is ListElement<*>) {
                if (state is ListHeadType && state.getList() != null) {
                    // Mark this node as removed by swapping its next link for a Removed marker
                    var current: Any?
                    var node: LockFreeLinkedListNode
                    var removed: Removed?
                    do {
                        current = getNext()
                        // A next link that is already Removed, or that points at this node, ends
                        // the removal with no change.
                        if (current is Removed || current === this) {
                            return
                        }
                        node = current as LockFreeLinkedListNode
                        removed = node._removedRef as Removed?
                        if (removed == null) {
                            removed = Removed(node)
                            // The Removed wrapper is stored on the successor so that later
                            // markings can reuse it; the marking CAS retries if next changed in
                            // the meantime.
                            LockFreeLinkedListNode.REMOVED_REF_UPDATER.lazySet(node, removed)
                        }
                    } while (!LockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(this, current, removed))

                    // Unlink the marked node from its predecessor, skipping nodes removed meanwhile
                    var prev = markPrev()
                    // For A -> this -> B, the mark leaves this.next as Removed(B); prev is then A
                    // and after is B, and the CAS below changes A.next from this to B.
                    var after = (_next as Removed).ref
                    while (true) {
                        var last: LockFreeLinkedListNode? = null
                        while (true) {
                            val afterNext = after.getNext()
                            if (afterNext is Removed) {
                                after.markPrev()
                                after = afterNext.ref
                                continue
                            }
                            val prevNext = prev.getNext()
                            if (prevNext is Removed) {
                                // When prev is itself removed and an earlier node is known, prev
                                // is spliced out of last and the walk resumes from last; with no
                                // earlier node, prev's own back link is followed.
                                if (last != null) {
                                    prev.markPrev()
                                    LockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(last, prev, prevNext.ref)
                                    prev = last
                                    break
                                }
                                prev = LinkedLists.unwrap(prev._prev)
                                continue
                            }
                            if (prevNext !== this) {
                                val candidate = prevNext as LockFreeLinkedListNode
                                if (candidate !== after) {
                                    last = prev
                                    prev = candidate
                                    continue
                                }
                            } else if (!LockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(prev, this, after)) {
                                continue
                            }
                            // Reached once prev.next is after; the prev link of the original
                            // successor is then corrected.
                            node.correctPrev(LinkedLists.unwrap(_prev), null)
                            return
                        }
                    }
                }
                return
            }
            // A single node held as the state is replaced by the empty active state
        } while (state === this && !JobSupport.STATE_UPDATER.compareAndSet(support, state, JobStates.EMPTY_ACTIVE))
    }
}
