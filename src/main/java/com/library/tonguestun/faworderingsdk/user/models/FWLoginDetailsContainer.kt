/*
 * Data object of the login response: id and type strings plus the "attributes" object, which Gson
 * reads into the user property as an FWUser.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FWLoginDetailsContainer : Serializable {
	@SerializedName("id")
	@Expose
	var id:String? = null
		private set

	@SerializedName("type")
	@Expose
	var type:String? = null
		private set

	@SerializedName("attributes")
	@Expose
	var user:FWUser? = null
		private set
}
