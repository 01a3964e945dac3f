/*
 * Maps an optional list of server snippet responses into recycler view data, suspending while it
 * maps.
 */
package app.pro.membership.model

import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface SnippetMapper {
    suspend fun mapSnippets(snippets: List<SnippetResponseData>?): List<UniversalRvData>
}
