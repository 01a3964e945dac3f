package com.library.tonguestun.faworderingsdk.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.SupportFragmentBinding
import com.library.tonguestun.faworderingsdk.feedback.FeedbackActivity
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.separator.SeparatorRenderer2 as SeparatorRenderer
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import snippet.twotext.render.TwoTextRenderer
import com.library.tonguestun.faworderingsdk.support.answer.FAQAnswerActivity
import app.support.service.SupportApi
import app.support.service.SupportTopicsRepositoryImpl
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.library.tonguestun.faworderingsdk.support.intermediate.SupportIntermediateActivity
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.support.faq.SupportRepository
import app.support.faq.SupportViewModel

class SupportFragment : LazyStubFragment() {

    override fun getLayoutResourceId(): Int = R.layout.support_fragment

    /**
     * Lazy so the view model it hands to the text-with-icon renderer is built on first use, after
     * arguments are attached.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                SeparatorRenderer(),
                TwoTextRenderer(),
                SnippetTextWithIconRenderer(viewModel)
            )
        )
    }

    private val viewModel: SupportViewModel by lazy {

        // The order id from the arguments is passed to the factory as the header title; null when
        // the activity got no id.
        val headerTitle = arguments?.getString("ORDER_ID_BUNDLE_KEY")

        // Scoped to this fragment, so the same view model and its data survive configuration
        // changes.
        ViewModelProvider(
            this,
            SupportViewModel.SupportViewModelFactory(
                SupportRepository(SupportTopicsRepositoryImpl(FwRetrofitHelper.createService(SupportApi::class.java))),
                headerTitle
            )
        ).get(SupportViewModel::class.java)
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {

        (getViewBinding() as SupportFragmentBinding?)?.apply {
            // Uses the view's lifecycle so bindings stop updating once the view is destroyed while
            // the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SupportFragment.viewModel
            list?.adapter = adapter
        }

        viewModel.apply {
            // Null lists are ignored, leaving the adapter's current items in place.
            items.observe(viewLifecycleOwner, Observer { items ->
                items?.let {
                    adapter.setItems(it)
                }
            })

            subTopicEvent.observe(viewLifecycleOwner, Observer {
                openSupportIntermediate(it)
            })

            supportDataEvent.observe(viewLifecycleOwner, Observer {
                openFaqAnswer(it)
            })

            contactEvent.observe(viewLifecycleOwner, Observer {
                openFeedback(it)
            })

            // Runs on every view inflation, including after returning from the back stack, so data
            // is fetched again each time.
            fetchSupportData()
        }
    }

    companion object SupportFragmentCompanion {

        /**
         * Null pairs are ignored; the first element is the identifier, the second the list shown
         * on the next screen.
         */
        private fun SupportFragment.openSupportIntermediate(
            data: Pair<String, ArrayList<SupportData>>?
        ) {
            data?.let {
                val activity = activity
                val faqIdentifier = it.first
                val faqIntermediateData = it.second
                // Forwarded only when present so later screens can tell the order id was absent.
                val orderId = arguments?.getString("ORDER_ID_BUNDLE_KEY")

                activity?.let {
                    val intent = Intent(activity, SupportIntermediateActivity::class.java)
                    intent.putExtra("FAQ_IDENTIFIER_BUNDLE_KEY", faqIdentifier)
                    intent.putParcelableArrayListExtra("SUPPORT_DATA_LIST_BUNDLE_KEY", faqIntermediateData)
                    orderId?.let {
                        intent.putExtra("ORDER_ID_BUNDLE_KEY", orderId)
                    }
                    it.startActivity(intent)
                }
            }
        }

        /**
         * The pair's first element is the order id and the second the data, matching start's
         * parameter order.
         */
        private fun SupportFragment.openFaqAnswer(data: Pair<String, SupportData>?) {
            data?.let {
                FAQAnswerActivity.start(activity, it.second, it.first)
            }
        }

        /**
         * Does nothing once the fragment is detached from its activity; the title extra is skipped
         * if the string is null.
         */
        private fun SupportFragment.openFeedback(orderId: String?) {
            val activity = activity
            var title = ResourceUtils.getString(R.string.Contact_us)
            activity?.let {
                val intent = Intent(activity, FeedbackActivity::class.java)
                title?.let {
                    intent.putExtra("TITLE_BUNDLE_KEY", title)
                }
                orderId?.let {
                    intent.putExtra("ORDER_ID_BUNDLE_KEY", orderId)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
