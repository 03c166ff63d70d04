package k.c

/**
 * Context element whose key is [a_2].
 */
interface b_2 : c_2.a_2 {

    fun a(continuation: k.c.a_2<*>)

    fun <T> b(continuation: k.c.a_2<in T>): k.c.a_2<T>

    /**
     * The key object through which this element type is looked up.
     */
    object a_2 : c_2.b_2<b_2>

    companion object {
        // Compile-time constant equal to zero.
        const val b0 = 0
    }
}
