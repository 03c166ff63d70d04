/*
 * Elements, themselves contexts, are fetched by typed key through get.
 */
package k.c

interface CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E

    interface Key<E : Element>

    interface Element : CoroutineContext
}
