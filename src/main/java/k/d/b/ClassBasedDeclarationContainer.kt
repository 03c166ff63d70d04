package k.d.b

interface ClassBasedDeclarationContainer : k.f.KDeclarationContainer {
    /**
     * In PackageReference this returns the wrapped Java class.
     */
    fun getJClass(): Class<*>
}
