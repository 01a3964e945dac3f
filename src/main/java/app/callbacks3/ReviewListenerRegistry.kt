/*
 * Contract for registering and unregistering nullable LoginListener instances.
 */
package app.callbacks3

interface ReviewListenerRegistry {
    fun addListener(listener: LoginListener?)
    fun removeListener(listener: LoginListener?)
}
