/*
 * A contract for items that report whether they are currently inactive.
 */
package app.rv.data

interface Inactivable {
    fun isInactive(): Boolean
}
