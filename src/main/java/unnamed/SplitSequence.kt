/*
 * Lazily yields the index ranges of the pieces between the delimiter matches reported by
 * getNextMatch, starting from startIndex clamped into the input. The iterator caches one computed
 * range with a three-valued state so hasNext and next can be called in any order and any number of
 * times. The last range always runs to the end of input, and a positive limit caps the number of
 * ranges.
 */
package unnamed

internal class SplitSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            private var nextState:Int = -1 // -1 for unknown, 0 for done, 1 for continue
            private var nextStart:Int = startIndex.coerceIn(0, input.length)
            private var nextSearchIndex:Int = nextStart
            private var nextRange:IntRange? = null
            private var matchCount:Int = 0


            private fun computeNext() {
                // A negative search index marks that the final range was already produced.
                if (nextSearchIndex<0){
                    nextState = 0
                    nextRange = null
                }else if (limit>0 && ++matchCount>=limit || nextSearchIndex>input.length){
                    nextRange = nextStart..input.lastIndex
                    nextSearchIndex = -1
                    nextState = 1
                }else{
                    val match = getNextMatch(input,nextSearchIndex)
                    if (match==null){
                        nextRange = nextStart..input.lastIndex
                        nextSearchIndex = -1
                    }else {
                        val (index,length) = match
                        nextRange = nextStart until index
                        nextStart = index+length
                        // An empty match would be found again at the same place, so the search
                        // moves one character past it; a zero-length match at 0 yields 0 until 0
                        // and searches again from 1.
                        nextSearchIndex = nextStart + (if (length==0) 1 else 0)
                    }
                    nextState = 1
                }
            }

            override fun next(): IntRange {
                if (nextState==-1){
                    computeNext()
                }
                if (nextState==0){
                    throw NoSuchElementException()
                }
                // State 1 is only ever set together with a range.
                val result = nextRange as IntRange
                nextRange = null
                // Reset so the following hasNext or next computes a fresh range instead of
                // returning this one twice.
                nextState = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (nextState==-1){
                    computeNext()
                }
                return nextState==1
            }
        }
    }
}
