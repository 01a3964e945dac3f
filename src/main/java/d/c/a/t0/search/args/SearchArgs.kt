/*
 * Collects the inputs of a search screen, either passed directly with empty-string and null
 * defaults, or read back from an Android Bundle under the keys held in the companion object. The
 * Bundle constructor forwards each value to the primary constructor. The two filter slots are kept
 * as mutable properties that callers can replace after construction.
 */
package d.c.a.t0.search.args

import android.os.Bundle
import com.application.zomato.search.nitrosearchsuggestions.model.data.model.SearchSuggestion
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterData
import com.zomato.android.book.models.TableFinderData

class SearchArgs(
    type: String? = "",
    searchQuery: String? = "",
    searchTitle: String? = "",
    source: String? = "",
    tableFinder: TableFinderData? = null,
    primaryFilterData: FilterData? = null,
    secondaryFilterData: FilterData? = null,
    searchSuggestion: SearchSuggestion? = null,
    searchParams: String? = "",
    surgeAdsSource: String? = "",
    triggerPage: String? = "",
    triggerIdentifier: String? = "",
    genericParams: String? = "",
    entityId: Int? = null,
    entityType: String? = null
) {

    /**
     * With a null bundle every argument is passed as an explicit null, so the primary
     * constructor's empty-string defaults do not apply. With a bundle present, a missing entity_id
     * reads as 0 and a missing source or title as null. The as? casts turn a stored value of
     * another type into null instead of throwing.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(typeKey, ""),
        bundle?.getString(searchQueryKey, ""),
        bundle?.getString(searchTitleKey)?.trim(),
        bundle?.getString(sourceKey),
        bundle?.getSerializable(tableFinderKey) as? TableFinderData,
        bundle?.getSerializable(filterDataKey) as? FilterData,
        bundle?.getSerializable(filterDataKey) as? FilterData,
        bundle?.getSerializable(searchSuggestionKey) as? SearchSuggestion,
        bundle?.getString(searchParamsKey, ""),
        bundle?.getString("SURGE_ADS_SOURCE", ""),
        bundle?.getString("trigger_page", ""),
        bundle?.getString("trigger_identifier", ""),
        bundle?.getString("generic_params", ""),
        bundle?.getInt("entity_id", 0),
        bundle?.getString("entity_type", "")
    )

    var primaryFilterData: FilterData? = primaryFilterData

    var secondaryFilterData: FilterData? = secondaryFilterData

    companion object {
        @JvmField var sourceKey: String = "BUNDLE_KEY_SOURCE"
        @JvmField var typeKey: String = "type"
        @JvmField var searchQueryKey: String = "search_query"
        @JvmField var searchTitleKey: String = "search_title"
        @JvmField var filterDataKey: String = "BUNDLE_KEY_FILTER_DATA"
        @JvmField var tableFinderKey: String = "TABLE_FINDER_INFO"
        @JvmField var searchSuggestionKey: String = "BUNDLE_KEY_SEARCH_SUGGESTION "
        @JvmField var searchParamsKey: String = "EXTRA_SEARCH_PARAMS"
    }

}
