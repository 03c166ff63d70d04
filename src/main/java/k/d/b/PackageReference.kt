/*
 * Wraps a Java class as a declaration container; identity, text and hash derive from it.
 */
package k.d.b

/**
 * Class reference used when Kotlin reflection is not available.
 */
class PackageReference(jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {
    @JvmField
    val jClass: Class<*> = jClass

    override fun getJClass(): Class<*> = jClass

    /**
     * Only another PackageReference wrapping the same class is equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PackageReference && jClass == other.jClass
    }

    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
