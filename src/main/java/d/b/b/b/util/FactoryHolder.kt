/*
 * Holds only an empty companion named Factory; the private constructor blocks instances.
 */
package d.b.b.b.util

class FactoryHolder private constructor() {
    companion object Factory {
    }
}
