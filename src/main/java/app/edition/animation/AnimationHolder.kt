/*
 * Declares an empty class holding only an empty companion object.
 */
package app.edition.animation

class AnimationHolder {
    companion object
}
