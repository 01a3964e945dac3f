/*
 * Exposes a width and height as a Viewport; either side defaults to Int.MIN_VALUE when omitted.
 */
package com.zomato.ui.lib.data

import app.ui.models.contract.Viewport
import java.io.Serializable

class SimpleImageDimension(val width: Int = Int.MIN_VALUE, val height: Int = Int.MIN_VALUE) :
		Serializable,
		Viewport {
	override val viewportHeight: Int
		get() = height

	override val viewportWidth: Int
		get() = width
}
