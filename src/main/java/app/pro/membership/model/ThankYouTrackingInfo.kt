/*
 * Pairs a gold thank-you page model with its tracking Bundle.
 */
package app.pro.membership.model

import android.os.Bundle
import com.application.zomato.red.thankyoupage.GoldThankYouModel

class ThankYouTrackingInfo(val thankYouPage: GoldThankYouModel, val trackBundle: Bundle)
