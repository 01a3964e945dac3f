/*
 * Shows a follow list screen, with the toolbar title chosen from the "type" extra and a
 * UserFollowFragment built from the same extras. Without extras the activity finishes at once. The
 * listener handed to the fragment ignores every callback.
 */
package com.application.zomato.user

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FoodiesFollowActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foodies_follow)
        val bundle = intent.extras
        if (bundle != null) {
            // A missing "type" becomes 4. For example, 2 gives the follower reviews title, and any
            // value outside 1 to 5 falls back to the same title as 4.
            val type = bundle.getInt("type", 4)
            val title: String
            title = when (type) {
                1 -> ResourceUtils.getString(R.string.followers)
                2 -> ResourceUtils.getString(R.string.follower_reviews)
                3 -> ResourceUtils.getString(R.string.mutual_followers)
                4 -> ResourceUtils.getString(R.string.foodies_to_follow)
                5 -> ResourceUtils.getString(R.string.likes_text)
                else -> ResourceUtils.getString(R.string.foodies_to_follow)
            }

            setupToolbar(
                findViewById<View?>(ViewIds.toolbar) as Toolbar,
                title,
                0,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                })

            // After recreation, the fragment found by tag is reused. Otherwise a new one receives
            // the whole extras bundle.
            val followFragment = supportFragmentManager.findFragmentByTag(UserFollowFragment.TAG) as? UserFollowFragment
                ?: UserFollowFragment.newInstance(bundle, FoodiesFollowListener())
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, followFragment, UserFollowFragment.TAG)
                .commit()

        } else {
            finish()
        }
    }

    /**
     * Each callback is empty, so tab changes and load results have no effect on this activity.
     */
    class FoodiesFollowListener : UserFollowFragment.Listener {
        override fun onTabSelected(position: Int) {
        }

        override fun onDataEmpty() {
        }

        override fun onDataLoaded() {
        }

    }
}
