package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file ("isDarkMode", "sharedInApp", "isRatedDone"). prefs and preferences are
 * the same SharedPreferences; editor writes to it.
 */
class PreferenceHolder(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField
    val preferences: SharedPreferences = prefs

    @JvmField
    val editor: SharedPreferences.Editor = prefs.edit()

    companion object {
        const val PREFS_NAME = "settings"
    }
}
