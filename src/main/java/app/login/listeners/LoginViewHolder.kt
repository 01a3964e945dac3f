/*
 * Looks up the views of a phone-number login screen once, at construction, and exposes them as JVM
 * fields so Java code can read them directly. Two nested holders wrap sub-layouts: one is a
 * personal details form with name, email and a submit button. The other lets the user pick an
 * account to link through Facebook, Google or email, with a logo, name and email text for each
 * plus a create-account button. The OTP area is wrapped in OtpViews. Each field has a non-null
 * type and is looked up eagerly, so the layout passed in must contain every id or construction
 * throws.
 */
package app.login.listeners

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.nitro.editText.IsdEditText
import com.zomato.ui.android.nitro.editText.ZEditTextFinal
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZTextInputField
import eightbitlab.com.blurview.BlurView

class LoginViewHolder(rootView : View) : LoginPageViews(rootView) {

    /**
     * The fields are resolved from rootView when the holder is built, so assigning a new rootView
     * later leaves them pointing at the old layout's views; container always keeps the original.
     */
    class PersonalDetailsHolder (var rootView: View) {
        @JvmField val submitButton: ZButton = rootView.findViewById(R.id.submit_button)
        @JvmField val nameField: ZTextInputField = rootView.findViewById(R.id.name)
        @JvmField val emailField: ZTextInputField = rootView.findViewById(R.id.email)
        @JvmField val container: View = rootView
    }

    /**
     * Holds the layout, logo, name and email views for the Facebook, Google and email choices;
     * like the other holder, its fields do not follow later changes to rootView.
     */
    class LinkEmailHolder(var rootView: View) {
        @JvmField val facebookLayout: View = rootView.findViewById(R.id.layout_connect_using_facebook)
        @JvmField val googleLayout: View = rootView.findViewById(R.id.connect_using_google)
        @JvmField val emailLayout: View = rootView.findViewById(R.id.connect_using_email)
        @JvmField val facebookLogo: ZImageView = rootView.findViewById(R.id.facebook_logo)
        @JvmField val googleLogo: ZImageView = rootView.findViewById(R.id.google_logo)
        @JvmField val emailLogo: ZImageView = rootView.findViewById(R.id.email_logo)
        @JvmField val facebookName: ZTextView = rootView.findViewById(R.id.facebook_name)
        @JvmField val facebookEmail: ZTextView = rootView.findViewById(R.id.facebook_email)
        @JvmField val googleName: ZTextView = rootView.findViewById(R.id.google_name)
        @JvmField val googleEmail: ZTextView = rootView.findViewById(R.id.google_email)
        @JvmField val emailName: ZTextView = rootView.findViewById(R.id.email_name)
        @JvmField val emailEmail: ZTextView = rootView.findViewById(R.id.email_email)
        @JvmField val createAccountButton: ZButton = rootView.findViewById(R.id.create_new_account)
        @JvmField val rootLayout: View = rootView
    }

    @JvmField val isdText: IsdEditText = rootView.findViewById(R.id.fw_isd_text)
    @JvmField val mobileEditText: ZEditTextFinal = rootView.findViewById(R.id.fw_mobile_edit_text)
    @JvmField val sendOtpButton: ZButton = rootView.findViewById(R.id.send_otp_button)
    /**
     * Each holder, and OtpViews, receives a child layout found inside rootView, so it searches for
     * its ids only within that sub-tree.
     */
    @JvmField val personalDetailsHolder: PersonalDetailsHolder = PersonalDetailsHolder(rootView.findViewById(R.id.personal_details_layout))
    @JvmField val linkEmailHolder: LinkEmailHolder = LinkEmailHolder(rootView.findViewById(R.id.link_email_layout))
    @JvmField val otpContainer: OtpViews = OtpViews(rootView.findViewById(R.id.verification_otp_container))
    @JvmField val mainRoot: ConstraintLayout = rootView.findViewById(R.id.main_root)
    @JvmField val blurView: BlurView = rootView.findViewById(R.id.blur_view)
    @JvmField val bgImage: ImageView = rootView.findViewById(R.id.bg_image)
    @JvmField val phoneNumberContainer: LinearLayout = rootView.findViewById(R.id.phone_number_container)
    @JvmField val loginFlow: LinearLayout = rootView.findViewById(R.id.login_flow)


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mobileEditText is
     * already assigned when this block runs.
     */
    init {
        mobileEditText.setHintColor(
            ContextCompat.getColor(
                mobileEditText.context,
                R.color.sushi_grey_400
            )
        )
    }
}
