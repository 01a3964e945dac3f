package app.obp.view

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.newRestaurant.obp.ObpBaseFragment

/**
 * A tap on the retry button of the empty state calls hideTabContentFor on the observer's fragment.
 */
internal class RetryClickListener(private val handler: MenuResourceObserver<*>) : ClickListener {
    override fun onClick(view: View) {
        handler.fragment.hideTabContent()
    }
}
