/*
 * Shows an FAQ list built from its arguments and opens the matching answer screen when a row is
 * tapped. onViewInflated turns the optional identifier into a header text item and each
 * SupportData into a list item plus a separator, with the entry's id as the row identifier.
 * onSnippetAction receives that identifier back and searches the same arguments list for the entry
 * to open, passing along the order id if one was given.
 */
package com.library.tonguestun.faworderingsdk.support.intermediate

import android.os.Bundle
import android.view.View

import app.R
import app.databinding.layouts.SupportIntermediateFragmentBinding
import app.support.faq.SupportViewModel
import app.separator.SeparatorRenderer2
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import app.snippet.textwithicon.SnippetTextWithIconViewModel.SnippetClickListener
import snippet.twotext.render.TwoTextRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.library.tonguestun.faworderingsdk.support.answer.FAQAnswerActivity
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class SupportIntermediateFragment : LazyStubFragment(), SnippetClickListener {
	companion object {
		/**
		 * Registers the renderers the list uses; the fragment itself is passed to
		 * SnippetTextWithIconRenderer as its click listener, which routes taps to onSnippetAction.
		 */
		private fun createAdapter(fragment: SupportIntermediateFragment) : UniversalAdapter {
			return UniversalAdapter(
					listOf(
							SeparatorRenderer2(),
							TwoTextRenderer(),
							SnippetTextWithIconRenderer(fragment)
					)
			)
		}
	}

	private val adapter: UniversalAdapter by lazy { createAdapter(this) }

	override fun onSnippetAction(identifier: Any?, text: String?, payload: Any?) {
		if (identifier is String) {
			val supportDataList = arguments?.getParcelableArrayList<SupportData>("SUPPORT_DATA_LIST_BUNDLE_KEY")
			supportDataList?.forEach {
				// Every entry whose id equals the tapped identifier starts an answer activity, so
				// duplicate ids would open several; an entry with a null id never matches.
				if (it.id.equals(identifier)) {
					FAQAnswerActivity.start(activity, it, arguments?.getString("ORDER_ID_BUNDLE_KEY"))
				}
			}
		}
	}

	override fun getLayoutResourceId(): Int {
		return R.layout.support_intermediate_fragment
	}

	override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
		val viewBinding = getViewBinding<SupportIntermediateFragmentBinding>()
		adapter.setItems(
				ArrayList<UniversalRvData>().apply {
					arguments?.getString("FAQ_IDENTIFIER_BUNDLE_KEY")?.let { faqIdentifier ->
						add(SupportViewModel.createTextItem(text = faqIdentifier))
					}
					val supportDataList = arguments?.getParcelableArrayList<SupportData>("SUPPORT_DATA_LIST_BUNDLE_KEY")
					supportDataList?.forEach { supportData ->
						add(
								SupportViewModel
										.createListItem(title = supportData.question ?: "", it = supportData.id ?: "")
						)
						add(SupportViewModel.createSeparator())
					}
				}
		)
		viewBinding?.recyclerView?.adapter = adapter
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
