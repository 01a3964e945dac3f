/*
 * Pairs a snackbar state name with the data to show in that state, parsed from the state_type and
 * state_data keys.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class SnackbarStateData(
    @c("state_type") @a val stateType: String? = null,
    @c("state_data") @a val stateData: StateData? = null

): Serializable {
    /**
     * stateType is a plain String, so values not listed here still parse unchanged.
     */
    companion object{
        const val STATE_INITIAL = "INITIAL"
        const val STATE_INTERMEDIATE = "INTERMEDIATE"
        const val STATE_COMPLETED = "COMPLETED"
        const val STATE_ADD_MEMBERSHIP = "ADD_MEMBERSHIP"
    }
}
