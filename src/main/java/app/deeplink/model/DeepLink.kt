/*
 * Gson-serialisable pair of a package name and a URI. The getters turn a null field, which Gson
 * can set from JSON null, into an empty string.
 */
package app.deeplink.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeepLink(uri: String, packageName: String) {
    @SerializedName("package_name")
    @Expose
    private var packageName: String? = ""

    @SerializedName("uri")
    @Expose
    private var uri: String? = ""

    init {
        this.packageName = packageName
        this.uri = uri
    }

    fun getUri(): String {
        return uri ?: ""
    }

    fun getPackageName(): String {
        return packageName ?: ""
    }
}
