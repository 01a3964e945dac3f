/*
 * Holds the message and description strings of a data response; both start null and have private
 * setters, so only Gson deserialization fills them.
 */
package com.library.tonguestun.faworderingsdk.support.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataMessageResponseContainer : Serializable {
	@SerializedName("message")
	@Expose
	var message:String? = null
		private set

	@SerializedName("description")
	@Expose
	var description:String? = null
		private set
}
