/*
 * A list row that can hide the rows after it and records whether it is collapsed.
 */
package app.collapse

interface Collapsible {

    var isCollapsed: Boolean
}
