/*
 * Gson response wrapper whose single "data" field holds a DataMessageResponseContainer; its setter
 * is private, so Gson fills it by reflection.
 */
package com.library.tonguestun.faworderingsdk.support.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataMessageResponse : Serializable {
	@SerializedName("data")
	@Expose
	var data:DataMessageResponseContainer? = null
		private set
}
