/*
 * Turns one SideMenuData value held in state into LiveData streams for a side-menu header and a
 * two-slot footer, and turns clicks into one-shot events. Every derived stream is a map over
 * state, so one assignment to state refreshes titles, image, button, spacing, icons and
 * visibilities together. Click callbacks read the current state value and post the matching action
 * or item through actionEvent, listingEvent or tagEvent. Header and listing clicks are also logged
 * to analytics, but footer slot clicks are not.
 */
package app.drawer.viewmodel

import analytics.SingleEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics.menu.SideMenuAnalytics
import app.orders.actionsheet.actionbar.ActionItemViewHolder
import app.pagedata.SideMenuData
import app.ui.snippets.TagDelegate as ZTagRvAdapter
import app.ui.snippets.TextListingDelegate as ZTextListingRvAdapter
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.user.usermanager.UserManager
import com.library.zomato.ordering.views.actionBar.ActionBarItemData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonAlignment
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.zdatakit.userModals.UserCompact
import d.k.d.j.e.k.r0

class DrawerViewModel : ViewModel(), DrawerViewModel2,
        DrawerViewContract,
        ZTextListingRvAdapter.TextListingClickListener, ZTagRvAdapter.TagInteraction,
        ActionItemViewHolder.ActionItemClickListener {
    /**
     * Posts the header bottom button's click action even when it is null. It logs the button text,
     * or "" when the button or its text is missing.
     */
    override fun refresh() {
        actionEvent.postValue(SingleEvent(state.value?.headerData?.bottomButton?.clickAction))
        SideMenuAnalytics.trackSideMenuFeaturesTapped(
            state.value?.headerData?.bottomButton?.text ?: "", "",
            ""
        )
    }

    /**
     * Single source for every derived stream below. The maps run only while they are observed, and
     * they emit nothing until a value is set here.
     */
    internal val state = MutableLiveData<SideMenuData>()
    private val userCompact: LiveData<UserCompact> = UserManager.cachedUserLiveData
        .map { it }
    /**
     * VISIBLE whenever header data exists, whatever it contains; exposed through
     * getProgressVisibility.
     */
    private val actionVisibility: LiveData<Int> = state.map {
        if (it.headerData != null) View.VISIBLE else View.GONE
    }
    private val headerImage: LiveData<ImageData?> = state.map {
        it.headerData?.image
    }
    /**
     * Keyed on the header image alone, so a header with a title but no image yields GONE.
     */
    private val headerVisibility: LiveData<Int> = state.map {
        if (it.headerData?.image != null) View.VISIBLE else View.GONE
    }
    private val title: LiveData<TextData?> = state.map {
        it.headerData?.title
    }
    private val subtitle: LiveData<TextData?> = state.map {
        it.headerData?.subtitle
    }
    private val buttonCentered: LiveData<Boolean> = state.map {
        it.headerData?.bottomButton?.buttonAlignment == ButtonAlignment.CENTER
    }
    /**
     * A centered button uses sushi_spacing_extra for the first two dimensions. Any other
     * alignment, including a missing button, uses sushi_spacing_macro and zerodp. The last two
     * dimensions are sushi_spacing_page_side in both cases.
     */
    private val layoutConfig: LiveData<LayoutConfigData> = state.map {
        if (it.headerData?.bottomButton?.buttonAlignment == ButtonAlignment.CENTER) {
            LayoutConfigData(
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
        } else {
            LayoutConfigData(
                R.dimen.sushi_spacing_macro,
                R.dimen.zerodp,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
        }
    }

    private val bottomButton: LiveData<ButtonData?> = state.map {
        it.headerData?.bottomButton
    }

    /**
     * Because of the "" fallback, observers get an empty string instead of null when there is no
     * first footer item, despite the nullable type.
     */
    override val primaryTitle: LiveData<String?> = state.map {
        it.footerData?.items?.firstOrNull()?.title?.text ?: ""
    }

    override val secondaryTitle: LiveData<String?> = state.map {
        it.footerData?.items?.getOrNull(1)?.title?.text ?: ""
    }

    override val primaryIconCode: LiveData<String?> = state.map {
        it.footerData?.items?.firstOrNull()?.iconData?.code
    }

    override val secondaryIconCode: LiveData<String?> = state.map {
        it.footerData?.items?.getOrNull(1)?.iconData?.code
    }

    /**
     * The color goes through r0 helpers with the application context. Index 0 here mirrors index 1
     * in secondaryIconColor.
     */
    override val primaryIconColor: LiveData<Int?> = state.map {
        r0.W0(
            ZomatoApp.getInstance().applicationContext,
            it.footerData?.items?.let { items -> r0.I1(items, 0) }?.iconData?.color
        )
    }

    override val secondaryIconColor: LiveData<Int?> = state.map {
        r0.W0(
            ZomatoApp.getInstance().applicationContext,
            it.footerData?.items?.let { items -> r0.I1(items, 1) }?.iconData?.color
        )
    }

    /**
     * One footer item gives GONE; two or more give VISIBLE. Items beyond index 1 are never read.
     */
    override val secondaryActionVisibility: LiveData<Int> = state.map {
        if (it.footerData?.items?.getOrNull(1) != null)
            View.VISIBLE
        else
            View.GONE
    }

    private val primaryActionVisibility: LiveData<Int> = state.map {
        if (it.footerData?.items?.firstOrNull() != null)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * A null user, or a false or null flag, gives GONE.
     */
    private val profileRedDot: LiveData<Int> = userCompact
        .map {
            if (it?.isShowProfileRedDot == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    internal val userEvent: MutableLiveData<SingleEvent<UserCompact>> = MutableLiveData()

    /**
     * Events are sent with postValue, so they can come from any thread. If two posts arrive before
     * the main thread runs, only the last one reaches observers.
     */
    val listingEvent: MutableLiveData<SingleEvent<TextListingData>> = MutableLiveData()
    val tagEvent: MutableLiveData<SingleEvent<TextTagItemData>> = MutableLiveData()
    internal val actionEvent: MutableLiveData<SingleEvent<ActionItemData?>> = MutableLiveData()

    override fun getTitle(): LiveData<TextData?> {
        return title
    }

    override fun getSubtitle(): LiveData<TextData?> {
        return subtitle
    }

    override fun getImage(): LiveData<ImageData?> {
        return headerImage
    }

    /**
     * Returns the header image visibility, VISIBLE or GONE, not a count.
     */
    override fun getBadgeCount(): LiveData<Int> {
        return headerVisibility
    }

    override fun getProgressVisibility(): LiveData<Int> {
        return actionVisibility
    }

    override fun getGoldGradientVisible(): LiveData<Boolean> {
        return buttonCentered
    }

    override fun getLayoutConfig(): LiveData<LayoutConfigData> {
        return layoutConfig
    }

    override fun getButton(): LiveData<ButtonData?> {
        return bottomButton
    }

    /**
     * Text, action-bar and tag clicks each post their own payload and log the title text, or ""
     * when it is absent.
     */
    override fun onTextClick(data: TextListingData) {
        listingEvent.postValue(SingleEvent(data))
        SideMenuAnalytics.trackSideMenuFeaturesTapped(data.title?.text ?: "", "", "")
    }

    override fun onItemClick(data: ActionBarItemData) {
        actionEvent.postValue(SingleEvent(data.clickAction))
        SideMenuAnalytics.trackSideMenuFeaturesTapped(data.title?.text ?: "", "", "")
    }

    override fun onTagClicked(data: TextTagItemData) {
        tagEvent.postValue(SingleEvent(data))
        SideMenuAnalytics.trackSideMenuFeaturesTapped(data.title?.text ?: "", "", "")
    }

    /**
     * Posts the header's own click action, not the bottom button's, and sends a raw analytics
     * event tagged "header".
     */
    override fun onRetry() {
        actionEvent.postValue(SingleEvent(state.value?.headerData?.clickAction))
        // Header tap: only the first variable is set, the remaining ones are sent empty
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = "SideMenuFeaturesTapped"
            variable1 = "header"
            variable2 = ""
            variable3 = ""
            variable4 = ""
            variable5 = ""
            variable6 = ""
        }.build(), "")
    }

    /**
     * Posts nothing when state is unset, when the footer items are null, or when the entry r0.I1
     * yields for index 0 is null or has no click action. Unlike refresh, this never posts a null
     * action.
     */
    override fun onFirstActionClicked() {
        state.value?.footerData?.items?.let { r0.I1(it, 0) }?.clickAction?.let {
            actionEvent.postValue(SingleEvent(it))
        }
    }

    /**
     * Same as onFirstActionClicked, but for index 1.
     */
    override fun onSecondActionClicked() {
        state.value?.footerData?.items?.let { r0.I1(it, 1) }?.clickAction?.let {
            actionEvent.postValue(SingleEvent(it))
        }
    }
}
