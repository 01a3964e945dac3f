package com.application.zomato.privolia.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources3.SharedPrefs
import com.application.zomato.R
import com.application.zomato.phoneverification.view.PhoneVerificationActivity
import com.application.zomato.privolia.fawcontent.FawContentFragment
import com.application.zomato.privolia.fawcontent.launchPhoneVerification

/**
 * The food at work intro shown to a user whose account is not linked yet: a title, a line and a
 * button that starts the linking (phone verification). Inside [FawContentFragment] the content
 * fragment runs the verification, so its result reaches it; on its own screen
 * ([PrivoLiaLinkingIntroActivity]) the verification result ends the screen.
 */
class PrivoLiaLinkingIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_privolia_linking_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.linking_intro_button).setOnClickListener { startLinking() }
    }

    private fun startLinking() {
        val contentFragment = parentFragment as? FawContentFragment
        if (contentFragment != null) {
            contentFragment.launchPhoneVerification()
            return
        }
        val intent = Intent(context, PhoneVerificationActivity::class.java).apply {
            putExtra("PHONE_NUMBER_BUNDLE_KEY", SharedPrefs.getString("phone", ""))
            putExtra("fw_source", arguments?.getString("fw_source"))
        }
        startActivityForResult(intent, RC_LINKING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_LINKING && resultCode == Activity.RESULT_OK) {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val RC_LINKING = 19780

        /** [source] is the food at work source ("fw_source") that the linking is reported with. */
        fun getInstance(source: String?): PrivoLiaLinkingIntroFragment = PrivoLiaLinkingIntroFragment().apply {
            arguments = Bundle().apply { putString("fw_source", source) }
        }
    }
}
