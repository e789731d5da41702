package timing

import org.koin.core.time.measureDuration

object Durations {
    /** Runs the block and returns how long it took, in milliseconds. */
    fun measureMillis(block: () -> Unit): Double = measureDuration(block)
}
