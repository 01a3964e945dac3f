/*
 * Holds one gallery section's data: restaurant id and name, category, media items, display flags,
 * limit, placeholder image URL and an optional banner. The primary constructor takes every value.
 * The secondary constructor builds an entry from only an image URL, a sort order and a source.
 */
package restaurant.gallery

import com.zomato.ui.lib.data.text.TextData
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner

class ReviewsHeaderData(
    @JvmField val resId: Int,
    @JvmField val resName: String,
    @JvmField val count: Int,
    @JvmField val categoryId: String,
    @JvmField val items: List<MediaItem>?,
    @JvmField val source: String,
    @JvmField val sortOrder: Int,
    @JvmField val visible: Boolean,
    @JvmField val type: Int,
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val limit: Int,
    @JvmField val showHeader: Boolean,
    @JvmField val placeHolderImageUrl: String,
    @JvmField val cached: Boolean,
    @JvmField val banner: FakeReviewsHeaderBanner?,
    // accepted but not stored
    showBanner: Boolean,
    @JvmField var state: MediaTag? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val title: TextData? = null,
    @JvmField val footer: TextData? = null,
    ) {

    /**
     * Fills every other value with a fixed one. For ("u", 3, "s"), resId is -1, resName and
     * categoryId are empty, count and type are 1, items is null, and enabled is true. visible,
     * loading, showHeader and cached are false, limit is 0, and state, subtitle, title and footer
     * stay null.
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
     * This is not a constructor parameter, so it starts null and can only be set after creation.
     */
    var cacheKey: String? = null

    /** The restaurant's opening-hours text under the menu's photo header. */
    var openTimingText: String? = null

    }
