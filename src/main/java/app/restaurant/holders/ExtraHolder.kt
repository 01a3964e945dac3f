/*
 * Declares an empty class whose companion object has no members.
 */
package app.restaurant.holders

class ExtraHolder{
    companion object{
    }
}
