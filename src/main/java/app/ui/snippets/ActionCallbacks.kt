/*
 * Callback contract with a primary and a secondary action.
 */
package app.ui.snippets

interface ActionCallbacks {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
