/*
 * Exposes the page model and request inputs such as the optional page id and query parameters, and
 * accepts actions, updates and failures, with actions and updates handled as suspend calls.
 */
package app.pro.membership.model

import androidx.lifecycle.LiveData
import app.pro.membership.ProMembershipPageModel

interface ProMembershipViewContract {
    val pageModel: LiveData<ProMembershipPageModel?>

    fun getPageId(): String?

    fun getQueryParams(): Map<String, String>

    suspend fun dispatchAction(action: ProMembershipAction)

    suspend fun handleUpdate(update: ProPageUpdate)

    fun showFailure(failure: PageResult)
}
