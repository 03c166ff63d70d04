/*
 * Copies a collection's elements into arrays, following the two Collection.toArray contracts. Both
 * functions size the array from collection.size but trust the iterator. If it yields more
 * elements, the array grows; if it yields fewer, the result is trimmed, or the caller's array is
 * null-terminated.
 */
@file:JvmName("CollectionToArray")

package k.d.b

import java.util.Arrays

// Copies the elements of a collection into arrays

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY

    val iterator = collection.iterator()
    // The size can be nonzero while the iterator is already empty, for example if the collection
    // changed concurrently.
    if (!iterator.hasNext()) return EMPTY

    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // This grows the array by about half: i=4 gives 13 ushr 1 = 6. The unsigned shift
            // keeps an overflowed product positive. If the result is still not above i, the size
            // jumps to Int.MAX_VALUE-2, or an OutOfMemoryError is thrown.
            val newSize = (3 * i + 1).ushr(1)
            result = Arrays.copyOf(result, if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else {
            if (!iterator.hasNext()) return Arrays.copyOf(result, i)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) array[0] = null // per spec for Collection.toArray(T[])
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null // per spec for Collection.toArray(T[])
        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result.set(i++, iterator.next())
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            val newSize = (3 * i + 1).ushr(1)
            result = Arrays.copyOf(result, if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else {
            if (!iterator.hasNext()) {
                return if (result === array) {
                    array[i] = null // null-terminate
                    array
                } else {
                    Arrays.copyOf(result, i)
                }
            }
        }
    }
}
