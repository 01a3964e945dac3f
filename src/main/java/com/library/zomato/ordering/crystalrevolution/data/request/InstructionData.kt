/*
 * Holds an instruction's text and postback parameters, read by Gson, plus an unannotated
 * identifier; equality matches the text case-insensitively, so "No onions" and "no ONIONS" with
 * equal other fields count as equal.
 */
package com.library.zomato.ordering.crystalrevolution.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstructionData(
        @Expose
        @SerializedName("text")  var instruction: String? = null,
        @Expose
        @SerializedName("postback_params") val postbackParams: String? = null,
        val identifier: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != InstructionData::class.java) return false
        val that = other as InstructionData
        if (!this.instruction.equals(that.instruction, ignoreCase = true)) return false
        if (this.postbackParams != that.postbackParams) return false
        if (this.identifier != that.identifier) return false
        return true
    }

    override fun hashCode(): Int {
        // Lowercasing the text keeps the hash consistent with equals; a null text, params or
        // identifier hashes as 0.
        var result = this.instruction?.toLowerCase().hashCode()
        result = 31 * result + this.postbackParams.hashCode()
        result = 31 * result + this.identifier.hashCode()
        return result
    }
}
