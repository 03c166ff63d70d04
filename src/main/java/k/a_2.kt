package k

object a_2 {

    /**
     * This singleton prints the same text as Kotlin's Unit.
     */
    override fun toString() = "kotlin.Unit"
}
