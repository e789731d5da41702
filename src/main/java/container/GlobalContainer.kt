package container

import injection.InjectionApplication
import org.koin.core.context.GlobalContext

/**
 * The process-wide container; also the lock its start runs under. Registering a new application
 * replaces one registered before (a new Application object in the same process).
 */
object GlobalContainer {
    fun register(application: InjectionApplication) {
        if (GlobalContext.getOrNull() != null) GlobalContext.stopKoin()
        GlobalContext.startKoin(application.application)
    }
}
