package k.d.a

/**
 * A function that takes 0 arguments.
 */
interface Function0<out R> {
    /** Invokes the function. */
    operator fun invoke(): R
}
