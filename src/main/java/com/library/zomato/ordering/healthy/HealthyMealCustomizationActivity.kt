/*
 * Hosts the healthy meal customization screen: start() packs a NextPageDataHealthy into the
 * intent, and onCreate reads it back to build a HealthyDataViewModel before placing
 * HealthyMealCustomizationFragment in the content area. Code that can reach this activity as a
 * ComponentProvider asks get() for the view model's coroutine scope or for a cart delegate built
 * from the view model's data. So get() depends on onCreate having set viewModel first. onRefresh
 * simply closes the screen.
 */
package com.library.zomato.ordering.healthy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.resources3.ResourceUtils
import app.nav.ComponentProvider
import app.view.ids.ColorRes
import app.healthy.menu.HealthyCartDataDelegate
import app.healthy.customization.HealthyDataViewModel
import app.menucart.customisation.CartItemState
import kotlinx.coroutines.CoroutineScope as c0
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.library.zomato.ordering.menucart.repo.MenuCartSharedModelImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class HealthyMealCustomizationActivity :BaseAppCompactActivity(),ComponentProvider,HealthyMealCustomizationFragment.ActionListener{
    /**
     * Set only in onCreate, and only when the intent carries data; get() reads it, so a call while
     * it is unset throws for an uninitialized lateinit.
     */
    private lateinit var viewModel : HealthyDataViewModel
    override fun onRefresh() {
        finish()
    }
    override fun <T> get(clazz: Class<T>): T? = when {
        // isAssignableFrom matches when the requested class is CoroutineScope or one of its
        // supertypes, so a request for CoroutineScope gets the view model's scope.
        clazz.isAssignableFrom(c0::class.java) -> {
            viewModel.scope as T
        }
        clazz.isAssignableFrom(CartItemState::class.java) -> {
            // A new delegate is built on every request, and menuCartModel is rebuilt on each read
            // as well.
            HealthyCartDataDelegate(
                MenuCartSharedModelImpl(viewModel.data.menuCartModel),
                viewModel.data
            ) as T
        }
        else -> {
            // Any other requested type is reported as not provided.
            null
        }
    }

    companion object {
        const val TAG_FRAG_HEALTHY = "HealthyMealCustomizationFragment"
        const val KEY_INTENT_DATA = "intent_data"

        fun start(context: Context, data: NextPageDataHealthy) {
            val starter = Intent(context, HealthyMealCustomizationActivity::class.java)
            starter.putExtra(KEY_INTENT_DATA, data)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout of its own: the fragment goes into android.R.id.content below (a null content view throws).
        try {
            // Each window change has its own try, so if the first fails it is logged and the
            // transparent status bar is still tried; layout-stable plus layout-fullscreen lets
            // content draw under the status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (ex: Exception) {
            ZCrashLogger.e(ex)
        }
        try {
            window.statusBarColor = ResourceUtils.getColorById(ColorRes.color_transparent)
        } catch (ex: Exception) {
            ZCrashLogger.e(ex)
        }

        val dataSerializable = intent?.getSerializableExtra(KEY_INTENT_DATA) as? NextPageDataHealthy
        dataSerializable?.let {
            val factory = HealthyDataViewModel.HealthyDataViewModelFactory(it)
            // After recreation ViewModelProvider returns the existing view model, so the factory's
            // data only seeds the first instance.
            viewModel = ViewModelProvider(this,factory).get(HealthyDataViewModel::class.java)

        } ?: kotlin.run {
            finish()
        }


        val fragmant = supportFragmentManager.findFragmentByTag(TAG_FRAG_HEALTHY)
        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // added only when none exists; the whole extras bundle is passed so the fragment can read
        // the same key.
        if (fragmant !is HealthyMealCustomizationFragment) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HealthyMealCustomizationFragment.newInstance(intent.extras), TAG_FRAG_HEALTHY).commit()
        }



    }
}
