/*
 * Context element that turns a given continuation into another and takes continuations back for
 * release; get(Key) retrieves it.
 */
package k.c

/**
 * Context element whose key is [Key].
 */
interface ContinuationInterceptor : CoroutineContext.Element {

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    fun <T> interceptContinuation(continuation: Continuation<in T>): Continuation<T>

    object Key : CoroutineContext.Key<ContinuationInterceptor>

    companion object {
        const val b0 = 0
    }
}
