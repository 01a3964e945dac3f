package app.recyclerview.list

/**
 * The event list rows name their spacing contract LoginCall; it is the four-side SpacingProvider.
 */
typealias LoginCall = SpacingProvider
