/*
 * Hosts an unlock screen: it builds a GoldUnlockViewModel from the launching intent's extras,
 * binds it to the activity layout and answers the view model's Interaction callbacks by sharing,
 * showing dialogs, copying to the clipboard and opening other screens. The progress container in
 * the binding is shared state: onItemSelected shows it with a cancel button and starts a timed
 * progress animation, while onClose, onRefreshTapped and trackUnlockTapped hide it or parts of it
 * again. Request code 100 links requestCallback to onActivityResult, which stores the phone number
 * returned by the details screen in the view model's repository. The companion functions start
 * this activity with either ids or red data in the extras.
 */
package com.application.zomato.red.nitro.unlockflow.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import b3.a0.y
import com.application.zomato.R
import com.application.zomato.gold.membership.GoldManageMembershipActivity
import com.application.zomato.gold.membership.GoldNotesData
import com.application.zomato.red.nitro.unlockflow.phoneverification.GoldPersonalDetailsActivity
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.ui.android.chat.ChatType
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.ViewModel
import app.analytics2.CrystalCouponKey
import app.analytics2.OrderUtils
import app.ui.binding3.GoldUnlockActivityBinding
import app.ui.binding3.RedUnlockBottomSheetBinding
import app.ui.dialog.PermissionDialog
import app.ui.color.FragmentHelper
import app.chat2.ChatLauncher
import com.zomato.ui.android.utils.ScrollListeners as ScrollListenerWrapper
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.data2.AppUtils
import app.ui.util.CommonUtils
import app.ui.animation.ProgressAnimation
import app.gold.unlock.view.AppBarOffsetListener
import app.gold.unlock.view.BackClickListener
import app.gold.unlock.view.OpenRestaurantClickListener
import app.gold.unlock.view.ToolbarScrollListener
import app.gold.unlock.view.UnlockAnimationListener
import app.gold.unlock.view.ProgressAnimationRunnable
import app.gold.unlock.view.UnlockCancelClickListener
import app.gold.unlock2.GoldUnlockViewModel
import app.red.unlock.presentation.UnlockRepository as UnlockData

class GoldUnlockActivity : ViewModelActivity<ViewDataBinding, ViewModel>(), GoldUnlockViewModel.Interaction {
    /**
     * Assigned in createViewModel and null until then; getResId and onItemSelected read it, and a
     * null value there gives -1 or a null title.
     */
    var unlockData: UnlockData? = null
    /**
     * Cache for the bottom sheet root, inflated on the first getRootView call and returned
     * unchanged on every later call.
     */
    var bottomSheetView: View? = null

    /**
     * Alpha for the toolbar icons and for restoring the list's alpha in trackUnlockTapped and
     * onRefreshTapped.
     */
    val fullAlpha = 1f
    val dimmedAlpha = 0.3f


    /**
     * Used by openPage; both buttons only dismiss the dialog and trigger no other action.
     */
    class DialogDismissListener : PermissionDialog.DialogClickListener {
        override fun onPositive(zCustomDialog: PermissionDialog) {
            zCustomDialog.dismiss()
        }

        override fun onNegative(zCustomDialog: PermissionDialog) {
            zCustomDialog.dismiss()
        }
    }

    override fun shareText(text: String?) {
        OrderUtils.shareText(this, text, null)
    }

    /**
     * Shows title and message in a dialog with a single OK button.
     */
    override fun openPage(title: String, message: String) {
        val builder = PermissionDialog.Builder(this)
        builder.title = title
        builder.message = message
        builder.setPositiveButton(R.string.ok)
        builder.clickListener = DialogDismissListener()
        builder.show()
    }

    /**
     * The phone is passed as an empty string, so the details screen gets the name and country but
     * no number; request code 100 must match the check in onActivityResult.
     */
    override fun requestCallback(userName: String, userPhoneCountryCode: String, userPhoneCountryId: String) {
        val intent = Intent(this, GoldPersonalDetailsActivity::class.java)
        val bundle = CommonUtils.createTwoStringBundle("user_name", userName, "user_phone", "")
        bundle.putString("country_id", userPhoneCountryId)
        bundle.putString("country_code", userPhoneCountryCode)
        intent.putExtras(bundle)
        this.startActivityForResult(intent, 100)
    }

