package app.nav

/**
 * Returns whether navigation to the top level screen happened.
 */
interface TopLevelNavigator {
    /**
     * go to the top level screen.
     */
    fun goToTopLevel(): Boolean
}
