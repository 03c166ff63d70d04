package k.d.b

interface FunctionBase {
    /** The arity of the function. */
    val arity: Int
}
