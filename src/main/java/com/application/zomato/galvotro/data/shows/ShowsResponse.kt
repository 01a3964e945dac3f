/*
 * Gson model for a shows page: a title, a mutable list of SectionGroup entries read from
 * "sections", and a CollectionGroup. Each field is left null when its key is missing from the
 * JSON.
 */
package com.application.zomato.galvotro.data.shows

import app.info.data.SectionGroup
import app.collections.data.CollectionGroup
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.BaseResponse

class ShowsResponse : BaseResponse() {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("sections")
    @Expose
    var sectonList: MutableList<SectionGroup>? = null

    @SerializedName("collections")
    @Expose
    var collectionListContainer: CollectionGroup? = null
}
