/*
 * Copies the share snippet's code text to the clipboard and passes the copied_to_clipboard string
 * as the message.
 */
package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import app.utils.ActivityUtils
import app.view.ids.StringRes
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1

class SnippetInteractionProviderOnCopyTapped1(
    private val data: ZShareSnippetDataType1?
) : (FragmentActivity) -> Unit {
    /**
     * The activity serves both as the clipboard context and to resolve the message string.
     */
    override fun invoke(activity: FragmentActivity) {
        ActivityUtils.copyToClipboard(
            activity,
            data?.code?.text.toString(),
            activity.getString(StringRes.copied_to_clipboard)
        )
    }
}
