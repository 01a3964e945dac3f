package com.zomato.ui.lib.organisms.snippets.imagetext.gallery

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Update of one carousel child's toggle button: the button's new data and the child's position in
 * the carousel.
 */
data class CarouselToggleButtonPayload(val toggleButtonData: ToggleButtonData?, val childPosition: Int)
