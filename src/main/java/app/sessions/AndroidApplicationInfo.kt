/*
 * Holds package, version and build names, the device maker by default, and details of app
 * processes.
 */
package app.sessions

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String =
        Build.MANUFACTURER,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: List<ProcessDetails>
)
