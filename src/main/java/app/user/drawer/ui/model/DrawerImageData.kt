/*
 * A drawer section shown as one image snippet; both the image and the click action are required.
 */
package app.user.drawer.ui.model

import com.library.zomato.ordering.views.actionBar.DrawerSectionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData

data class DrawerImageData(val image: ImageData, val clickActionData: ActionItemData) : DrawerSectionData
