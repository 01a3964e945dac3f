package app.ui.showcase.dialog

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.organisms.BaseTrackingData

/**
 * imageData null means no image load and immediate handover of the dialog.
 */
data class HomeShowcaseViewObject(
    val imageData: ImageData?,
    val bottomShowcaseData: BottomShowcaseData?,
    val isBlocker: Boolean,
    val baseTrackingData: BaseTrackingData
)
