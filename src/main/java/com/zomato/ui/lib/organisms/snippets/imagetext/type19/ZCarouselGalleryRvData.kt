/*
 * Wraps carousel gallery items as one list row; auto-scroll defaults to true and can change later.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder

data class ZCarouselGalleryRvData(
    val data: List<TypedItemHolder>? = null,
    var shouldAutoScroll: Boolean? = true
) : UniversalRvData
