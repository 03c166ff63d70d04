package k.d.b

interface e_2 {
    /** The arity of the function. */
    val arity: Int
}
