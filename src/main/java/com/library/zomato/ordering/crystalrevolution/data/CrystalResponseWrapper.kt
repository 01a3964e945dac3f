/*
 * Holds the parsed response under the "response" key. The private setter keeps it unassignable
 * outside this class.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CrystalResponseWrapper{
    @Expose
    @SerializedName("response")
    var crystalResponse: CrystalResponse? = null
        private set
}
