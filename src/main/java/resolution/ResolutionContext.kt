package resolution

typealias ResolutionContext = org.koin.core.instance.InstanceContext
