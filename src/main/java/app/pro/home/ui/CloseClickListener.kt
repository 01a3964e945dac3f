/*
 * Closes the pro home page activity when the attached view is tapped.
 */
package app.pro.home.ui

import android.view.View
import com.application.zomato.pro.homepage.view.ProHomePageActivity

class CloseClickListener(private val context: ProHomePageActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        context.finish()
    }

}
