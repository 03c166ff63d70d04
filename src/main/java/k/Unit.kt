/*
 * A singleton object whose string form is the text kotlin.Unit.
 */
package k

object Unit {

    override fun toString() = "kotlin.Unit"
}
