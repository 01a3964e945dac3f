/*
 * Contract for turning a fetched instructions response into an ordered list of recycler-view rows;
 * callers also pass a map of form-field data.
 */
package app.instructions.snippets

import com.library.zomato.ordering.instructions.data.InstructionsFetchResponse
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface InstructionsSnippetBuilder {
    fun build(response: InstructionsFetchResponse, instructionsMap: MutableMap<String, FormFieldData>): List<@JvmSuppressWildcards UniversalRvData>
}
