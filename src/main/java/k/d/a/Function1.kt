package k.d.a

/**
 * A function that takes 1 argument.
 */
interface Function1<in P1, out R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1): R
}
