/*
 * Gson-mapped, Serializable playlist payload holding the snippet results, a title, share data and
 * the active item's index. Every field is nullable, and because every field has a default,
 * activeIndex is 0 when its key is absent.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

class PlaylistData (
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("share_data")
    val shareData: ShareData? = null,
    @Expose
    @SerializedName("active_index")
    val activeIndex: Int? = 0) : Serializable
