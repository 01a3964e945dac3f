/*
 * Declares a credit-limit poller response that adds nothing to EditionPollerResponse.
 */
package com.zomato.library.edition.creditlimitpoller.models

import com.zomato.library.edition.poller.EditionPollerResponse

class EditionCreditPollerResponse : EditionPollerResponse()
