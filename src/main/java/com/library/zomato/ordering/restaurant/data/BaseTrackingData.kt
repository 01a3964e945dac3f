/*
 * Tracking payload built from nullable inputs that exposes jumboEventName, two flags and var1 to
 * var8 as non-null mutable properties.
 */
package com.library.zomato.ordering.restaurant.data

class BaseTrackingData constructor(
        jumboEventName: String?,
        shouldTrackData: Boolean?,
    isTracked: Boolean?,
    var1: String? = "",
    var2: String? = "",
    var3: String? = "",
    var4: String? = "",
    var5: String? = "",
    var6: String? = "",
    var7: String? = "",
    var8: String? = "") {
    var jumboEventName: String = ""
    var shouldTrackData = false
    var isTracked = false
    var var1: String = ""
    var var2: String = ""
    var var3: String = ""
    var var4: String = ""
    var var5: String = ""
    var var6: String = ""
    var var7: String = ""
    var var8: String = ""

    /**
     * Runs after the property initializers and replaces each null argument with an empty string or
     * false. For example, BaseTrackingData(null, null, true) gives shouldTrackData false and
     * isTracked true.
     */
    init {
        this.jumboEventName = jumboEventName ?: ""
        this.shouldTrackData = shouldTrackData ?: false
        this.isTracked = isTracked ?: false
        this.var1 = var1 ?: ""
        this.var2 = var2 ?: ""
        this.var3 = var3 ?: ""
        this.var4 = var4 ?: ""
        this.var5 = var5 ?: ""
        this.var6 = var6 ?: ""
        this.var7 = var7 ?: ""
        this.var8 = var8 ?: ""
    }
}
