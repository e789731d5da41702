package androidcontext

import android.app.Application
import android.content.Context
import org.koin.core.module.Module

/** Declares the Application as a single, both as Application and as Context. */
class ApplicationDeclaration(private val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Application> { application }
        module.single<Context> { application }
    }
}
