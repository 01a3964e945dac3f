/*
 * Callback for a read-more tap, as fired by ChefDetailsVM.
 */
package app.restaurant.header

interface ReadMoreListener {
    fun onReadMoreClicked()
}
