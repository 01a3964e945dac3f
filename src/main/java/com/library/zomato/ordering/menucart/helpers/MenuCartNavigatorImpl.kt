/*
 * Opens menu and cart screens, bottom sheets and full-screen fragments for callers that only hold
 * the navigator interface, by running every call against an activity kept in a weak reference. The
 * owner must assign activityRef before use and call clearActivityReference when done. While the
 * reference is empty or its activity is gone, each open call does nothing, each dismiss call
 * returns false and getBottomSheetFragment returns null. Dialog-style fragments are shown through
 * the activity's supportFragmentManager, and full-screen pages are swapped into fixed containers
 * and found again by tag. Other screens are launched by intent, several of them for a result under
 * a request code.
 */
package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources3.KeyboardPaddingHelper
import app.shared.ui.views.helpers.utils.ViewUtils2
import app.ordering.lib.core.R
import app.location.LocationController
import app.menu.offers.MenuCartNavigator
import app.analytics2.OrderUtils
import app.analytics2.loginForAction
import app.ui.util.CommonUtils
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystalrevolution.data.InstructionBottomSheetType
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.library.zomato.ordering.hygiene.view.HygieneFragment
import com.library.zomato.ordering.instructions.view.DeliveryInstructionActivity
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.loginless.UserLoggedInAction
import com.library.zomato.ordering.menucart.models.PromoActivityIntentModel
import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.BoxMenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.ChangeCustomizationFragment
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.newpromos.PromoActivity
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.obriRa.view.ObriRaActivity
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.library.zomato.ordering.restaurant.coreFeatures.CoreFeaturesFragment
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.library.zomato.ordering.velvero.VelveRoFragment
import com.zomato.library.garsario.photos.photo.PhotosActivity
import com.zomato.library.payments.linkpaytm.LinkWalletActivity
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.BottomSheetType
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import java.lang.ref.WeakReference

class MenuCartNavigatorImpl : MenuCartNavigator {

    /**
     * Held weakly so the navigator does not keep a finished activity in memory. It stays null
     * until the owner assigns it and is set back to null by clearActivityReference.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    // Runs the block only while the referenced activity is still alive.
    fun withActivity(block: FragmentActivity.() -> Unit) {
        // The activity becomes the block's receiver, so this, supportFragmentManager and
        // startActivityForResult inside each block refer to it.
        activityRef?.get()?.let(block)
    }

    override fun openRestaurantSearch(bundle: Bundle?) {
        withActivity { AutoSuggestionV14Activity.start(this, null, bundle = bundle) }
    }

    /**
     * A null config launches nothing, even when the activity is alive.
     */
    override fun openLocationSelectionFragment(config: LocationSearchActivityStarterConfig?, requestCode: Int) {
        withActivity {
            config?.let {
                LocationController.getInstance().startForResult(this, config, requestCode)
            }
        }
    }

    override fun openObriRaActivity(bundle: Bundle?, requestCode: Int) {
        withActivity {
            val intent = Intent(this, ObriRaActivity::class.java)
            // The request code is written into the caller's own Bundle object, so that bundle is
            // changed. A null bundle means the intent carries no extras at all, not even the code.
            bundle?.putInt("requestcode", requestCode)
            bundle?.let { intent.putExtras(it) }
            startActivityForResult(intent, requestCode)
        }
    }

