/*
 * Holds size names as companion properties: words, and numeric strings from 100 to 700. Each is a
 * nullable var that any caller can change.
 */
package app.ui.toast

class SizeNames {
    companion object {
        var sizeSmall: String? = "small"
        var sizeMedium: String? = "medium"
        var sizeLarge: String? = "large"
        var sizeCustom: String? = "custom"
        var size100: String? = "100"
        var size200: String? = "200"
        var size300: String? = "300"
        var size400: String? = "400"
        var size500: String? = "500"
        var size600: String? = "600"
        var size700: String? = "700"
    }
}
