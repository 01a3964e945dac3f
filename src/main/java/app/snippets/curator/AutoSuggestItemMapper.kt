/*
 * Turns a list of typed auto-suggest entries into list items, keeping input order. Each entry's
 * type string selects a renderer data wrapper for its payload. The action button card is added as
 * is, and ad snippets are added only when AdMobUtil accepts them. Types not listed produce
 * nothing, and the extra argument is never read.
 */
package app.snippets.curator

import com.library.zomato.ordering.searchv14.data.AutoSuggestActionButtonCard
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestDeeplinkRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestResRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestTextRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestionGenericRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestionSectionHeaderRenderer
import com.library.zomato.ordering.searchv14.renderers.RecommendedSearchViewRenderer
import com.library.zomato.ordering.searchv14.renderers.SeparatorRenderer
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AutoSuggestItemMapper : AutoSuggestMapper<Any> {
    /**
     * For example, entries typed section_header, autosuggest_res_card, an unlisted type and
     * separator give three items in order: header data, res data and separator data.
     */
    override fun map(data: Any, extra: Any?): List<UniversalRvData> {
        val rvData: MutableList<UniversalRvData> = mutableListOf()
        (data as List<AutoSuggestData.TypeData>).forEach { autoSuggestTypeData ->
            when (autoSuggestTypeData.type) {
                "autosuggest_generic_card" -> {
                    // Each branch casts the payload to its expected class. A payload of another
                    // class under a known type throws ClassCastException and aborts the whole
                    // mapping.
                    rvData.add(AutoSuggestionGenericRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.GenericCard))
                }

                "recommended_searches" -> {
                    rvData.add(RecommendedSearchViewRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.RecommendedSearchData))
                }

                "autosuggest_res_card" -> {
                    rvData.add(AutoSuggestResRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.ResCard))
                }

                "autosuggest_deeplink_card" -> {
                    rvData.add(AutoSuggestDeeplinkRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.DeeplinkCard))
                }

                "text_card" -> {
                    rvData.add(AutoSuggestTextRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.TextCard))
                }

                // An empty type carries ad snippet data
                "" -> {
                    (autoSuggestTypeData.data as? SnippetResponseData)?.let {
                        // Reached only when the payload is SnippetResponseData; any other payload
                        // is dropped by the safe cast instead of throwing.
                        val adData = it.snippetData
                        // The ad item is added only when the snippet data is a
                        // SnippetItemListResponse that AdMobUtil.isAdDataApplicable accepts;
                        // otherwise the entry produces nothing.
                        if (adData is SnippetItemListResponse<*>
                            && AdMobUtil.isAdDataApplicable(adData)
                        )
                            rvData.add(
                                AdMobUtil.getAdDataRvItem(
                                    adData,
                                    it.layoutData?.snippetType,
                                    it.snippetConfig
                                )
                            )
                    }
                }

                "autosuggest_action_button_card" -> {
                    // Added without a wrapper, which compiles only because
                    // AutoSuggestActionButtonCard is itself UniversalRvData.
                    rvData.add(autoSuggestTypeData.data as AutoSuggestActionButtonCard)
                }

                "separator" -> {
                    // A separator carries no payload, so the entry's data is ignored.
                    rvData.add(SeparatorRenderer.Data())
                }

                "section_header" -> {
                    rvData.add(AutoSuggestionSectionHeaderRenderer.Data(autoSuggestTypeData.data as AutoSuggestData.SectionHeaderCard))
                }
            }
        }
        return rvData
    }
}
