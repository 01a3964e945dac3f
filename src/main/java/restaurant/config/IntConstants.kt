/*
 * Holds two shared, reassignable integers that start at 1 and 2.
 */
package restaurant.config

class IntConstants {
    companion object {
        var firstValue: Int = 1
        var secondValue: Int = 2
    }
}
