/*
 * Gson model of the details payload. Every field is nullable and defaults to null, so missing JSON
 * keys leave it null. title is exposed as a Java field.
 */
package app.velvero

import com.library.zomato.ordering.velvero.VelveRoSectionsData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VelveRoDetails(@SerializedName("message") @Expose val message: String? = null,@SerializedName("sections_data") @Expose val velveRoSectionsData: ArrayList<VelveRoSectionsData>? = null,@SerializedName("status") @Expose val status: String? = null,@SerializedName("title") @Expose @JvmField val title: String? = null)
