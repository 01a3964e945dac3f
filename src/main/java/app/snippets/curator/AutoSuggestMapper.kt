/*
 * Contract for converting auto-suggest payloads of type T into list items.
 */
package app.snippets.curator

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface AutoSuggestMapper<T> {
    fun map(data: T, extra: Any?): List<UniversalRvData>
}
