/*
 * Declares an empty class with an empty companion object and no members.
 */
package app.analytics2

class CrystalConstants {
    companion object
}
