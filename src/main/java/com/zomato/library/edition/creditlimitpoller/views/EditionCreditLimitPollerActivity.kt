/*
 * Credit-limit poller screen that takes all its behaviour from EditionPollerActivity.
 */
package com.zomato.library.edition.creditlimitpoller.views

import com.zomato.library.edition.poller.EditionPollerActivity

class EditionCreditLimitPollerActivity : EditionPollerActivity() {
    companion object {
    }
}
