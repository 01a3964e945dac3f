/*
 * Holds optional horizontal-buttons data and returns the toggle button at an index, or null when
 * the data or its button list is null.
 */
package app.feed.snippet.wrapper

import app.util.getItemAt
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData

class HorizontalButtonsWrapper {
	var buttonsData: HorizontalButtonsSnippetData? = null
	fun getButton(i: Int): ToggleButtonData? =
		buttonsData?.horizontalButtons?.getItemAt(i)
}
