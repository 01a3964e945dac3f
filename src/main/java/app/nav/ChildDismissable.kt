package app.nav

/**
 * A child dismissable screen, which also gives the parent screen for that child.
 */
interface ChildDismissable : Dismissable {
    /**
     * Parent that dismissal is checked against besides this child.
     */
    fun getParentDismissable(): Dismissable?
}
