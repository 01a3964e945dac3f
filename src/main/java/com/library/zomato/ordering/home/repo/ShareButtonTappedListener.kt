package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import app.analytics2.OrderUtils
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1

class ShareButtonTappedListener(val data: ZShareSnippetDataType1?) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // If data is null or has neither shareText nor code text, this shares an empty string
        // rather than a literal "null".
        val shareText = data?.shareText ?: data?.code?.text?.toString().orEmpty()
        OrderUtils.shareText(activity, shareText, null)
    }
}
