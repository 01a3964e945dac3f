/*
 * A Gson-mapped, Serializable holder of two form page states, read from default_state and
 * form_filled_state; either stays null when its key is absent.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeEmailContainer : Serializable{
    @SerializedName("default_state")
    @Expose
    var defaultState : FormPageState? = null

    @SerializedName("form_filled_state")
    @Expose
    var formFilledState : FormPageState? = null
}
