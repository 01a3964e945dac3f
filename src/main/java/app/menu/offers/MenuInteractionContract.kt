/*
 * Gathers the callback interfaces of many menu view holders and snippets into one type, so a
 * single implementer can be handed to every holder that needs its own listener. It adds no members
 * of its own, so an implementer must provide everything the listed interfaces require.
 * FaqTagSection.FaqTagListener is listed both directly and through MenuListenerContract, which
 * Kotlin accepts because it is the same interface.
 */
package app.menu.offers

import app.gold.planview.GoldPlanActionListener
import app.elsavo.adapter.FeatureViewHolder
import app.menucart.holders.MenuPromoViewHolder.MenuPromoListener
import app.menu.adapters.FaqTagSection
import app.menucart.holders.CategoryHeaderHolder
import app.menucart.holders.ExpandableHeaderHolder2
import app.menucart.holders.FilterViewHolder
import app.menucart.holders.LocationViewHolder
import app.menucart.holders.MenuItemHolder
import app.menucart.holders.MenuPromoV2ViewHolder
import app.menucart.holders.MenuReviewViewHolder
import app.elsavo.adapter.RestaurantBasicInfoViewHolder
import app.menucart.holders.SearchBarHolder
import app.orders.actionsheet.actionbar.ActionItemViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView

/**
 * buildSnippetList takes this type, and buildCartSnippets takes the narrower MenuListenerContract
 * that this extends, so one value of this type can be passed to both.
 */
interface MenuInteractionContract : LocationViewHolder.Communicator,
    FaqTagSection.FaqTagListener, FeatureViewHolder.FeatureInteractionListener, MenuPromoListener,
    RestaurantBasicInfoViewHolder.Listener, SearchBarHolder.SearchListener, GoldPlanActionListener,
    FilterViewHolder.FilterListener, MenuReviewViewHolder.Communicator,
    ZHorizontalListActionView.HorizontalListActionListener, ActionItemViewHolder.ActionItemClickListener,
    MenuPromoV2ViewHolder.MenuPromoV2Listener, ZImageTextSnippetType38.ImageTextInteraction,
    CategoryHeaderHolder.CategoryHeaderListener, ExpandableHeaderHolder2.ExpandableHeaderListener,
    MenuListenerContract, MenuItemHolder.MenuItemListener
