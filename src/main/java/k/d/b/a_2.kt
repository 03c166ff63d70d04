package k.d.b

interface a_2 : k.f.d_2 {
    /**
     * In g_2 this returns the wrapped Java class.
     */
    fun a(): Class<*>
}
