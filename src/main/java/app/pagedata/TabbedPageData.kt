/*
 * Top-level response for the tabbed page, read by Gson into mutable fields that start as null or
 * zero. It carries the tab list and active tab, header and side menu data, location, loyalty and
 * event data, and assorted flags. Nested types such as SideMenuData and SearchSnippetHeaderData
 * come from this package.
 */
package app.pagedata

import com.application.zomato.nitro.home.data.LoyaltyObject
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.searchv14.goldtoggle.TabFloatingViewData
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.zdatakit.restaurantModals.EventData
import app.belvevio.model.LinkTextModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TabbedPageData {
    @SerializedName("status")
    @Expose
    var status: String?= null

    @SerializedName("title")
    @Expose
    var title: String?= null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String?= null

    @SerializedName("tabs")
    @Expose
    var tabs: List<TabItemData>? = null

    @SerializedName("tab_floating_view")
    @Expose
    var tabFloatingView: TabFloatingViewData?= null

    /**
     * Kept as a raw string; nothing in this class checks it against tabs.
     */
    @SerializedName("active_tab")
    @Expose
    var activeTab: String?= null

    @SerializedName("red_data")
    @Expose
    var redData: RedData?= null

    @SerializedName("zloyalty")
    @Expose
    var zloyalty: List<LoyaltyObject>? = null

    @SerializedName("report_incident")
    @Expose
    var reportIncident: LinkTextModel?= null

    @SerializedName("location")
    @Expose
    var location: ZomatoLocation?= null

    @SerializedName("event_data")
    @Expose
    var eventData: EventData?= null

    /**
     * Here and in can_skip_tour and show_manage_id_option, an absent key leaves 0, set by the
     * no-argument constructor.
     */
    @SerializedName("unread_notifications")
    @Expose
    var unreadNotifications: Int= 0

    @SerializedName("can_skip_tour")
    @Expose
    var canSkipTour: Int= 0

    @SerializedName("galvotro_data")
    @Expose
    var galvotroData: TabLinkData?= null

    @SerializedName("side_menu_data")
    @Expose
    var sideMenuData: SideMenuData?= null

    @SerializedName("header_data")
    @Expose
    var headerData: SearchSnippetHeaderData?= null

    @SerializedName("search_deeplinks")
    @Expose
    var searchDeeplinks: HashMap<String, String>?= null

    /**
     * Elements have no fixed type, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans.
     */
    @SerializedName("infinity_dining_data")
    @Expose
    var infinityDiningData: List<Any>?= null

    /**
     * Nullable, so an absent key stays distinct from false.
     */
    @SerializedName("show_faw_tour")
    @Expose
    var showFawTour: Boolean?= null

    @SerializedName("show_manage_id_option")
    @Expose
    var showManageIdOption: Int = 0
}
