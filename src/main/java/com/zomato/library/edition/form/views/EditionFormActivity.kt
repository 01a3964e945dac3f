package com.zomato.library.edition.form.views

import android.os.Bundle
import com.zomato.library.edition.R
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

/**
 * Hosts one edition form fragment, chosen by the "form_type" extra that the deep-link router puts
 * ("kyc" options, "additional", "schedule"; any other type is a basic form of that type). The
 * extras ("form_type", "kyc_type") are the fragment's arguments.
 */
class EditionFormActivity : BaseAppCompactActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_form)
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) {
            return
        }
        val formType = intent.getStringExtra("form_type") ?: "basic"
        val fragment = when (formType) {
            "kyc" -> EditionKYCOptionsFragment()
            "additional" -> EditionFormAdditionalFragment()
            "schedule" -> EditionScheduleFormFragment()
            else -> EditionBasicFormFragment.newInstance(formType)
        }
        if (fragment !is EditionBasicFormFragment) {
            fragment.arguments = Bundle().apply {
                putString("form_type", formType)
                putString("kyc_type", intent.getStringExtra("kyc_type"))
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_edition_form_container, fragment)
            .commit()
    }
}
