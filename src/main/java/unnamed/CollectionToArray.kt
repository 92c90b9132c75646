/*
 * Copies a collection into arrays in iteration order, taking size only as a first guess: the loops
 * grow the array if the iterator yields more elements and trim it if it yields fewer.
 */
package unnamed

import java.lang.reflect.Array as ReflectArray

val EMPTY = arrayOfNulls<Any?>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half: index 4 gives (4*3+1) ushr 1 = 6; if the result is not above
            // index because of overflow, it caps at Int.MAX_VALUE - 2, or throws OutOfMemoryError
            // if already there.
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(newSize = index)
        }
    }
}

/**
 * Fills the given array when it is large enough, otherwise a new array of its component type with
 * length size; when the caller's own array has room left over, a null is written just after the
 * last element.
 */
fun <T> Collection<T>.toTypedArray(array: Array<T?>): Array<T?> {
    var result = array
    val size = size
    if (size == 0) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }
    if (size > result.size) result = ReflectArray.newInstance(array.javaClass.componentType, size) as Array<T?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                result[index] = null // we can set one extra element to null and do it with no copying
                return result
            }
            return result.copyOf(newSize = index)
        }
    }
}
