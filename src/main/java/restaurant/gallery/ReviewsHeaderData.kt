package restaurant.gallery

import com.zomato.ui.lib.data.text.TextData
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner

class ReviewsHeaderData(
    val resId: Int,
    val resName: String,
    val count: Int,
    val categoryId: String,
    val items: List<MediaItem>?,
    val source: String,
    val sortOrder: Int,
    val visible: Boolean,
    val type: Int,
    val enabled: Boolean,
    val loading: Boolean,
    val limit: Int,
    val showHeader: Boolean,
    val placeHolderImageUrl: String,
    val cached: Boolean,
    val banner: FakeReviewsHeaderBanner?,
    // accepted but not stored
    showBanner: Boolean,
    var state: MediaTag? = null,
    val subtitle: String? = null,
    val title: TextData? = null,
    val footer: TextData? = null,
    ) {

    /**
     * Placeholder header: resId -1, count 1, no items, hidden, enabled, not loading, limit 0, no
     * header, and only the image URL, sort order and source are kept.
     */
    constructor(imageUrl: String, sortOrder: Int, source : String) : this(
        -1,
        "",
        1,
        "",
        null,
        source=source,
        sortOrder=sortOrder,
        visible=false,
        1,
        true,loading = false,  limit = 0, showHeader = false,
        placeHolderImageUrl = imageUrl,
        cached = false,
        banner = null,showBanner=false)

    /**
     * Starts null and is not set by either constructor, so callers must assign it.
     */
    var cacheKey: String? = null

    }
