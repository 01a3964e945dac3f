/*
 * Holds a section's type name and its item list. Each item is read through
 * VideoTimeDependantSectionItemDeserializer, so an unrecognised entry becomes null in the list.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoTimeDependantSectionData(

    @SerializedName("section_type")
    @Expose
    val sectionType: String? = null,

    @SerializedName("section_items")
    @Expose
    val sectionItems: ArrayList<VideoTimeDependantSectionItem>? = null

): Serializable
