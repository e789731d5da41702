package utils

/** Process-wide flags of the permission screen. */
object AppFlags {
    /** False until the permission screen's first resume; later resumes (e.g. back from settings) see true. */
    @JvmField
    var returnedFromSettings = false
}
