/*
 * Describes what a membership screen exposes to its UI: a live, nullable page model and
 * single-event streams for the thank-you page, closing and failures, plus calls for form messages,
 * loading state and the share sheet or snippet.
 */
package app.pro.membership.model

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import app.pro.membership.ProMembershipPageModel
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1

interface ProMembershipView {
    val pageModel: LiveData<ProMembershipPageModel?>

    val formEvents: SingleLiveEvent<ThankYouTrackingInfo>

    fun showFormMessage(
        formData: ZFormSnippetDataType1,
        message: CharSequence
    )

    val closeEvents: SingleLiveEvent<Unit>

    val failureEvents: SingleLiveEvent<GridLayoutConfig>

    fun setLoading(isLoading: Boolean)

    fun showShareSheet(data: ZShareSnippetDataType1?)

    fun showShareSnippet(data: ZShareSnippetDataType1?)
}
