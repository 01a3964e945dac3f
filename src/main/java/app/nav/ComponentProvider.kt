package app.nav

/**
 * Looks up a component by its class; T matches the requested type.
 */
interface ComponentProvider {
    /**
     * Get a component of the given type.
     *
     * @param componentType The type of the wanted component.
     * @return The component.
     */
    fun <T> get(componentType: Class<T>): T?
}
