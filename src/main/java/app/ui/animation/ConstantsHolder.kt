/*
 * An empty class whose only member is an empty companion object.
 */
package app.ui.animation

class ConstantsHolder {
    companion object
}
