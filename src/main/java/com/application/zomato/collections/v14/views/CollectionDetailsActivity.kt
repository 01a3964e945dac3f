/*
 * Shows one collection screen: it unpacks the collection data from the launching Intent, sets up a
 * transparent status bar and a toolbar that starts fully see-through, then hosts
 * CollectionDetailsFragment in R.id.container. The toolbar is built either with a back icon and a
 * share action or with a title only, depending on the showShareButton flag in the data. After
 * creation, scroll changes arrive through onRangeChanged, which turns the offsets into one alpha
 * value. That value fades in the toolbar background, status bar colour, shadow and the two
 * status-bar spacer views.
 */
package com.application.zomato.collections.v14.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.resources5.ViewIds
import app.collection.contract.ItemRangeListener
import app.collections.details.listeners.CollectionShareClickListener
import app.collections.toolbar.ToolbarShadowHelper as ToolbarShadow
import app.ui.util.getColorFromAttr
import app.resources3.ResourceUtils
import app.nav.BackClickListener
import app.ui.color.StatusBarUtils
import com.application.zomato.R
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils
import kotlin.math.abs

class CollectionDetailsActivity : ZToolBarActivity(), ItemRangeListener {

  override fun getContainerIdForZalvoRix(): Int = R.id.zalvorix_container

  companion object {
    /**
     * The data goes into an inner Bundle under the class key, and that Bundle is stored under the
     * outer key; onCreate and the fragment's getBundleData read it back with the same two keys. A
     * null cbdc still produces both bundles.
     */
    fun start(context: Context, cbdc: CollectionBundleDataClass?) {
      val intent = Intent(context, CollectionDetailsActivity::class.java)
      val bundle = Bundle()
      bundle.putSerializable("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS", cbdc)
      intent.putExtra("TRIGGER_COLLECTION_DATA_BUNDLE", bundle)
      context.startActivity(intent)
    }
  }

