/*
 * Holds a menu review section that Gson builds from JSON. The "items" key fills the review list
 * and "list_action" fills the horizontal list action, and either may be null.
 */
package com.library.zomato.ordering.menucart.models

import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class MenuReviewData(
        @c("items") @a val reviews: List<MenuReviewItemData>?,
        @c("list_action") @a val listAction: ZHorizontalListActionData?
) : Serializable
