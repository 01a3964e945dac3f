/*
 * Builds the side-drawer model from side-menu page data as an ordered list of DrawerSection
 * entries. create adds them in a fixed order: action bar items, then the converted sections, then
 * one bottom section. Any null part is skipped. getSections turns each section into a drafts-gated
 * entry, an image banner, a tag row or a listing section. It suspends because it reads a locally
 * stored draft count.
 */
package com.application.zomato.user.drawer.data

import app.common.main.cache.CacheUtils
import app.pagedata.Section as Section2
import app.pagedata.SideMenuData
import app.bootstrap.AppPrefs
import app.user.drawer.ui.model.DrawerBottomSection
import app.user.drawer.ui.model.DrawerBottomSectionItem
import app.user.drawer.ui.model.DrawerImageData
import app.user.drawer.ui.model.DrawerListingItem
import app.user.drawer.ui.model.DrawerListingSectionData
import app.user.drawer.ui.model.DrawerSection
import app.user.drawer.ui.model.DrawerTagSection
import com.application.zomato.app.ZomatoApp
import com.application.zomato.db.DraftDBWrapper
import com.library.zomato.ordering.views.actionBar.ActionItemsBarData
import com.zomato.ui.lib.data.text.TextData

class DynamicDrawerData(val items: List<DrawerSection>) {
    companion object {
        /**
         * The list order follows the add calls below, so a SideMenuData with all three parts null
         * yields a DynamicDrawerData with an empty list.
         */
        suspend fun create(sideMenuData: SideMenuData) : DynamicDrawerData {
            val items = mutableListOf<DrawerSection>()
            sideMenuData.actionBarItems?.let {
                items.add(DrawerSection("action_items", ActionItemsBarData(it)))
            }
            sideMenuData.sections?.let {
                items.addAll(getSections(it))
            }
            sideMenuData.bottomSections?.let {
                // All bottom sections collapse into a single DrawerSection, and each item keeps
                // only its title and click action.
                items.add(
                    DrawerSection(
                        "section",
                        DrawerBottomSection(
                            items = it.map { DrawerBottomSectionItem(it.title, it.clickAction) }
                        )
                    )
                )
            }
            return DynamicDrawerData(items)
        }


        /**
         * Each input section yields at most one DrawerSection. For example, three sections where
         * one is the drafts entry with zero drafts give two.
         */
        private suspend fun getSections(sections: List<Section2>) : List<DrawerSection> {
            val finalSections = mutableListOf<DrawerSection>()
            sections.forEach {
                if (it.clickAction?.actionType == "open_review_drafts") {
                    // The cache is set up before the draft count is read for the current uid.
                    CacheUtils.setup(ZomatoApp.getInstance())
                    val userId = AppPrefs.getUid2()
                    val count: Int = DraftDBWrapper(ZomatoApp.getInstance()).getCount(userId)
                    // The drafts entry is shown only while there are saved drafts
                    if (count <= 0) return@forEach
                }
                if (it.type == "edition_banner") {
                    // A banner needs both an image and a click action, and a missing one drops it.
                    // The return below keeps banners out of the tag and listing branches.
                    it.image?.let { image ->
                        it.clickAction?.let { clickAction ->
                            finalSections.add(
                                DrawerSection(
                                    it.type,
                                    DrawerImageData(
                                        image,
                                        clickAction
                                    )
                                )
                            )
                        }
                    }
                    return@forEach
                }
                // A section whose items are null or empty becomes a tag row, but only when it has
                // a title. Otherwise it is dropped.
                if (it.items.isNullOrEmpty()) {
                    it.title?.let { title ->
                        finalSections.add(
                            DrawerSection(
                                "drawer_tag",
                                DrawerTagSection(it.icon, TextData(title.text), it.tagData, it.clickAction)
                            )
                        )
                    }
                    return@forEach
                }
                // Each child copies its icon, title, tag and click action. The section's title
                // text may be null here.
                val items = mutableListOf<DrawerListingItem>()
                it.items?.forEach {
                    items.add(DrawerListingItem(it.iconData, it.title, it.tag, it.clickAction))
                }
                finalSections.add(
                    DrawerSection(
                        "section",
                        DrawerListingSectionData(
                            TextData(it.title?.text),
                            items
                        )
                    )
                )
            }
            return finalSections
        }
    }
}
