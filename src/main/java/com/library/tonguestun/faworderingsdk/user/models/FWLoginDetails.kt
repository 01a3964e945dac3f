/*
 * Gson login response wrapper; its "data" key holds an FWLoginDetailsContainer, set only through
 * deserialization.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FWLoginDetails : Serializable {
	@SerializedName("data")
	@Expose
	var data:FWLoginDetailsContainer? = null
		private set
}
