/*
 * Defines the contract between the menu screen and the view model behind it. It extends the
 * listener interfaces of the menu's row holders and the gallery presenter, so one implementation
 * receives every row callback. That same implementation also takes the screen's own calls for
 * lifecycle, back press, retry, refresh, checkout and item taps. Results travel back as LiveData
 * that the screen observes; many values are wrapped in SingleEvent, and several streams carry only
 * Void, a signal with no value. The interface holds no state itself: every stream and flag belongs
 * to the implementer.
 */
package app.menu.combo.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.gold.planview.GoldPlanActionListener
import app.elsavo.adapter.FeatureViewHolder
import app.elsavo.adapter.RestaurantBasicInfoViewHolder
import app.menu.adapters.FaqTagSection
import app.menu.offers.MenuPresenterContract
import app.menucart.customisation.MenuCartState
import app.menucart.holders.FilterViewHolder
import app.menucart.holders.LocationViewHolder
import app.menucart.holders.MenuPromoV2ViewHolder
import app.menucart.holders.MenuPromoViewHolder
import app.menucart.holders.MenuReviewViewHolder
import app.menucart.holders.SearchBarHolder
import app.menucart.tracking.MenuCartTracker
import app.orders.actionsheet.actionbar.ActionItemViewHolder
import com.library.zomato.ordering.data.BottomStickyText
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.models.CallServerStateData
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import kotlin.Pair
import restaurant.gallery.GalleryPresenter
import restaurant.gallery.ReviewsHeaderData

/** Contract between the menu screen and its view model, including the listeners of the menu's list items. */
interface MenuCustomisationInteractor : LocationViewHolder.Communicator, FaqTagSection.FaqTagListener, FeatureViewHolder.FeatureInteractionListener, MenuPromoViewHolder.MenuPromoListener, RestaurantBasicInfoViewHolder.Listener, SearchBarHolder.SearchListener, GoldPlanActionListener, FilterViewHolder.FilterListener, MenuReviewViewHolder.Communicator, ZHorizontalListActionView.HorizontalListActionListener, ActionItemViewHolder.ActionItemClickListener, MenuPromoV2ViewHolder.MenuPromoV2Listener, GalleryPresenter {

    /**
     * Each value pairs a search result item with a Boolean, and both arrive together in one
     * emission.
     */
    val searchItemEvent: LiveData<Pair<SearchData.SearchItem, Boolean>>

    /**
     * Declared as MutableLiveData rather than LiveData, so any holder of this interface, not only
     * the implementer, can set or post the sticky text.
     */
    val bottomStickyText: MutableLiveData<BottomStickyText>

    fun onBackPressed()

    /**
     * Every emission carries the whole map of call states keyed by String, paired with a separate
     * String, so observers read the full map each time rather than a single entry.
     */
    val serverStateMap: LiveData<Pair<HashMap<String, CallServerStateData>, String>>

    fun isCheckoutEnabled(): Boolean

    val booleanEvent: LiveData<SingleEvent<Boolean>>

    /**
     * Void admits no value but null, so this stream only signals that something happened. Its
     * declared type is SingleLiveEvent rather than plain LiveData.
     */
    val voidEvent: SingleLiveEvent<Void>

    fun isRepeatVisible(): Boolean

    fun onFabClicked(fabData: MenuFab.FabListData, position: Int)

    val fabEvent: LiveData<Pair<MenuFab.FabListData, String>>

    val alertEvent: LiveData<AlertActionData>

    val showLoader: LiveData<Boolean>

    val genericBottomSheetEvent: LiveData<SingleEvent<GenericBottomSheetData>>

    val goldPlanEvent: LiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>>

    val booleanFlag: LiveData<Boolean>

    /**
     * Like the other Void streams, observers receive null each time and can act only on the fact
     * that it fired.
     */
    val voidEventTwo: LiveData<Void>

    val customisationEvent: LiveData<SingleEvent<CustomizationHelperData>>

    val customisationEventTwo: LiveData<SingleEvent<CustomizationHelperData>>

    val stringEvent: LiveData<String>

    fun showFabList(menuFabListData: List<MenuFab.FabListData>, animatorSource: String?)

    val searchColorConfig: LiveData<SearchBottomSheetColorConfig>

    val stringDataEvent: LiveData<SingleEvent<String>>

    /**
     * The return type is non-null, so implementers must always hand back a MenuCartState and
     * callers need no null check.
     */
    fun getCustomisationHandler(): MenuCartState

