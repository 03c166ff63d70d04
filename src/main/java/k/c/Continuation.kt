package k.c

/**
 * A continuation: what a suspended call resumes with a value of type [T].
 */
interface Continuation<in T>
