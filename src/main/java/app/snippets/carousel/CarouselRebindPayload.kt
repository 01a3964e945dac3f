package app.snippets.carousel

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Partial-rebind payload of a carousel gallery row: the new state of the toggle button on the page
 * at [index] (null leaves the button as it is).
 */
class CarouselRebindPayload(val toggleButtonData: ToggleButtonData?, val index: Int)
