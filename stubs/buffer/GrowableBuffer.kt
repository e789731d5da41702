// Stand-in for the serialization library's internal primitive array builder base (not reachable from
// outside that library): the members buffer.DoubleArrayBuilder overrides.
package buffer

abstract class GrowableBuffer<T> {
    abstract val size: Int
    abstract fun toArray(): T
    abstract fun ensureCapacity(capacity: Int)
}
