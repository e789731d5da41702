package androidcontext

import android.content.Context
import org.koin.core.module.Module

/** Declares a plain Context as a single. */
class ContextDeclaration(private val context: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Context> { context }
    }
}
