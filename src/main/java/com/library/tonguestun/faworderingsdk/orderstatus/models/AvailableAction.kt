/*
 * Carries an action's name, button text and info text; each field starts null and stays null if
 * its key is missing.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class AvailableAction : Serializable {

    @c("name")
    @a
    val name: String? = null

    @c("button_text")
    @a
    val buttonText: String? = null

    @c("info_text")
    @a
    val infoText: String? = null
}
