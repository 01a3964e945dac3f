/*
 * Describes one spotlight step: its target, title, subtitle, position, eraser type and offset.
 */
package spotlight.config

import com.zomato.ui.android.tour.models.EraserType
import spotlight.target.Target2

class SpotlightItem(
    var target: Target2,
    var title: String,
    var subtitle: String,
    var position: Int,
    var eraserType: EraserType? = EraserType.DECIDE,
    var offset: Float? = 0f,
)
