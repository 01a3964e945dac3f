/*
 * Hosts the onboarding screen. It inflates a layout whose back icon finishes the activity and
 * reads the card type from the launching intent. On a fresh start only, it puts an
 * EditionOnboardingFragment into the container, with that type in its arguments under the same
 * key.
 */
package com.zomato.library.edition.onboarding.views

import android.os.Bundle
import com.zomato.library.edition.EditionCardType
import com.zomato.library.edition.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZIconFontTextView
import edition.onboarding.ui.FinishClickListener

class EditionOnboardingActivity : BaseAppCompactActivity() {

    companion object {
        /**
         * The same key is used to read the intent extra and to write the fragment argument.
         */
        const val KEY_CARD_TYPE = "card_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_onboarding)
        val backTv = findViewById<ZIconFontTextView>(R.id.tv_edition_onboarding_back)
        backTv.setOnClickListener(FinishClickListener(this))
        // A missing extra, or one of another type, falls back to INVALID, so the fragment is
        // always given a non-null card type.
        val type = intent.getSerializableExtra(KEY_CARD_TYPE) as? EditionCardType
            ?: EditionCardType.INVALID
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_edition_onboarding_container,
            EditionOnboardingFragment()
                .apply<EditionOnboardingFragment> {
                    arguments = Bundle().apply<Bundle> {
                        putSerializable(KEY_CARD_TYPE, type)
                    }
                },
            null
        )
        transaction.commit()
    }
}
