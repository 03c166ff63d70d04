package k.d.b

/**
 * Class reference used when Kotlin reflection is not available.
 */
class g_2(jClass: Class<*>, moduleName: String) : a_2 {
    @JvmField
    val a: Class<*> = jClass

    override fun a(): Class<*> = a

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped Java class.
        return other is g_2 && a == other.a
    }

    /**
     * Uses the same class as equals, so equal instances hash alike.
     */
    override fun hashCode() = a.hashCode()

    override fun toString() = "$a (Kotlin reflection is not available)"
}
