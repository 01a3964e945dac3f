package app.deals.history.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Restaurant header entry. It also implements the item base, so it can appear directly in a
 * section's item list.
 */
class DealsHistoryRestaurant(
    @d.k.e.z.a @d.k.e.z.c("type") var type: String? = null,
    @d.k.e.z.a @d.k.e.z.c("title") var title: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("subtitle") var subtitle: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("image") var image: ImageData? = null,
    @d.k.e.z.a @d.k.e.z.c("click_action") var clickAction: ActionItemData? = null
) : DealsHistoryItemBase
