/*
 * Holds the background image and the Facebook, Google and email logo views of a social login
 * call-to-action layout, all looked up once at construction; the class is open and its fields are
 * reassignable.
 */
package app.login.listeners

import android.view.View
import com.application.zomato.R
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.BottomCroppedImageView

open class SocialLoginCtaViewHolder(rootView: View) : LoginPageViews(rootView) {
    @JvmField var backgroundImage: BottomCroppedImageView = rootView.findViewById(R.id.zomato_background_image)
    @JvmField var fbLogo: ZImageView = rootView.findViewById(R.id.fb_logo_cta)
    @JvmField var googleLogo: ZImageView = rootView.findViewById(R.id.google_logo_cta)
    @JvmField var emailLogo: ZImageView = rootView.findViewById(R.id.email_logo_cta)
}
