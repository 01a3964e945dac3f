/*
 * Gson model for a video snippet with a nullable title, description and video. As a data class,
 * its equals, hashCode and copy use only these three properties and no state inherited from
 * BaseSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.BaseSnippetData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoTextSnippetDataType3(
    @SerializedName("title")
    @field:Expose
    val title: TextData? = null,
    @SerializedName("description")
    @field:Expose
    val description: TextData? = null,
    @SerializedName("media")
    @field:Expose
    val video: NetworkVideoData? = null
) : BaseSnippetData(), Serializable
