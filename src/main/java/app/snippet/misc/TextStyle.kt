/*
 * Mutable holder of a weight name and an integer scale, each with a default.
 */
package app.snippet.misc

class TextStyle(
    var weight: String = "regular",
    var scale: Int = 100
)
