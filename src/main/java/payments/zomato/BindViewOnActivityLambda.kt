/*
 * Function object that looks up a view by id in the activity on each call.
 */
package payments.zomato

import android.app.Activity
import android.view.View

class BindViewOnActivityLambda(
    private val activity: Activity,
    private val idRes: Int) : () -> View {

    override fun invoke(): View {
        return activity.findViewById(idRes)
    }

}
