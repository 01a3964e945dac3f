/*
 * Shows the feedback screen and reacts to its view model's LiveData streams. The view model is
 * built from the order id, a contact repository over the support API service, and the result flag
 * passed as autoSearch. After inflation the binding receives the view model and an optional title.
 * Four observers then map each stream to an action: a toast, finishing the activity, an email
 * chooser, or finishing with a result.
 */
package com.library.tonguestun.faworderingsdk.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.FeedbackFragmentBinding
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.support.faq.contact.ContactRepository
import app.support.service.ContactSupportRepositoryImpl
import app.support.service.SupportApi
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.search.SearchViewModel2 as FeedbackViewModel

class FeedbackFragment : LazyStubFragment() {

    companion object

    /**
     * Built lazily on first use in onViewInflated. ViewModelProvider keeps the same instance
     * across configuration changes, so the factory arguments only take effect the first time.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(
            this,
            FeedbackViewModel.SearchViewModelFactory(
                query = arguments?.getString("ORDER_ID_BUNDLE_KEY"),
                repository = ContactRepository(ContactSupportRepositoryImpl(
                    FwRetrofitHelper.createService(
                        SupportApi::class.java
                    )
                )),
                autoSearch = arguments?.getBoolean("IS_FOR_RESULT_BUNDLE_KEY") ?: false
            )
        ).get(FeedbackViewModel::class.java)
    }

    override fun getLayoutResourceId() = R.layout.feedback_fragment

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // If the binding is null, the safe calls skip all binding setup.
        val feedbackFragmentBinding = getViewBinding() as FeedbackFragmentBinding?
        feedbackFragmentBinding?.lifecycleOwner = viewLifecycleOwner
        feedbackFragmentBinding?.viewModel = viewModel

        arguments?.getString("TITLE_BUNDLE_KEY")?.let {
            // An empty title keeps whatever the layout already shows.
            if (!TextUtils.isEmpty(it)) {
                (getViewBinding() as FeedbackFragmentBinding?)?.titleView?.text = it
            }
        }

        with(viewModel) {
            // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed
            // and are not doubled when it is inflated again.
            messageData.observe(viewLifecycleOwner, { showToast(it) })
            refreshEvent.observe(viewLifecycleOwner, { activity?.finish() })
            // A titleData value becomes the body of a feedback email.
            titleData.observe(viewLifecycleOwner, { sendFeedbackEmail(it) })
            subtitleData.observe(viewLifecycleOwner, { finishWithFeedback(it) })
        }
    }

    /**
     * A null result does nothing. Otherwise the text goes back to the caller under
     * FEEDBACK_RESULT_BUNDLE_KEY with RESULT_OK, and then the activity finishes.
     */
    private fun finishWithFeedback(result: String?) {
        result?.let {
            val data = Intent()
            data.putExtra("FEEDBACK_RESULT_BUNDLE_KEY", it)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    private fun sendFeedbackEmail(email: String?) {
        email?.also {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email;
                // the subject is left blank.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, it)
            }

            try {
                activity?.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        resources.getString(R.string.ui_kit_send_mail)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Reached when no app can take the chooser intent; the fallback message is shown
                // only if the resource is not empty.
                val alternateMessage =
                    resources.getString(com.zomato.ui.android.R.string.ui_kit_no_email_clients)
                if (!TextUtils.isEmpty(alternateMessage)) {
                    Toast.makeText(context, alternateMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showToast(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
