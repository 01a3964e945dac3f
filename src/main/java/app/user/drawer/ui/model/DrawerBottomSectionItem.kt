/*
 * One bottom-section row; only its title's text and click action reach the rendered row.
 */
package app.user.drawer.ui.model

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

data class DrawerBottomSectionItem(val title: TextData?, val clickAction: ActionItemData?)
