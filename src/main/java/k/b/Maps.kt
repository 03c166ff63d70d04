@file:JvmName("MapsKt")

package k.b

/**
 * Puts every [Pair] of this collection into the given [destination] and returns it.
 *
 * If any of two pairs have the same key the last one gets added to the map.
 */
fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M {
    for (element in this) {
        // Puts each pair into the map; a repeated key overwrites the earlier value. An empty
        // iterable leaves destination unchanged.
        destination += element
    }
    return destination
}
