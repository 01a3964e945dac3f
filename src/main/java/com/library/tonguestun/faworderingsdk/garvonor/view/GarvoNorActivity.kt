/*
 * Hosts the GarvoNor flow. onCreate reads "fw_source" from the launching intent and adds a
 * GarvoNorIntroFragment carrying it into R.id.root under a fixed tag. Child fragments call back
 * through the listener interfaces to close the flow or recolor the status bar. The shared
 * repository in GarvoNorRepositoryProvider is cleared in both closeFlow and onDestroy, so
 * whichever runs first drops it.
 */
package com.library.tonguestun.faworderingsdk.garvonor.view

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.commit
import app.nav.ChildDismissable
import app.nav.Dismissable
import com.library.tonguestun.faworderingsdk.R
import app.refer.data.GarvoNorRepositoryProvider
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import d.k.d.j.e.k.r0
import app.refer.view.FormFieldChangeListener
import app.refer.view.RetryListener

internal class GarvoNorActivity : ZToolBarActivity(), ChildDismissable, FormFieldChangeListener,
    RetryListener {

    private var source: String? = null

    /**
     * Fallback fragment, built only if getParentDismissable finds no fragment under the tag. It
     * reads source when first accessed, so it carries whatever onCreate has stored by then.
     */
    private val garvoNorFormFragment by lazy {
        val fragment = GarvoNorIntroFragment()
        fragment.arguments = Bundle().apply {
            putString("fw_source", source)
        }
        fragment
    }

    override fun getParentDismissable(): Dismissable {
        return (supportFragmentManager.findFragmentByTag("GarvoNorIntroFragment") as? Dismissable)
            ?: garvoNorFormFragment
    }

    override fun isDismissible(): Boolean {
        return r0.R2(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view holds focus hides the soft keyboard. The event is still passed on
        // afterwards, so taps reach their targets.
        if (currentFocus != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            (inputManager as? InputMethodManager)?.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun updateStatusBarColor(color: Int) {
        val window = window
        val view = window.decorView
        // These layout flags let the layout extend under the status bar while the bar stays
        // visible in the new color.
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = color
    }

    override fun closeFlow() {
        GarvoNorRepositoryProvider.repository =
            null // Clears the cached refer company repository.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        source = intent.extras?.getString("fw_source")

        // Adds the fragment only on a fresh start. After recreation the FragmentManager restores
        // the tagged fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.root, GarvoNorIntroFragment().apply {
                    arguments = Bundle().apply {
                        putString("fw_source", source)
                    }
                }, "GarvoNorIntroFragment")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GarvoNorRepositoryProvider.repository =
            null // Clears the cached refer company repository.
    }
}
