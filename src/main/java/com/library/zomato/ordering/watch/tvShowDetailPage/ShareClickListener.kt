package com.library.zomato.ordering.watch.tvShowDetailPage

import android.view.View
import app.analytics2.OrderUtils
import app.tvshow.detail.ShareDataObserver
import com.zomato.ui.lib.data.video.ShareData

/**
 * Share button of the TV show detail page: opens the system share sheet with the show's text and
 * link (ShareData.getSharableText). Written from its caller, ShareDataObserver.
 */
class ShareClickListener(private val observer: ShareDataObserver, private val shareData: ShareData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        OrderUtils.shareText(observer.activity, shareData.getSharableText(), null)
    }
}
