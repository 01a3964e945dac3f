package app.main.core.foodatwork.data

/** A child of the food at work content page that is told when the page is hidden from the user. */
interface UserVisibilityListener {
    fun onUserVisibilityChanged(isVisibleToUser: Boolean)
}
