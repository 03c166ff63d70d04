/*
 * Holds one settable Cache of three optional reflective Methods; notOnJava9 presets all three
 * null.
 */
package k.c.d.a

import java.lang.reflect.Method

object ModuleNameRetriever {

    class Cache(@JvmField val getModuleMethod: Method?, @JvmField val getDescriptorMethod: Method?, @JvmField val nameMethod: Method?)

    @JvmField
    var cache: Cache? = null

    @JvmField
    val notOnJava9 = Cache(null, null, null)
}
