/*
 * Shows the refund feedback page from a GoldCancellationFeedbackPageData passed as the
 * "init_model" extra. The toolbar starts with the resource title and switches to pageTitle when
 * present; only the first section item fills the header and the button. If the extra is missing or
 * of another type the activity finishes at once.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import app.resources5.ViewIds
import app.resources3.ResourceUtils
import cancelmembership.refund.ActionItemClickListener2 as FeedbackButtonClickListener
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.data.GoldCancellationFeedbackPageData
import com.application.zomato.red.screens.cancelmembership.snippets.MemberRefundHeaderData
import com.application.zomato.red.screens.cancelmembership.snippets.MembershipRefundHeaderView
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.text.ZTextData

class RefundGoldFeedbackActivity : ZToolBarActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_feedback)
        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.refund_feedback_page_title), true, 1, null)
        (intent?.getSerializableExtra("init_model") as? GoldCancellationFeedbackPageData)?.also {
            it.pageTitle?.let { toolBar?.setTitleString(it) }
            // A null or empty section list leaves header and button unset while the activity stays
            // open.
            it.sectionItems?.getOrNull(0)?.let {
                findViewById<MembershipRefundHeaderView>(ViewIds.header).setData(
                    MemberRefundHeaderData(
                        ZTextData.create(25, it.title),
                        ZTextData.create(22, it.subtitle),
                        it.image,
                        2
                    )
                )

                findViewById<ZButton>(ViewIds.button).run {
                    setButtonData(it.button)
                    // Here it is the click action; a button without one gets no click listener.
                    it.button?.clickAction?.let {
                        // The listener gets both the click action and this activity.
                        setOnClickListener(FeedbackButtonClickListener(it, this@RefundGoldFeedbackActivity))
                    }
                }
            }
        } ?: kotlin.run {
            finish()
        }
    }
}
