/*
 * Declares an empty interface with no members or type parameters.
 */
package k.c.d.a

interface CoroutineStackFrame
