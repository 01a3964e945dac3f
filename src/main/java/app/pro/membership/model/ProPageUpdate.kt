/*
 * Updates applied to the page: an activation response paired with optional form data, or a
 * finished list of recycler items.
 */
package app.pro.membership.model

import app.banner.GoldActivationResponse
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

sealed class ProPageUpdate {
    class ResponseUpdate(val response: GoldActivationResponse, val formData: ZFormSnippetDataType1?) : ProPageUpdate()
    class ListUpdate(val list: List<UniversalRvData>) : ProPageUpdate()
}
