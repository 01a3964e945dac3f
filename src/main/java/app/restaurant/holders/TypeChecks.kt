/*
 * isTypeOne returns true only when the integer type code equals 1.
 */
package app.restaurant.holders

class TypeChecks{
    companion object{
        fun isTypeOne(type:Int):Boolean{
            return type == 1
        }
    }
}
