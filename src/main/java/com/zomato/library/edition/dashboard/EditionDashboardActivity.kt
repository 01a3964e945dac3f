/*
 * Hosts the dashboard screen. onCreate sets the layout and wires the back icon to a
 * FinishClickListener holding this activity. On first creation only, it adds an
 * EditionDashboardFragment to the container. As an EditionTextDataCallback, it accepts title text
 * and renders it into the page title view.
 */
package com.zomato.library.edition.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.library.edition.R
import edition.callback.EditionTextDataCallback
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.edition.dashboard.FinishClickListener

class EditionDashboardActivity : BaseAppCompactActivity(), EditionTextDataCallback {

    private var backButton: ZIconFontTextView? = null
    private var pageTitleView: ZTextView? = null

    override fun onTextDataUpdated(textData: TextData) {
        pageTitleView?.let {
            // Nothing is drawn if the title view was not found or onCreate has not run yet; the
            // text is wrapped with ZTextData.create before r0.l4 applies it to the view.
            r0.l4(it, ZTextData.create(13, textData), 0, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_dashboard)
        backButton = findViewById(R.id.iftv_edition_dashboard_back)
        pageTitleView = findViewById(R.id.tv_dashboard_page_title)
        backButton?.setOnClickListener(FinishClickListener(this))
        var fragment: Fragment
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {

            // A new fragment is added only on first creation; after recreation the fragment
            // manager restores the existing one.
            fragment = EditionDashboardFragment().apply { arguments = Bundle() }
            // The tag lets the fragment manager look this fragment up by name later.
            it.add(R.id.fl_edition_dashboard_container, fragment, "EditionDashboardFragment")
            it.commit()
        }
    }

    companion object {
    }
}
