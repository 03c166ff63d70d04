package k.c.d.a

import java.lang.reflect.Method

object d_2 {

    /**
     * All three Method references may be null.
     */
    class a_2(@JvmField val a: Method?, @JvmField val b: Method?, @JvmField val c: Method?)

    @JvmField
    var b: a_2? = null

    @JvmField
    val a = a_2(null, null, null)
}
