/*
 * Gathers in one interface the restaurant page's view contract and the listeners of many snippet
 * and view-holder types. A single implementer can then be passed to any adapter or holder that
 * needs one of those listeners. It also adds page-level actions of its own: contact, directions,
 * opening hours, a toggle, progress by tag and clearing state.
 */
package app.restaurant.callbacks

import android.view.View
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.zomato.restaurantkit.newRestaurant.data.RallaTia
import com.zomato.ui.lib.data.button.ToggleButtonData
import app.action.listener.DeeplinkListener
import app.action.listener.RestaurantClickListener
import app.action.listener.TitleButtonListener
import app.elsavo.adapter.FeatureViewHolder
import app.elsavo.adapter.RestaurantBasicInfoViewHolder
import app.imagetext.type5.listener.ImageTextType5Listener
import app.restaurant.actions.RestaurantView as RestaurantActionsView
import app.restaurant.header.ReviewTagsPillViewModel
import app.restaurant.ui.CardStackViewHolder
import app.restaurant.ui.RatingViewHolder
import app.restaurant.ui.UploadProgressViewHolder
import app.snippets.imagetext8.ImageTextType8Interaction
import app.ui.adapter.ActionItemListener as AdapterActionListener
import app.ui.holders.TextItemViewHolder
import app.video.snippet.VideoSelectiveControlsRenderer
import com.application.zomato.newRestaurant.viewholders.ResEventItemVH
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.ZTagLayout3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13

/**
 * The actions RestaurantView is imported under an alias to keep it apart from the RestaurantView
 * in this package. The adapter's ActionItemListener is aliased for the same reason, since this
 * package declares its own ActionItemListener, which is inherited too.
 */
interface RestaurantCallbacks :
    RestaurantActionsView,
    AdapterActionListener,
    RestaurantClickListener,
    com.design.ui.kit.organisms.snippets.interactions.listeners.ImageTextInteraction,
    app.snippet.imagetext.ImageTextType4Listener,
    ImageTextType8Interaction,
    ImageTextType5Listener,
    app.snippet.imagetext.ImageTextType42Listener,
    VideoSelectiveControlsRenderer.VideoSelectiveListener,
    ZTagLayout3.Interaction,
    ZImageTextSnippetType13.SnippetInteractionListener,
    app.snippet.imagetext.ImageTextV2Type10Listener,
    app.snippet.imagetext.ImageTextType22Listener,
    TextItemViewHolder.TextItemClickListener,
    ActionItemListener,
    RestaurantBasicInfoViewHolder.Listener,
    FeatureViewHolder.FeatureInteractionListener,
    ReviewTagsPillViewModel.ReviewTagsInteraction,
    TitleButtonListener,
    ResEventItemVH.Listener,
    UploadProgressViewHolder.UploadProgressListener,
    RatingViewHolder.RatingClickListener,
    DeeplinkListener,
    CardStackViewHolder.ActionListener,
    AdMobUtil.AdDataActionCallback {
    fun onContactClicked(data: RestaurantContactNextPageData?)
    fun clearState()
    fun onDirectionsClicked()
    /**
     * Marked override because a super-interface already declares it; it restates the signature and
     * adds no body.
     */
    override fun onRallaTiaClicked(cell: RallaTia?)
    /**
     * Both the clicked view and the header extra data are nullable, so implementers must handle
     * either one being missing.
     */
    fun onOpeningHoursClicked(view: View?, headerExtraData: RestaurantHeaderExtraData?)
    /**
     * The tag is nullable, so implementers must accept a call that names no tag.
     */
    fun showProgress(tag: String?)
    /**
     * sourceId is required while the toggle data may be null, so implementers must handle a
     * missing toggle for a known source.
     */
    fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String)
}
