/*
 * Function object that parses the minimumFetchIntervalInSeconds string resource as a Long and
 * passes it to settings.a; non-numeric text throws.
 */
package app.lorvizo.listeners

import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller

class RemoteConfigInitializer(private val controller: Controller) : (pa.g_2.a_2) -> Unit {

    override fun invoke(settings: pa.g_2.a_2) {
        val minimum = controller.resources.getString(R.string.minimumFetchIntervalInSeconds).toLong()
        settings.a(minimum)
    }

}
