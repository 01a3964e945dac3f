/*
 * Hosts SupportIntermediateFragment: on first creation it copies the FAQ identifier, support data
 * list and optional order id from the launching intent into the fragment's arguments and adds it
 * to the root container.
 */
package com.library.tonguestun.faworderingsdk.support.intermediate

import android.os.Bundle

import app.R

import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class SupportIntermediateActivity : ZToolBarActivity() {
	companion object {

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.fragment_holder)
		setEmptyToolbar()
		// Only on a fresh start; after recreation the fragment manager restores the fragment it
		// already holds, so adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			val faqIdentifier = intent.getStringExtra("FAQ_IDENTIFIER_BUNDLE_KEY")
			val supportDataList = intent.getParcelableArrayListExtra<SupportData>("SUPPORT_DATA_LIST_BUNDLE_KEY")
			val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY")

			supportFragmentManager.beginTransaction().apply {
				add(
					R.id.root,
					SupportIntermediateFragment().apply {
																																			arguments = Bundle().apply {
																																				putString("FAQ_IDENTIFIER_BUNDLE_KEY", faqIdentifier)
																																				putParcelableArrayList("SUPPORT_DATA_LIST_BUNDLE_KEY", supportDataList)
																																				// The order id key is written only when the intent
																																				// carried one; the other two keys are written even
																																				// when their values are null.
																																				if (orderId != null) {
																																					putString("ORDER_ID_BUNDLE_KEY", orderId)
																																				}
																																			}
                    },
					"SupportIntermediateFragment"
				)
			}.commit()
		}
	}
}
