/*
 * Function object that finds the child view by id on every call.
 */
package payments.zomato

import android.view.View

class BindViewLambda(
    private val view: View,
    private val idRes: Int
) : () -> View {

    override fun invoke(): View {
        return view.findViewById(idRes)
    }
}
