/*
 * Actions dispatched to the page: an update carrying optional form data, plus stateless singleton
 * reset and close actions.
 */
package app.pro.membership.model

import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1

sealed class ProMembershipAction {
    class FormUpdateAction(val formData: ZFormSnippetDataType1?) : ProMembershipAction()
    object ResetAction : ProMembershipAction()
    object CloseAction : ProMembershipAction()
}
