package injection

import androidx.fragment.app.h0_2
import org.koin.core.KoinApplication

/**
 * The dependency container's application: hands on to Koin's KoinApplication and exposes its Koin
 * as the container h0_2.
 */
class InjectionApplication private constructor(val application: KoinApplication) {
    val koin: h0_2 = h0_2(application.koin)

    fun createEagerInstances() {
        application.createEagerInstances()
    }

    companion object {
        fun create(): InjectionApplication = InjectionApplication(KoinApplication.init())
    }
}
