/*
 * Supplies the string under which events and observers are matched.
 */
package app.events

interface EventKey {
    fun getKey(): String?
}
