/*
 * Holds a mutable optional label and an index that starts at zero.
 */
package restaurant.gallery

class MediaTag {
    var label: String? = null
    var index: Int = 0
}
