/*
 * Copies a collection into an array, trusting the iterator over the reported size, so a collection
 * that gains or loses elements during the copy still yields exactly the elements seen. Both
 * functions start from an array sized by size. They grow it by about half when the iterator yields
 * more and trim it when it yields fewer. The two-argument form fills the caller's array when it is
 * large enough and marks the end with a null; otherwise it builds a new array of the same
 * component type.
 */
package app.util

object CollectionUtils {
    /**
     * A shared zero-length result returned for empty input, so callers get the same instance each
     * time.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        // Size can be stale, so an iterator with nothing to give also yields the empty array.
        if (!iterator.hasNext()) return EMPTY_ARRAY

        var result = arrayOfNulls<Any>(size)
        var index = 0

        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) return result
                // grow by about half, capped just below Int.MAX_VALUE
                var newCap = (index * 3 + 1) ushr 1
                if (newCap <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    newCap = 2147483645
                }
                result = result.copyOf(newCap)
            } else {
                if (!iterator.hasNext()) {
                    // With fewer elements than size, the array is trimmed to those actually read.
                    return result.copyOf(index)
                }
            }
        }
    }

    fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var iterator: Iterator<*>

        if (size == 0) {
            // Slot 0 is set to null, telling the caller the array holds nothing of this
            // collection.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        var result = if (size <= array.size) {
            array
        } else {
            // Creates an array with the caller's component type, so the result has the same
            // element class as the array passed in.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }

        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) return result
                // grow by about half, capped just below Int.MAX_VALUE
                var newCap = (index * 3 + 1) ushr 1
                if (newCap <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    newCap = 2147483645
                }
                result = result.copyOf(newCap)
            } else {
                if (!iterator.hasNext()) {
                    if (result === array) {
                        // Marks the end only when the caller's array is reused and has room left.
                        // When it is filled exactly, the branch above returns it without a marker.
                        array[index] = null     // null-terminated
                        return array
                    }
                    // A grown or newly created array is trimmed to the elements read, so it needs
                    // no end marker.
                    return result.copyOf(index)
                }
            }
        }
    }
}
