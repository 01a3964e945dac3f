/*
 * Hosts the card success screen. The success icon closes the screen through
 * CardSuccessCloseListener, and on first creation one EditionCardSuccessFragment is put in the
 * container.
 */
package com.zomato.library.edition.cardsuccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.library.edition.R
import com.zomato.ui.lib.atom.ZIconFontTextView
import edition.cardsuccess.CardSuccessCloseListener

class EditionCardSuccessActivity: AppCompatActivity() {

    private var successIcon: ZIconFontTextView? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_card_success)

        successIcon = findViewById(R.id.iftv_card_success)
        successIcon?.setOnClickListener(CardSuccessCloseListener(this))

        // The fragment is added only on first creation; afterwards the manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // The tag lets the fragment be found later with findFragmentByTag under that name.
            replace(R.id.fl_card_success_container, EditionCardSuccessFragment.createFragment(), "EditionCardSuccessFragment")
            commit()
        }
    }

}
