/*
 * A Gson model for one section in a universal recycler list. The section's type string is compared
 * with the companion constants to decide which image, if any, is shown.
 */
package com.library.zomato.ordering.velvero

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class VelveRoSectionsData(
    @field:SerializedName("image")
    @field:Expose val image: String,
    @field:SerializedName("subtitle")
    @field:Expose val subtitle: String,
    @field:SerializedName("title")
    @field:Expose val title: String,
    @field:SerializedName("type")
    @field:Expose val sectionType: String
) : UniversalRvData {

    /**
     * Compared exactly, and case-sensitively, with sectionType.
     */
    companion object {
        const val SECTION_TYPE_INTRO = "Intro"
        const val SECTION_TYPE_FOODGRADE = "FoodGrade"
        const val SECTION_TYPE_QA = "QA"
        const val SECTION_TYPE_DESCRIPTION = "Description"
    }

    /**
     * True only for Intro sections that have a non-empty image.
     */
    fun shouldShowBigImage(): Boolean {
        return sectionType == SECTION_TYPE_INTRO && !TextUtils.isEmpty(image)
    }

    /**
     * True only for FoodGrade sections that have a non-empty image; QA and Description sections
     * show neither image.
     */
    fun shouldShowSmallImage(): Boolean {
        return sectionType == SECTION_TYPE_FOODGRADE && !TextUtils.isEmpty(image)
    }
}
