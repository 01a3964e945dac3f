/*
 * Page section that reuses the type-5 view pager snippet data and adds a section type and an id.
 */
package com.library.zomato.ordering.dine.commons

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5Data
import java.io.Serializable

/**
 * Data-class equality uses only type and id, so two carousels differing only in inherited pager
 * fields compare equal.
 */
data class DineCarouselSection(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null
) : ViewPagerSnippetType5Data(), Serializable, Identifiable, DinePageSection
