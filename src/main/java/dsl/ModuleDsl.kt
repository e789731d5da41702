package dsl

import org.koin.core.module.Module

/** Module declarations, handed on to Koin's module DSL. */
object ModuleDsl {
    fun module(declaration: (Module) -> Unit): Module = org.koin.dsl.module(moduleDeclaration = declaration)

    fun moduleListOf(vararg modules: Module): List<Module> = modules.toList()
}
