package app.ui.button.viewholder

interface ButtonClickListener {
    /**
     * Handle click action on z button
     */
    fun onButtonClicked(data: ButtonViewData)
}
