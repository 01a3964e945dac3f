/*
 * A boolean check that is read afresh each time a shortcut model's dependencies are evaluated.
 */
package app.shortcut.condition

interface Condition {
    val isSatisfied: Boolean
}
