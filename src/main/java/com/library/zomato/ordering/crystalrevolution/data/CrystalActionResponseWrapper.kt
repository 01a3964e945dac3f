/*
 * Holds the parsed action response. Gson fills it by reflection, and callers can only read it.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CrystalActionResponseWrapper {
    @Expose @SerializedName("response")
    var crystalActionResponse: CrystalActionResponse? = null
        private set
}
