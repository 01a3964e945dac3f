/*
 * Class with no members beyond an empty companion object.
 */
package app.restaurant.models.shared

class ConstantsHolder {
    companion object
}
