/*
 * Declares an empty interface: no type parameters and no members.
 */
package k.d.a

interface Function20
