/*
 * Builds a throwable of the constructor's type that wraps the given one as its cause. kind selects
 * the call: (message, cause), (cause), (message) or no arguments, using initCause for the last
 * two. Any failure, including an unknown kind or a result that is not a Throwable, yields null.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

internal class ExceptionRecovery(val kind: Int, val constructor: Constructor<*>) :
    Lambda<Throwable?>(1), Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        return runCatching {
            when (kind) {
                0 -> constructor.newInstance(e.message, e)
                1 -> constructor.newInstance(e)
                2 -> (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) }
                3 -> (constructor.newInstance() as Throwable).also { it.initCause(e) }
                else -> throw NullPointerException()
            }.let { it as Throwable }
        }.getOrNull()
    }
}
