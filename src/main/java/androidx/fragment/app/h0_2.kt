package androidx.fragment.app

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import registry.ScopeRegistry

/**
 * One obfuscated name with two uses, its slots a to d untyped. As the dependency container it
 * wraps a Koin instance: a is its scope registry, c its logger, and j(koin, modules) loads modules
 * into it. As the file list's view binding (FileChoosingFragment) the slots hold the root, list,
 * refresh layout and empty-text views.
 */
class h0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) {
    @JvmField
    var koin: Koin? = null

    @OptIn(KoinInternalApi::class)
    constructor(koin: Koin) : this(ScopeRegistry(), null, koin.logger, null) {
        this.koin = koin
    }

    companion object {
        /** Loads the modules into the container and records their definitions by scope. */
        @JvmStatic
        fun j(container: h0_2?, modules: List<Module>) {
            val target = container ?: return
            target.koin?.loadModules(modules)
            (target.a as ScopeRegistry).record(modules)
        }
    }
}
