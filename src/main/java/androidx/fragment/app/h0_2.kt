package androidx.fragment.app

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import registry.ScopeRegistry

/**
 * The dependency container: it wraps a Koin instance, scopeRegistry is its scope registry, logger
 * its logger, and loadModules(container, modules) loads modules into it. Slots b and d stay empty.
 */
class h0_2(
    @JvmField val scopeRegistry: Any?,
    @JvmField val b: Any?,
    @JvmField val logger: Any?,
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
        fun loadModules(container: h0_2?, modules: List<Module>) {
            val target = container ?: return
            target.koin?.loadModules(modules)
            (target.scopeRegistry as ScopeRegistry).record(modules)
        }
    }
}
