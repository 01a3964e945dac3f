package app.deals.history.data

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel

/**
 * One history card; every field is optional, so the view layer has to tolerate any of them being
 * null. Rating arrives as an integer, not a decimal.
 */
class DealsHistoryItem(
    @d.k.e.z.a @d.k.e.z.c("type") var type: String? = null,
    @d.k.e.z.a @d.k.e.z.c("restaurant") var restaurant: DealsHistoryRestaurant? = null,
    @d.k.e.z.a @d.k.e.z.c("title") var title: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("tag") var tag: TagData? = null,
    @d.k.e.z.a @d.k.e.z.c("subtitle1") var subtitle1: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("subtitle2") var subtitle2: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("composite_subtitle1") var compositeSubtitle1: CompositeTextLabel? = null,
    @d.k.e.z.a @d.k.e.z.c("button") var button: ButtonData? = null,
    @d.k.e.z.a @d.k.e.z.c("rating") var rating: Int? = null,
    @d.k.e.z.a @d.k.e.z.c("click_action") var clickAction: ActionItemData? = null
) : DealsHistoryItemBase
