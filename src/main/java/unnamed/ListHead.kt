package unnamed

/**
 * A special type of LockFreeLinkedListNode which can function as the head of a linked list.
 */
class ListHead : LockFreeLinkedListNode(), ListHeadType {

    public override fun toString(): String {
        // The element listing is built only when debug flags are on.
        return if (DebugKt.ENABLED) describeList("Active") else super.toString()
    }

    override val isHead: Boolean get() = true

    /**
     * A head node reports itself as its own next node.
     */
    override val nextNode: ListHead get() = this

    fun describeList(name: String): String {
        val sb = StringBuilder()
        sb.append("List{")
        sb.append(name)
        sb.append("}[")
        var node = next as LockFreeLinkedListNode
        var first = true
        // The list is circular, so walking successors ends on reaching the head again; nodes that
        // are not elements are skipped.
        while (node != this) {
            if (node is ListElement<*>) {
                // First entry does not have a ',' in front.
                if (first) {
                    first = false
                } else {
                    sb.append(", ")
                }
                sb.append(node)
            }
            node = node.successor
        }
        sb.append("]")
        return sb.toString()
    }
}
