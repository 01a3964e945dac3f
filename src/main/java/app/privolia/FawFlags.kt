/*
 * Holds one process-wide mutable flag, exposed to Java as a static field.
 */
package app.privolia

object FawFlags {
    @JvmField
    var initialized: Boolean = false
}