    override fun openDeliveryInstructions(bundle: Bundle?, requestCode: Int) {
        withActivity {
            val intent = Intent(this, DeliveryInstructionActivity::class.java)
            bundle?.putInt("requestcode", requestCode)
            bundle?.let { intent.putExtras(it) }
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * No lookup by tag is made here, so each call shows a new ChangeCustomizationFragment built
     * from the shared argument format of BaseMenuCustomizationFragment.
     */
    override fun openMenuRepeatCustomisationFragment(data: CustomizationHelperData) {
        withActivity {
            ChangeCustomizationFragment().also {
                val args = BaseMenuCustomizationFragment.createArguments(data)
                it.arguments = args
                it.show(supportFragmentManager, "ChangeCustomizationFragment")
            }
        }
    }

    override fun openMenuCustomisationFragment(data: CustomizationHelperData) {
        withActivity { MenuCustomizationFragment.newInstance(data, 0).show(supportFragmentManager, "menu_customisation_fragment") }
    }

    /**
     * Hides the keyboard first, so it does not stay open over the page that slides in.
     */
    override fun openDetailCustomisationFragment(data: CustomizationHelperData) {
        withActivity {
            KeyboardPaddingHelper.hideSoftKeyboard(this)
            val fragment = supportFragmentManager.findFragmentByTag("HealthyMealCustomizationFragment")
            // The safe cast treats a missing tag, or a tag held by a fragment of another type, as
            // absent. When the page is already present the call does nothing, and the new data is
            // dropped.
            if (fragment as? HealthyMealCustomizationFragment == null) {
                val bundle = Bundle()
                bundle.putSerializable("customizationHelperData", data)
                val fragmentNew = HealthyMealCustomizationFragment().also {
                    it.arguments = bundle
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                // replace removes whatever sits in fragment_container. Because
                // openCDMenuCustomisationFragment uses the same container, opening one of the two
                // pages takes the other out.
                transaction.replace(R.id.fragment_container, fragmentNew, "HealthyMealCustomizationFragment")
                // commitNow runs the transaction at once, so a dismiss call made right after finds
                // the fragment by its tag. AllowingStateLoss lets it run after the activity state
                // is saved, but then the change is not restored.
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    override fun openLinkWalletActivity(bundle: Bundle?, requestCode: Int) {
        withActivity {
            val intent = Intent(this, LinkWalletActivity::class.java)
            // Unlike the other result launches, no request code is added to the extras; the code
            // only reaches startActivityForResult.
            bundle?.let { intent.putExtras(it) }
            startActivityForResult(intent, requestCode)
        }
    }

    override fun openPromoBottomSheet(model: PromoDetailsFragment.InitModel) {
        withActivity { PromoDetailsFragment.newInstance(model).show(supportFragmentManager, "PromoDetailsFragment") }
    }

    override fun openLogin(action: UserLoggedInAction) {
        withActivity { loginForAction(this, action) }
    }

    override fun openDirections(bundle: Bundle?) {
        withActivity {
            // A null bundle is ignored. Otherwise the Uri stored under "uri" is handed to an
            // ACTION_VIEW intent, so any app that handles that link opens it.
            if (bundle != null) {
                val uri = bundle.getParcelable<Uri>("uri")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    override fun openMenuSearch(config: SearchBottomSheetColorConfig) {
        withActivity {
            val fragment = supportFragmentManager.findFragmentByTag("MenuSearchFragment")
            if (fragment as? MenuSearchFragment == null) {
                val fragmentNew = MenuSearchFragment().also {
                    val bundle = Bundle()
                    bundle.putSerializable("EXTRA_COLOR_CONFIG", config)
                    it.arguments = bundle
                }

                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                // add places the search page over the existing content of search_container instead
                // of replacing it.
                transaction.add(R.id.search_container, fragmentNew, "MenuSearchFragment")
                // This commit is queued instead of run at once. The fragment can only be found by
                // tag after the manager runs its pending transactions.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Returns true only when a CDMenuCustomizationFragment was found and attached, which tells the
     * caller whether anything was closed. The flag is set inside the block, and withActivity runs
     * that block before returning, so the value is final when it is returned.
     */
    override fun dismissCustomizationFragment(): Boolean {
        var hasDismissed = false
        withActivity {
            val fragment = supportFragmentManager.findFragmentByTag("CDMenuCustomizationFragment")
            if (fragment != null && fragment.isAdded) {
                hasDismissed = true
                val transaction = supportFragmentManager.beginTransaction()
                // Set on a remove transaction, the exit animation slide_out_bottom_fade_out is
                // what plays.
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                transaction.remove(fragment)
                transaction.commitNowAllowingStateLoss()
            }
        }
        return hasDismissed
    }

    /**
     * Same pattern as dismissCustomizationFragment, applied to the search page added by
     * openMenuSearch.
     */
    override fun dismissSearchFragment(): Boolean {
        var hasDismissed = false
        withActivity {
            val fragment = supportFragmentManager.findFragmentByTag("MenuSearchFragment")
            if (fragment != null && fragment.isAdded) {
                hasDismissed = true
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                transaction.remove(fragment)
                transaction.commitNowAllowingStateLoss()
            }
        }
        return hasDismissed
    }

    /**
     * Same pattern, applied to the page opened by openDetailCustomisationFragment.
     */
    override fun dismissDetailedCustomisationPage(): Boolean {
        var hasDismissed = false
        withActivity {
            val fragment = supportFragmentManager.findFragmentByTag("HealthyMealCustomizationFragment")
            if (fragment != null && fragment.isAdded) {
                hasDismissed = true
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                transaction.remove(fragment)
                transaction.commitNowAllowingStateLoss()
            }
        }
        return hasDismissed
    }

    /**
     * Builds the fragment without showing it. If a fragment is already registered under tag, that
     * instance is returned unchanged and the new data is ignored. For example, HYGIENE with an
     * existing tag returns the old HygieneFragment. A type with no branch, or a missing activity,
     * gives null.
     */
    override fun getBottomSheetFragment(data: MenuBottomSheetData, resData: RestaurantCompact?, tag: String): Fragment? {
        val bottomSheetType = data.bottomSheetType
        val initModel = data.initModel
        var fragmentToShow: Fragment? = null
        // Calls the reference directly instead of using withActivity because the result has to
        // leave the block.
        activityRef?.get()?.supportFragmentManager?.let { fm ->
            when (bottomSheetType) {
                BottomSheetType.HYGIENE -> {
                    fragmentToShow = fm.findFragmentByTag(tag) ?: HygieneFragment.newInstance(initModel)
                }
                BottomSheetType.CORE_FEATURES -> {
                    // The page type is passed as a fixed int bundle, not taken from data.
                    val bundle = CommonUtils.createIntBundle("PAGE_TYPE", 2)
                    fragmentToShow = fm.findFragmentByTag(tag) ?: CoreFeaturesFragment().apply {
                        arguments = bundle
                    }
                }
                BottomSheetType.TAMPER_PROOF -> {
                    val bundle = Bundle().apply {
                        putInt("tabID", 0)
                    }
                    fragmentToShow = fm.findFragmentByTag(tag) ?: VelveRoFragment().apply {
                        arguments = bundle
                    }
                }
                BottomSheetType.HYPER_PURE -> {
                    // Only resId from initModel reaches the fragment; the rest of the model is not
                    // used.
                    fragmentToShow = fm.findFragmentByTag(tag) ?: ElsaVoFragment.newInstance(ElsaVoFragment.InitModel(initModel.resId))
                }
                else -> {
                    fragmentToShow = null
                }
            }
        }
        return fragmentToShow
    }

    override fun openItemInstructions(bundle: Bundle?) {
        withActivity {
            val initModel = bundle?.let {
                // -1 marks an absent maxTextLength and is turned into null below, so the sheet
                // gets no limit.
                val maxTextLength = bundle.getInt("maxTextLength", -1)

                InstructionsBottomSheet.InitModel(
                    ViewUtils2.nullToEmpty(bundle.getString("title")),
                    InstructionBottomSheetType.COOKING_INSTRUCTION_BOTTOM_SHEET.value,
                    TextData(bundle.getString("editTextSubtitle")),
                    true,
                    true,
                    if (maxTextLength != -1) maxTextLength else null
                )
            }

            val fragment = supportFragmentManager
            // A null bundle leaves initModel null, so no sheet is shown.
            if(initModel != null) InstructionsBottomSheet.newInstance(initModel).show(fragment, "instruction_bottom_sheet")
        }
    }

    override fun openEDVCustomisationFragment(data: CustomizationHelperData) {
        withActivity {
            val fragment = EDVFragment().also {
                val bundle = Bundle()
                bundle.putSerializable("customizationHelperData", data)
                it.arguments = bundle
            }
            fragment.show(supportFragmentManager, "EDVFragment")
        }
    }

    override fun openSpecialInstructions(bundle: Bundle?) {
        withActivity {
            bundle?.let {
                // The -1 default for maxTextLength is passed through as it is, unlike
                // openItemInstructions, which turns it into null.
                val fragment = SpecialInstructionsBottomSheet.newInstance(
                    it.getString("title"),
                    it.getString("editTextHint"),
                    it.getString("editTextSubtitle"),
                    it.getString("specialInstructions"),
                    it.getInt("maxTextLength", -1)
                )
                supportFragmentManager?.let { fm ->
                    fragment.show(
                        fm,
                        "special_instruction_fragment"
                    )
                }
            }
        }

    }

    override fun openVideos(data: BaseVideoData, info: PlaybackInfo?, resId: Int?) {
        withActivity {
            // A null resId is passed as 0.
            FullScreenVideoPlayer0Activity.start(this, data, info, 3, resId ?: 0)
        }
    }

    override fun openCDMenuCustomisationFragment(data: CustomizationHelperData) {
        withActivity {
            KeyboardPaddingHelper.hideSoftKeyboard(this)
            val fragment = supportFragmentManager.findFragmentByTag("CDMenuCustomizationFragment")
            // Same guard, animation and container as openDetailCustomisationFragment. Only one of
            // the two pages can occupy fragment_container at a time.
            if (fragment as? CDMenuCustomizationFragment == null) {
                val bundle = Bundle()
                bundle.putSerializable("customizationHelperData", data)
                val newFragment = CDMenuCustomizationFragment().also {
                    it.arguments = bundle
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_bottom_fade_in, R.anim.slide_out_bottom_fade_out)
                transaction.replace(R.id.fragment_container, newFragment, "CDMenuCustomizationFragment")
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    override fun openIndividualPhoto(bundle: Bundle?) {
        // Hands the bundle to the action handler of the OrderSDK singleton. If that handler is
        // null, the safe call skips it and nothing opens.
        withActivity { OrderSDK.getInstance().actionHandler?.openBundleScreen(this, bundle) }
    }

    override fun openPersonalDetailsActivity(bundle: Bundle?, requestCode: Int) {
        withActivity {
            val intent = Intent(this, PersonalDetailsActivity::class.java)
            bundle?.putInt("requestcode", requestCode)
            bundle?.let { intent.putExtras(it) }
            startActivityForResult(intent, requestCode)
        }
    }

    override fun openBoxCustomisationFragment(data: CustomizationHelperData) {
        withActivity {
            BoxMenuCustomizationFragment().also {
                val args = BaseMenuCustomizationFragment.createArguments(data)
                it.arguments = args
                it.show(
                    supportFragmentManager,
                    "BoxMenuCustomizationFragment"
                )
            }
        }
    }

    override fun openPhotos(position: Int, restaurant: Restaurant?) {
        withActivity {
            // A null restaurant opens nothing. Otherwise its id, names and thumbnail go into the
            // extras with the start position.
            restaurant?.let {
                val bundle = Bundle().apply {
                    putInt("res_id", it.id)
                    putString("res_name", it.name)
                    putString("res_locality_verbose", it.localityVerbose)
                    putString("res_thumb_image", it.thumbimage)
                    putInt("position", position)
                }
                val intent = Intent(this, PhotosActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun openPromoActivity(bundle: Bundle?) {
        withActivity {
            val intent = Intent(this, PromoActivity::class.java)
            (bundle?.get("PROMO_INIT_MODEL_INTENT_KEY") as? PromoActivityIntentModel)?.run {
                intent.putExtra("PROMO_INIT_PAYMENT_ID", paymentId)
                intent.putExtra("PROMO_INIT_PAYMENT_MODE", paymentMode)
                intent.putExtra("PROMO_INIT_POSTBACK_PARAMS", postbackParams)
                intent.putExtra("PROMO_INIT_RES_ID", resId)
                intent.putExtra("PROMO_PAYMENT_METHOD_TYPE", paymentMethodType)
            }
            // The request code is fixed at 103 whatever the caller wants, so the activity's result
            // handler must look for 103.
            this.startActivityForResult(intent, 103)
        }
    }

    override fun clearActivityReference() {
        // Clears the weak reference and then drops it, so every later call is a no-op until
        // activityRef is assigned again.
        activityRef?.clear()
        activityRef = null
    }
}
