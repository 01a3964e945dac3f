package com.library.tonguestun.faworderingsdk.support.answer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.FaqAnswerFragmentBinding
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.support.service.ContactSupportRepositoryImpl
import app.support.service.SupportApi
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.support.faq.contact.ContactRepository

class FAQAnswerFragment : LazyStubFragment() {

    override fun getLayoutResourceId(): Int = R.layout.faq_answer_fragment

    /**
     * The support data and order id come from the arguments set by the hosting activity; either
     * may be null.
     */
    private val viewModel: FAQAnswerViewModel by lazy {

        val data = arguments?.getParcelable<SupportData>("SUPPORT_DATA_BUNDLE_KEY")
        val orderId = arguments?.getString("ORDER_ID_BUNDLE_KEY")

        ViewModelProvider(
            this,
            FAQAnswerViewModel.ContactFormFactory(
                data,
                orderId,
                ContactRepository(ContactSupportRepositoryImpl(FwRetrofitHelper.createService(SupportApi::class.java)))
            )
        ).get(FAQAnswerViewModel::class.java)
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {

        (getViewBinding() as FaqAnswerFragmentBinding?)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FAQAnswerFragment.viewModel
        }

        viewModel.apply {

            // Empty or null messages produce no toast.
            successMessage.observe(viewLifecycleOwner, Observer {
                showToast(it)
            })

            // Any submitted event closes the hosting activity, returning to the previous screen.
            submittedEvent.observe(viewLifecycleOwner, Observer {
                activity?.finish()
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FAQAnswerFragmentCompanion {

        private fun FAQAnswerFragment.showToast(message: String?) {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
