/*
 * Bundles an app id with device model, SDK, OS version and log environment defaults around the
 * Android details.
 */
package app.sessions

import android.os.Build

data class ApplicationInfo(
    val appId: String,
    val deviceModel: String = Build.MODEL,
    val sessionSdkVersion: String = "2.0.0",
    val osVersion: String = Build.VERSION.RELEASE,
    val logEnvironment: LogEnvironment =
        LogEnvironment.LOG_ENVIRONMENT_PROD,
    val androidAppInfo: AndroidApplicationInfo
)
