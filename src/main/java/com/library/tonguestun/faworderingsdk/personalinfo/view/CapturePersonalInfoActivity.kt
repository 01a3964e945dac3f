/*
 * Hosts one of two form fragments, chosen by the personal_info_type extra: the personal-info
 * capture fragment or the change-email fragment. onCreate sets the toolbar title for that type,
 * and on a fresh start looks up an existing fragment by the type's tag. If there is none, it
 * creates one, passes it the intent extras as arguments and adds it to the root container.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.AppStrings
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.customexception.FwBundleInvalidException
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class CapturePersonalInfoActivity : ZToolBarActivity() {

    companion object{
        const val PERSONAL_INFO_TYPE = "personal_info_type"
        const val PERSONAL_INFO_META_DATA = "personal_info_meta_data"
        const val META_DATA_BASED_TYPE_INFO = "meta_data_based_type_info"
        const val META_DATA_BASED_TYPE_EMAIL = "meta_data_based_type_email"

    }
    /**
     * Maps the type extra to a fragment tag; a missing or unknown type gives null, so both lookup
     * and add then use a null tag.
     */
    fun fragmentTag(): String? {
        val type = intent.extras?.getString(PERSONAL_INFO_TYPE)
        return when (type){
            META_DATA_BASED_TYPE_INFO -> "CapturePersonalInfoFragment"
            META_DATA_BASED_TYPE_EMAIL -> "change_email_fragment"
            else -> null
        }
    }
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.fragment_holder)

        val type = intent.extras?.getString(PERSONAL_INFO_TYPE)
        // A missing or unknown type leaves the toolbar title unset.
        when (type){
            META_DATA_BASED_TYPE_INFO -> {
                setToolbarTitle(ResourceUtils.getString(AppStrings.title_fill_personal_info))
            }

            META_DATA_BASED_TYPE_EMAIL -> {
                setToolbarTitleAndIcon(ResourceUtils.getString(AppStrings.title_update_email),false,0,null)
            }
        }


        // After recreation the fragment manager restores the fragment on its own, so adding it
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag())
            if (currentFragment == null) {

                currentFragment = when (type) {
                    META_DATA_BASED_TYPE_EMAIL -> {
                        ChangeEmailFragment()
                    }
                    META_DATA_BASED_TYPE_INFO -> {
                        CapturePersonalInfoFragment()
                    }
                    else ->{
                        // For an invalid type the error is logged, currentFragment stays null and
                        // the let below adds nothing, leaving the container empty.
                        ZCrashLogger.logExceptionAsync(FwBundleInvalidException("Bundle passed to the activity/fragment's invalid"))
                        null
                    }
                }

                // CapturePersonalInfoFragment reads PERSONAL_INFO_META_DATA from these arguments
                // in loadData.
                currentFragment?.arguments = intent.extras

            }

            currentFragment?.let {
                with(supportFragmentManager.beginTransaction()){
                    add(IdResources.root,it,fragmentTag())
                    commit()
                }
            }

        }
    }
}
