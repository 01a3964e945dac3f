/*
 * Hosts the instructions fragment in a layout drawn edge to edge behind a transparent status bar,
 * passing the launching intent's extras straight to the fragment as its arguments.
 */
package com.library.zomato.ordering.instructions.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ordering.R
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class DeliveryInstructionActivity : BaseAppCompactActivity() {

    var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_generic_instruction_bottom_sheet)
        // Window styling failures are logged, not thrown, so the screen still opens if a flag or
        // colour cannot be applied.
        try {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        try {
            window.statusBarColor = ResourceUtils.getColorById(R.color.color_transparent)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        extras = intent?.extras
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = InstructionsFragment()
            fragment.arguments = extras
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, fragment)
            transaction.commit()
        }
    }

    companion object
}
