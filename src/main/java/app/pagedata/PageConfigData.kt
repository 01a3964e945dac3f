/*
 * Describes one page or sub tab read from JSON: its type, title, icon, images, search parameters
 * and web view settings. The page_type string is turned into a PageTypeEnum afresh on every call
 * to getPageTypeEnum or read of type. getTrackId reads through extraData.
 */
package app.pagedata

import com.application.zomato.tabbed.data.PageTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData

class PageConfigData {
    @SerializedName("generic_params")
    @Expose
    var genericParams: String? = null

    @SerializedName("extra_data")
    @Expose
    var extraData: WebViewPageData? = null

    @SerializedName("search_params")
    @Expose
    var searchParams: HashMap<String, String>?= null

    @SerializedName("right_image_data")
    @Expose
    var rightImageData: ImageData? = null

    @SerializedName("left_image_data")
    @Expose
    var leftImageData: ImageData? = null

    @SerializedName("page_type")
    @Expose
    var pageType: String = ""

    // Unknown page types map to PAGE_INVALID
    fun getPageTypeEnum(): PageTypeEnum {
        // valueOf needs the exact constant name, so the default blank page_type also lands on
        // PAGE_INVALID.
        return try {
            PageTypeEnum.valueOf(pageType)
        } catch (e: IllegalArgumentException) {
            PageTypeEnum.PAGE_INVALID
        }
    }

    // the tabs read the page type as .type
    val type: PageTypeEnum
        get() = getPageTypeEnum()

    @SerializedName("title")
    @Expose
    var title: String = ""

    // the sub tab's own tab info; its id names the sub tab
    @SerializedName("info")
    @Expose
    var info: TabData? = null

    @SerializedName("icon")
    @Expose
    var icon: String = ""


    /**
     * Yields a blank string when extra_data is absent.
     */
    fun getTrackId(): String = extraData?.trackId ?: ""

}
