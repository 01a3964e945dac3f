package com.zomato.library.edition

import android.app.Activity
import android.content.Intent
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * The edition screens' link to the host app, which sets the communicator when it starts the
 * edition flow; with none set, the address screen ignores picker results and actions.
 */
object EditionSdk {

    /** What the host does for the edition screens. */
    interface Communicator {
        /** The id of the address the host's address picker returned in its result data. */
        fun getAddressId(data: Intent): Int?

        /** Runs an action item (a deep link or a next screen) from the edition screen. */
        fun handleAction(activity: Activity, action: ActionItemData?)
    }

    var communicator: Communicator? = null
}