    /**
     * The same text is used as both the clip label and the clip content.
     */
    override fun copyCode(dataText: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(dataText, dataText))
        Toast.makeText(this, ResourceUtils.getString(R.string.toast_copy_promocode), Toast.LENGTH_SHORT).show()
    }

    /**
     * Does not reload anything; it only shows the network error UI.
     */
    override fun refreshPage() {
        AppUtils.showNetworkError(this)
    }

    /**
     * Reset to false whenever onItemSelected starts the progress flow.
     */
    var isLoading = false

    override fun trackUnlockShown() {
        EventBus.publish(BusEvent(CrystalCouponKey, null))
    }

    /**
     * Falls back to -1 while unlockData has not been created yet.
     */
    override fun getResId() = unlockData?.restaurantId ?: -1
    /**
     * The parent passed to inflate only supplies layout params because attachToParent is false;
     * the root is then set as the content view explicitly.
     */
    override fun createBinding(): ViewDataBinding {
        val viewBinding: GoldUnlockActivityBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_gold_unlock,
            findViewById(R.id.bottom_sheet_house),
            false
        )
        this.setContentView(viewBinding.root)
        return viewBinding
    }

    /**
     * Makes the container INVISIBLE, which keeps its layout space, then fills in the title and a
     * Cancel button. The title is null when unlockData is missing, an empty string when
     * unlockingText is null or empty, and otherwise the text itself, e.g. "Unlocking" stays
     * "Unlocking".
     */
    override fun onItemSelected(toolbarMarginOffset: Int) {
        val binding = this.binding as GoldUnlockActivityBinding
        val progress = binding.progressContainer.findViewById<View>(R.id.progress) as? ProgressBar
        binding.progressContainer.visibility = View.INVISIBLE
        val textView = binding.progressContainer.findViewById<View>(R.id.title) as? TextView
        if (textView != null) {
            val s = unlockData?.unlockPageData?.unlockingText
            val str = if (unlockData == null) {
                null
            } else {
                if (TextUtils.isEmpty(s)) {
                    ""
                } else {
                    s
                }
            }
            textView.text = str
        }
        val button = binding.progressContainer.findViewById<View>(R.id.button) as? ZButton
        button?.text = ResourceUtils.getString(R.string.cancel)
        button?.visibility = View.VISIBLE

        // The progress bar animates from 0 to 1 over 3000 ms with an accelerate-decelerate curve.
        // The start is posted 70 ms later on the container. The cancel listener, the animation
        // listener and the runnable all receive the same toolbarMarginOffset.
        isLoading = false
        button?.setOnClickListener(UnlockCancelClickListener(this, button, progress, toolbarMarginOffset))
        progress?.let {
            val progressAnimation = ProgressAnimation(it, 0f, 1f)
            progressAnimation.duration = 3000
            progressAnimation.interpolator = AccelerateDecelerateInterpolator()
            progressAnimation.setAnimationListener(UnlockAnimationListener(this, button, toolbarMarginOffset))
            binding.progressContainer.postDelayed(ProgressAnimationRunnable(this, toolbarMarginOffset, it, progressAnimation), 70)
        }
    }

    /**
     * The extras may be null; the UnlockData is stored before the view model is built so both
     * share one instance, and this activity is passed as the Interaction.
     */
    override fun createViewModel(bundle: Bundle?): ViewModel? {
        val data = UnlockData(intent?.extras)
        unlockData = data
        return GoldUnlockViewModel(data, this)
    }

    /**
     * Binds the view model into the layout, sets an empty toolbar title, applies the transparent
     * toolbar styling and listens to app bar offset changes.
     */
    override fun initViews() {
        val binding = this.binding as GoldUnlockActivityBinding
        binding.viewModel = viewModel as GoldUnlockViewModel
        setupToolbarTitleOnly(binding.toolbar, "", true, 0)
        setToolBarProperties()
        ViewUtils.setStatusBarColor(this, R.color.color_transparent)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    /**
     * Makes the toolbar background transparent with alpha 0, keeps all icons at full alpha,
     * colours text and icons white and turns off clicks on the toolbar itself.
     */
    private fun setToolBarProperties() {
        getZToolBar()?.run {
            setCustomBackgroundColor(ResourceUtils.getColorById(R.color.color_transparent))
            setLeftIconAlpha(fullAlpha)
            setSecondActionAlpha(fullAlpha)
            setFirstActionAlpha(fullAlpha)
            setBackgroundAlpha(0f)
            setBackgroundColor(ResourceUtils.getColorById(R.color.color_transparent))
            setToolbarTextColor(ResourceUtils.getColorById(R.color.color_white))
            setToolbarIconsColor(ResourceUtils.getColorById(R.color.color_white))
            isClickable = false
        }
    }


    /**
     * Swaps the cancel button for the progress view, keeping the button's space with INVISIBLE.
     */
    override fun onClose() {
        val binding = this.binding as GoldUnlockActivityBinding
        val progress: ProgressBar? = binding.progressContainer.findViewById<View>(R.id.progressView) as? ProgressBar
        val button: Button? = binding.progressContainer.findViewById<View>(R.id.button) as? ZButton
        button?.visibility = View.INVISIBLE
        progress?.visibility = View.VISIBLE
    }

    /**
     * The margin used for translating progress equals the status bar height.
     */
    override fun getToplistTranslatedProgressMargin() = ViewUtils.getStatusBarHeight()

    /**
     * Inflates the bottom sheet into bottomSheetHouse without attaching it and binds it to the
     * same view model as the main layout.
     */
    override fun getRootView(): View? {
        if (bottomSheetView == null) {
            val binding = app.ui.binding3.RedUnlockSheetBinding.inflateRedUnlock(
                LayoutInflater.from(this),
                (this.binding as GoldUnlockActivityBinding).bottomSheetHouse,
                false
            )
            binding.setViewModel(viewModel as GoldUnlockViewModel)
            bottomSheetView = binding.root
        }
        return bottomSheetView
    }

    /**
     * Acts only on request code 100 with RESULT_OK and a non-null intent. Missing extras show a
     * network error. A missing user_phone value throws at the non-null assertion.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
            val extras = intent.extras
            if (extras == null) {
                AppUtils.showNetworkError(this)
                return
            }
            (viewModel as GoldUnlockViewModel).repository.saveUserPhone(extras.getString("user_phone")!!)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The secure flag is set here only if unlockData is already filled in and does not ask to
        // skip it. trackUnlockTapped (unlock done) sets the flag with no such check.
        if (unlockData != null && !unlockData!!.isSkipSecureFlag) {
            FragmentHelper.setSecureFlag(this)
        }

        // In bottom sheet mode the collapsing layout is removed and the compact toolbar view is
        // shown instead, with a back action, a more info action and a transparent app bar. In
        // every mode, the list then gets a wrapped toolbar scroll listener.
        val intent = intent
        val extras = intent?.extras
        if (extras != null && extras.getBoolean("IS_BOTTOM_SHEET_MODE")) {
            val binding = this.binding as GoldUnlockActivityBinding
            binding.collapsingLayout.visibility = View.GONE
            binding.collapsingToolbarView.visibility = View.VISIBLE
            binding.collapsingToolbarView.findViewById<ZIconFontTextView>(R.id.toolbar_action1).setOnClickListener(BackClickListener(this))
            binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.collapsingToolbarView.findViewById<ZTextView>(R.id.toolbar_action2).text = ResourceUtils.getString(R.string.collapsing_toolbar_more_info)
            binding.collapsingToolbarView.findViewById<ZTextView>(R.id.toolbar_action2).setOnClickListener(OpenRestaurantClickListener(this))

        }

        (this.binding as GoldUnlockActivityBinding).rv.addOnScrollListener(ScrollListenerWrapper.wrap(ToolbarScrollListener(this)))
    }

    /**
     * The compact toolbar hidden during a pull comes back only when the release is not down from
     * the top.
     */
    override fun onPageRelease(downFromTop: Boolean) {
        super.onPageRelease(downFromTop)
        if (!downFromTop) {
            (this.binding as GoldUnlockActivityBinding).collapsingToolbarView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the compact toolbar on every pull event, whatever its direction.
     */
    override fun onPull(pullDelta: Float, pullTotal: Float, downFromTop: Boolean, overThreshold: Boolean, fromUser: Boolean) {
        super.onPull(pullDelta, pullTotal, downFromTop, overThreshold, fromUser)
        (this.binding as GoldUnlockActivityBinding).collapsingToolbarView.visibility = View.INVISIBLE
    }

    /**
     * Removes the whole progress container with GONE, restores the list's full alpha and sets the
     * secure flag without the isSkipSecureFlag check that onCreate uses.
     */
    override fun trackUnlockTapped() {
        val binding = this.binding as GoldUnlockActivityBinding
        binding.progressContainer.visibility = View.GONE
        binding.rv.alpha = fullAlpha
        FragmentHelper.setSecureFlag(this)
    }

    /**
     * Opens a chat of type RED; this method itself does not finish the activity.
     */
    override fun onBack() {
        ChatLauncher.startChat(this, ChatType.RED)
    }


    /**
     * Hides the progress view and then the whole container, and restores the list alpha.
     */
    override fun onRefreshTapped() {
        val binding = this.binding as GoldUnlockActivityBinding
        (binding.progressContainer.findViewById<View>(R.id.progressView) as? ProgressBar)?.visibility = View.INVISIBLE
        binding.progressContainer.visibility = View.GONE
        binding.rv.alpha = fullAlpha
    }

    /**
     * A null header becomes an empty string before the notes data is passed as the init_model
     * extra.
     */
    override fun showHelpText(list: ArrayList<String>, header: String?) {
        val intent = Intent(this, GoldManageMembershipActivity::class.java)
        intent.putExtra("init_model", GoldNotesData(list, header ?: "", 0))
        this.startActivity(intent)
    }

    override fun onActionClicked(actionItemData: ActionItemData) {
        y.l1(this, actionItemData)
    }

    override fun openDeeplink(deeplink: String?) {
        ActivityUtils.openDeeplink(this, deeplink, null)
    }

    companion object {

        /**
         * Both ids are stored as serializable Integer values under the keys cityId and resID.
         */
        fun launchWithIds(activity: Activity, cityId: Int, resId: Int) {
            val intent =
                Intent(activity, GoldUnlockActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("cityId", cityId)
            bundle.putSerializable("resID", resId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Does nothing when the user does not have red enabled. The caller's bundle is merged
         * after red_data, so a red_data key in it replaces the one put here.
         */
        fun launchForRedData(activity: Activity, redData: RedData, bundle: Bundle?) {
            if (redData.isUserRedEnabled()) {
                val intent = Intent(activity, GoldUnlockActivity::class.java)
                val bundle2 = Bundle()
                bundle2.putSerializable("red_data", redData)
                if (bundle != null) bundle2.putAll(bundle)
                intent.putExtras(bundle2)
                activity.startActivity(intent)
            }
        }


    }
}
