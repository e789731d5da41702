/*
 * Walks Koin modules, each module's included modules first and recursively, and files every bean
 * definition under its scope qualifier. A group is created the first time its qualifier is seen.
 * Insertion-ordered collections keep groups and definitions in load order, and the set ignores a
 * definition equal to one already recorded.
 */
package registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * The definitions the container has loaded, grouped by the scope they belong to.
 */
class ScopeRegistry {
    class ScopeDefinition(val qualifier: Qualifier) {
        val definitions: MutableSet<BeanDefinition<*>> = LinkedHashSet()
    }

    val _scopeDefinitions: MutableMap<Qualifier, ScopeDefinition> = LinkedHashMap()

    @OptIn(KoinInternalApi::class)
    fun record(modules: List<Module>) {
        for (module in modules) {
            record(module.includedModules)
            for (factory in module.mappings.values) {
                val definition = factory.beanDefinition
                _scopeDefinitions.getOrPut(definition.scopeQualifier) { ScopeDefinition(definition.scopeQualifier) }
                    .definitions.add(definition)
            }
        }
    }
}
