/*
 * Top-level Gson response; the home page content sits under its data key.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeResponse(@SerializedName("data") @Expose val data: HomeResponseContainer?):Serializable
