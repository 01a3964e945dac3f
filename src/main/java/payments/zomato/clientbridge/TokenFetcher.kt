/*
 * Serializable base class whose subclasses produce a token string from doInBackground.
 */
package payments.zomato.clientbridge

import java.io.Serializable

abstract class TokenFetcher : Serializable {
  abstract fun doInBackground(): String
}
