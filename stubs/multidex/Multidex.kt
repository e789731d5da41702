// Stand-in: the names Controller uses for androidx.multidex's MultiDexApplication and MultiDex.
package multidex

typealias DexApplication = androidx.multidex.MultiDexApplication
typealias DexInstaller = androidx.multidex.MultiDex
