package k.c

interface c_2 {

    /**
     * The key's type argument fixes the return type, so a lookup needs no cast.
     */
    operator fun <E : a_2> get(key: b_2<E>): E

    interface b_2<E : a_2>

    interface a_2 : c_2
}
