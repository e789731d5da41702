/*
 * Wraps a starting double array, counting every element as content, and grows it to at least ten
 * slots when constructed.
 */
package buffer

import kotlin.math.max

internal class DoubleArrayBuilder(bufferWithData: DoubleArray) : GrowableBuffer<DoubleArray>() {
    private var buffer: DoubleArray = bufferWithData

    override var size: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun toArray(): DoubleArray {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to the larger of the request and twice the current length; for example, asking
            // for 11 on a length-10 buffer gives 20.
            buffer = buffer.copyOf(max(capacity, buffer.size * 2))
        }
    }
}
