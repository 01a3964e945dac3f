/*
 * Pairs an optional type string with one section payload; both default to null.
 */
package app.user.drawer.ui.model

import com.library.zomato.ordering.views.actionBar.DrawerSectionData

data class DrawerSection(val type: String? = null,
                         val data: DrawerSectionData? = null)
