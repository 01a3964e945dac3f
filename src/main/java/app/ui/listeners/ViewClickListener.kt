package app.ui.listeners

import android.view.View

/**
 * A view click listener that a view model can hold as a field and a layout can bind; subclasses
 * implement onClick.
 */
abstract class ViewClickListener : View.OnClickListener