    val proUnlockEvent: LiveData<SingleEvent<ProUnlockingPopupData>>

    fun onItemClicked(itemData: MenuItemData)

    fun onRetry()

    val voidEventThree: LiveData<Void>

    val filterSearchData: LiveData<MenuFilterSearchData>

    val restaurantEvent: LiveData<SingleEvent<Pair<String?, Restaurant?>>>

    fun onCartUpdated()

    val buttonData: LiveData<ButtonData>

    val voidEventFour: LiveData<Void>

    /**
     * Typed as SingleLiveEvent like voidEvent, so callers see that class's own API and not only
     * LiveData's.
     */
    val voidEventFive: SingleLiveEvent<Void>

    fun onOfferTapped(offerId: String?)

    val enabledFlag: LiveData<Boolean>

    val restaurantData: LiveData<SingleEvent<Restaurant?>>

    val statusEvent: LiveData<SingleEvent<Resource.Status>>

    val stringLive: LiveData<String>

    val customisationEventThree: LiveData<SingleEvent<CustomizationHelperData>>

    val actionEvent: LiveData<SingleEvent<ActionItemData>>

    val goldElementData: LiveData<GoldElementData>

    val talraTec: LiveData<TalraTecResponse>

    /**
     * Nullable at several levels: the event may hold a null list, and within a list either String
     * of a pair may be null, so observers must handle each case.
     */
    val pairListEvent: LiveData<SingleEvent<List<Pair<String?, String?>>?>>

    val flagLive: LiveData<Boolean>

    fun onResume()

    fun onPause()

    val voidEventSix: LiveData<Void>

    fun onStart()

    val integerEvent: LiveData<SingleEvent<Int>>

    /**
     * Writable from outside, unlike the other CustomizationHelperData streams, which are all
     * exposed as read-only LiveData.
     */
    val customisationLive: MutableLiveData<SingleEvent<CustomizationHelperData>>

    /**
     * Nullable, while currentSubtitle is not, so a title may be absent but a subtitle must always
     * be supplied.
     */
    val currentTitle: String?

    val bundleEvent: LiveData<SingleEvent<Bundle?>>

    val integerLive: LiveData<Int>

    val goldActionEvent: LiveData<SingleEvent<GoldActionWithTrackingData>>

    val currentSubtitle: String

    val stringPairEvent: LiveData<SingleEvent<String>>

    val customisationEventFour: LiveData<SingleEvent<CustomizationHelperData>>

    /**
     * May be null, so callers must cope with no tracker being present.
     */
    val menuItemState: MenuCartTracker?

    val customisationEventFive: LiveData<SingleEvent<CustomizationHelperData>>

    val stringIntegerEvent: LiveData<Pair<String, Int>>

    fun refresh()

    val talraTecLive: LiveData<TalraTecResponse>

    val stringBooleanEvent: LiveData<SingleEvent<Pair<String, Boolean>>>

    val colorEvent: LiveData<ReviewsHeaderData>

    val menuBottomSheetEvent: LiveData<SingleEvent<MenuBottomSheetData>>

    val checkoutButtonData: LiveData<MenuCheckoutButtonData>

    val overlayData: LiveData<CyraVioData>

    fun onCheckoutClicked()

    val videoEvent: LiveData<SingleEvent<Pair<BaseVideoData, PlaybackInfo?>>>

    /**
     * Non-null, unlike menuItemState, so implementers must return a value whenever it is read.
     */
    val filterState: MenuPresenterContract

    val colorConfig: LiveData<MenuColorConfig>

    val promoDetailsEvent: LiveData<SingleEvent<PromoDetailsFragment.InitModel>>

    val proOfferSnackbar: LiveData<ProOfferSnackbarData>

    val fabData: LiveData<MenuFabData>

    fun setLoading(isLoading: Boolean)

    val goldUnlockEvent: LiveData<SingleEvent<GoldUnlockPopupData>>

    /**
     * Typed Any, so observers must check the type of each emitted value before using it.
     */
    val updateItemEvent: LiveData<Any>

    /**
     * Accepts null, so implementers must handle being told a popup was shown without receiving its
     * data.
     */
    fun onOfferUnlockPopupShown(data: ProUnlockingPopupData?)

    /**
     * The toolbar's bookmark tap: bookmarks the restaurant, or removes its bookmark when the
     * toolbar shows it bookmarked.
     */
    fun toggleBookmark()
}
