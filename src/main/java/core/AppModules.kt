package core

import org.koin.dsl.module

/** The app's module: nothing in the app resolves a type from the container, so it declares none. */
object AppModules {
    val appModule = module { }
}
