/*
 * A Gson-mapped, Serializable record of a package name, a uri and a payload, plus a fixed request
 * code. Its getters turn a stored null into an empty string.
 */
package payments.zomato.utility.datakitutils.response

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class PackageIntentData(uri: String, packageName: String) : Serializable {

    /**
     * Gson writes fields directly and can store null here, so the getter is what keeps reads
     * non-null.
     */
    @c("package_name")
    @a
    var packageName: String? = ""
        get() = field ?: ""

    @a
    @c("uri")
    var uri: String? = ""
        get() = field ?: ""

    @a
    @c("payload")
    var payload: String? = ""
        get() = field ?: ""

    /**
     * The constructor only sets packageName and uri, so payload keeps its initial value until it
     * is assigned.
     */
    init {
        this.packageName = packageName
        this.uri = uri
    }

    /**
     * Returns the same 7997 for every instance.
     */
    fun getRequestCode(): Int = REQUEST_CODE

    companion object {
        const val REQUEST_CODE = 7997
    }
}
