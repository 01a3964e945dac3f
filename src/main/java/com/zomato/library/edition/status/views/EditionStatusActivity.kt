/*
 * Status screen activity that takes all its behaviour from EditionPollerActivity and adds only an
 * empty companion object.
 */
package com.zomato.library.edition.status.views

import com.zomato.library.edition.poller.EditionPollerActivity

class EditionStatusActivity : EditionPollerActivity() {
    companion object
}
