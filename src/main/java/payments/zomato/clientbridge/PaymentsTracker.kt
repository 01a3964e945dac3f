/*
 * Serializable provider of a callback that takes seven string arguments and returns nothing.
 */
package payments.zomato.clientbridge

import java.io.Serializable

interface PaymentsTracker : Serializable {
  fun getTrackingMethod(
  ): (
      screenName: String,
      action: String,
      keys: String,
      campaignId: String,
      eventName: String,
      omObject: String,
      jstErrorMessage: String
  ) -> Unit
}
