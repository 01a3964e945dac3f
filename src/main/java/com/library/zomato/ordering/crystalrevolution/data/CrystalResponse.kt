/*
 * Models the full response that Gson parses: order details, header, banners, map, floating view,
 * background, announcement, blocker, status and snippet items, all nullable. Java serialization of
 * an instance needs every non-null nested value to be serializable too.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CrystalResponse(
        @Expose @SerializedName("order_details") val orderDetails: OrderDetails?,
        @Expose @SerializedName("header_data") val headerData: HeaderData?,
        @Expose @SerializedName("banners") val banners: List<CrystalSnippetItemsData>?,
        @Expose @SerializedName("map_data") var mapData: MapData?,
        @Expose @SerializedName("floating_view_data") val floatingViewData: FloatingViewData?,
        @Expose @SerializedName("delivery_bg_data") val deliveryBgData: DeliveryBgData?,
        @Expose @SerializedName("announcement_data") val announcementData: AnnouncementData?,
        @Expose @SerializedName("blocker_data") val blockerData: BlockerData?,
        @Expose @SerializedName("order_status_data") var orderStatusData:OrderStatusData?,
        @Expose @SerializedName("items") var items:List<CrystalSnippetItemsData>?
) : Serializable
