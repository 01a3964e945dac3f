package com.library.zomato.ordering.menucart.models

import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * Both fields are nullable, so a response lacking "items" or "list_action" still deserializes;
 * callers must handle null reviews.
 */
data class MenuReviewData(
        @c("items") @a val reviews: List<MenuReviewItemData>?,
        @c("list_action") @a val listAction: ZHorizontalListActionData?
) : Serializable
