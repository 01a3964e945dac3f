/*
 * Hosts the address screen. It inflates the layout, makes the back icon use BackClickListener, and
 * places one EditionAddressFragment in the container with the address type taken from the
 * launching intent.
 */
package com.zomato.library.edition.address.views

import android.os.Bundle
import com.zomato.library.edition.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZIconFontTextView
import d.b.a.b.l.view.BackClickListener

class EditionAddressActivity : BaseAppCompactActivity(){

    companion object {
        /**
         * The fragment reads its argument under the same key string. If the intent has no such
         * extra, "home" is passed instead.
         */
        const val EXTRA_ADDRESS_TYPE = "address_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_address)

        findViewById<ZIconFontTextView>(R.id.tv_edition_address_back).setOnClickListener(BackClickListener(this))

        // The fragment is added only on first creation; afterwards the manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_edition_address_container, EditionAddressFragment.createFragment(
                intent.getStringExtra(EXTRA_ADDRESS_TYPE) ?: "home"
            ))
            commit()
        }
    }

}
