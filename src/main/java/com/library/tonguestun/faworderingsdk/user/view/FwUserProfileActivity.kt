/*
 * Toolbar activity titled with the Food at Work profile string. It hosts a single
 * FwUserProfileFragment inside the root container of the fragment_holder layout.
 */
package com.library.tonguestun.faworderingsdk.user.view

import android.os.Bundle
import app.databinding.IdResources
import app.databinding.AppStrings
import app.databinding.LayoutResources
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FwUserProfileActivity : ZToolBarActivity() {
    private var fragment: FwUserProfileFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.fragment_holder)
        setToolbarTitleAndIcon(getString(AppStrings.title_food_at_work_profile), true, 0, null)

        // Runs only on a fresh launch. After recreation the fragment manager restores the fragment
        // itself, and adding another would stack two.
        savedInstanceState ?: run {
            fragment = supportFragmentManager.findFragmentByTag(FwUserProfileFragment::class.java.simpleName) as? FwUserProfileFragment ?: FwUserProfileFragment()
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(
                        IdResources.root,
                        it,
                        FwUserProfileFragment::class.java.simpleName
                    )
                    .commit()
            }
        }
    }
    companion object
}
