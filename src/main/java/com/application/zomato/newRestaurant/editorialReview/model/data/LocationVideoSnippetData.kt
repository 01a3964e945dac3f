/*
 * Models one location video from the response, pairing a restaurant with its media and editorial
 * review, and reports itself to video tracking as a VideoTrackable. The id, index and url strings
 * it returns come from its own fields, and an impression first runs the base class tracking and
 * then records a video impression.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import app.video.info.VideoInfoProvider as VideoTrackable
import app.ui.util.CommonUtils
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import app.common.util.ViewUtils2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocationVideoSnippetData : BaseHRVRestaurantData<LocationVideoSnippetData>(1014), Serializable,
    VideoTrackable {

    /**
     * Starts at -1 and carries no Gson annotations, unlike the fields below.
     */
    var itemIndex : Int = -1

    @SerializedName("restaurant")
    @Expose
    var restaurant: RestaurantCompact? = null

    @SerializedName("media")
    @Expose
    var videoData: NetworkVideoData? = null

    @SerializedName("editorial_review")
    @Expose
    var editorialReview: EditorialReview? = null

    override fun trackImpression(position: Int) {
        super.trackImpression(position)
        trackVideoImpression()
    }

    override fun getVideoScreenType(): Int {
        return 1
    }

    override fun getVideoItemIndex(): String {
        return CommonUtils.createBuilderWithString("").append(itemIndex).toString()
    }

    override fun getVideoResID(): String {
       return  CommonUtils.createBuilderWithString("").append(restaurant?.id).toString()
    }

    /**
     * Empty string when the media or its url is missing.
     */
    override fun getVideoUrl(): String {
        return videoData?.url?:""
    }

    fun trackVideoImpression(){
       ViewUtils2.trackVideoImpression(this)
    }

}
