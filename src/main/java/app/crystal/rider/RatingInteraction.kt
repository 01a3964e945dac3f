/*
 * Single callback that RatingTagClickListener fires after a rating tag's selection is toggled.
 */
package app.crystal.rider

interface RatingInteraction {
    fun onSelectionChanged()
}
