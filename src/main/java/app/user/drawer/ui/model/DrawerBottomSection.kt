/*
 * A drawer section of plain rows; each one is rendered without icon or tag, and no separator
 * follows the section.
 */
package app.user.drawer.ui.model

import com.library.zomato.ordering.views.actionBar.DrawerSectionData

data class DrawerBottomSection(
        val items: List<DrawerBottomSectionItem>) : DrawerSectionData
