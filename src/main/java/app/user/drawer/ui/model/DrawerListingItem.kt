/*
 * One row of a listing section, with every field nullable; icon, tag and click action are copied
 * as they are onto the rendered row.
 */
package app.user.drawer.ui.model

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

data class DrawerListingItem(val icon: IconData?, val title: TextData?, val tag: TagData?, val clickAction: ActionItemData?)