  lateinit var collectionFragment: CollectionDetailsFragment
  var shareClickListener: View.OnClickListener? = null
  /**
   * Stays true when the Intent carries no bundle, or carries something that is not a
   * CollectionBundleDataClass.
   */
  var showShareButton: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_collections)

    val dataBundle = intent?.getBundleExtra("TRIGGER_COLLECTION_DATA_BUNDLE")
    val cdbc = dataBundle?.getSerializable("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS")
            as? CollectionBundleDataClass
    cdbc?.let { showShareButton = it.showShareButton }

    // A failure while making the status bar transparent is only logged, so the screen still opens
    // with the default status bar.
    try {
      ViewUtils.makeStatusBarTransparent(window)
      ViewUtils.setStatusBarColor(this, R.color.color_transparent)
    } catch (e: Exception) {
      ZCrashLogger.logExceptionAsync(e)
    }

    // The toolbar starts at alpha 0 with its title, subtitle and action view hidden, so the header
    // shows through. Its icons keep alpha 1 so they stay usable until onRangeChanged raises the
    // alpha.
    toolBar?.let {
      it.visibility = View.VISIBLE
      it.setUpNewObservableToolbar(0f)
    }

    toolBar?.apply {
      setCustomBackgroundColor(context.getColorFromAttr(android.R.attr.windowBackground))
      setToolbarIconsColor(context.getColorFromAttr(android.R.attr.windowBackground))
      titleView.visibility = View.GONE
      subtitleView.visibility = View.GONE
      actionView.visibility = View.GONE
      observableContainer.visibility = View.VISIBLE
      observableContainer.isClickable = false
      setTitleAlpha(0f)
      setLeftIconAlpha(1f)
      setSecondActionAlpha(1f)
      setFirstActionAlpha(1f)
      setBackgroundAlpha(0f)
    }

    ToolbarShadow.setShadow(this, true)

    // The listener is created in every case but is attached to the second action only when the
    // share button is shown.
    shareClickListener = CollectionShareClickListener(this)
    if (showShareButton) {
      val toolbar = findViewById<Toolbar>(ViewIds.toolbar_collection_details)
      val shareIcon: String = ResourceUtils.fetchString(R.string.icon_font_share)
      val shareButtonListener: View.OnClickListener? = shareClickListener
      setSupportActionBar(toolbar)
      supportActionBar?.let {
        it.setDisplayShowTitleEnabled(false)
        val backClickListener = BackClickListener(this)
        val title = createToolBar(ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION, "")
        title.apply {
          setLeftIconType(0)
          setOnLeftIconClickListener(backClickListener)
          setLeftIconVisible(true)
          setTitleLeftIndent(true)
          // The first action gets an empty icon source, so only the second slot shows the share
          // icon.
          setFirstActionIconFontSource("")
          setSecondActionIconFontSource(shareIcon)
          shareButtonListener?.let { setOnSecondActionClickListener(it) }
        }
        applyToolbarStyle(title)
        it.setCustomView(title)
        it.setDisplayShowCustomEnabled(true)
      }
    } else
      setupToolbarTitleOnly(
        findViewById(ViewIds.toolbar_collection_details),
        "",
        true,
        0
      )
    // The dummy view is sized to the status bar, and the gradient is sized to the status bar plus
    // the logo dimension. onRangeChanged fades these two views against each other.
    val statusBarHeight: Int = ViewUtils.getStatusBarHeightFromResources(this)
    findViewById<View>(ViewIds.view_toolbar_dummy).layoutParams.height = statusBarHeight
    findViewById<View>(ViewIds.view_toolbar_gradient_status_bar).layoutParams.height =
      statusBarHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.featured_image_logo_dimen)

    // The inner bundle becomes the fragment's arguments, so the fragment reads the collection data
    // with the same class key.
    val bundle = intent.getBundleExtra("TRIGGER_COLLECTION_DATA_BUNDLE")
    collectionFragment = CollectionDetailsFragment.newInstance(bundle)
    supportFragmentManager.beginTransaction().replace(R.id.container, collectionFragment).commit()
  }

  // Fades the toolbar in as the scrolled offset reaches the header range
  override fun onRangeChanged(minOffset: Int, maxOffset: Int) {
    toolBar?.let {
      // When maxOffset <= minOffset, alpha is |maxOffset / minOffset| capped at 1. For example,
      // min -400 and max -200 give 0.5, and max -500 gives 1.25, which is capped to 1.0. When
      // maxOffset is above minOffset, alpha is simply 1. The shadow is removed at full opacity and
      // added back while the toolbar is partly faded.
      val alpha = if (maxOffset <= minOffset) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val value = abs(maxOffset.toFloat() / minOffset)
        if (value >= 1.0f) {
          if (ToolbarShadow.hasShadow(this)) {
            ToolbarShadow.setShadow(this, false)
          }
          1.0f
        } else {
          if (!ToolbarShadow.hasShadow(this)) {
            ToolbarShadow.setShadow(this, true)
          }
          value
        }
      } else {
        1.0f
      }

      it.visibility = View.VISIBLE
      it.setUpNewObservableToolbar(alpha)
      // While partly faded, the toolbar is white at that alpha over a transparent status bar with
      // the light-status-bar flag cleared. At full opacity it turns solid white, the container
      // gains elevation, and the status bar turns white with the light flag set.
      if (alpha != 1.0f) {
        findViewById<Toolbar>(ViewIds.toolbar_collection_details).setBackgroundColor(
          ResourceUtils.getColorWithAlpha(
            R.color.color_white,
            alpha
          )
        )
        ViewUtils.setStatusBarColor(this, R.color.color_transparent)
        StatusBarUtils.clearLightStatusBar(this)
        findViewById<Toolbar>(ViewIds.toolbar_collection_details).title = ""

      } else {
        findViewById<Toolbar>(ViewIds.toolbar_collection_details).setBackgroundColor(
          ResourceUtils.getColorById(R.color.color_white)
        )
        findViewById<FrameLayout>(ViewIds.dummy_container).elevation =
          ResourceUtils.getDimensionPixelOffset(R.dimen.action_bar_offset).toFloat()
        ViewUtils.setStatusBarColor(this, R.color.sushi_color_white)
        StatusBarUtils.setLightStatusBar(this)
      }

      // The spacer follows alpha and the gradient takes the rest, so an alpha of 0.25 leaves the
      // gradient at 0.75.
      findViewById<View>(ViewIds.view_toolbar_dummy)?.alpha = alpha
      findViewById<View>(ViewIds.view_toolbar_gradient_status_bar)?.alpha = 1.0f - alpha

      if (maxOffset > minOffset && ToolbarShadow.hasShadow(this)) {
        ToolbarShadow.setShadow(this, false)
      }
    }
  }
}
