/*
 * Holds one mutable label string and declares an empty companion object.
 */
package app.common

class ConstantsHolder() {
    var label = ""

    companion object
}
