package logging

/** The container's logger and levels are Koin's. */
typealias Logger = org.koin.core.logger.Logger
typealias Level = org.koin.core.logger.Level
