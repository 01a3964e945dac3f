/*
 * A single drawer row with icon, title, tag and click action, all nullable, rendered with default
 * spacing and followed by a separator.
 */
package app.user.drawer.ui.model

import com.library.zomato.ordering.views.actionBar.DrawerSectionData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

data class DrawerTagSection(val icon: IconData?, val title: TextData?, val tagData: TagData?, val clickAction: ActionItemData?) : DrawerSectionData
