/*
 * Feed view model for the people feed that turns FeedPostActions callbacks into one-shot events
 * for the screen to observe. Each action posts to a private SingleLiveEvent that is exposed
 * read-only as LiveData, so an observer gets each event once. sendTracking also posts a TypeData
 * event. It then sets var1 to viewLikes in the JSON common payload of each tracking item and
 * reports the list when a tracking listener is available.
 */
package app.feed.people.viewmodel

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import app.events.EventBusApi
import app.feed.action.FeedActionManager
import app.feed.view.FeedPostActions
import app.callback3.AnalyticsJsonHelper
import app.data.events.ReviewEventBus
import d.b.b.a.cache.CacheStore
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.ui.fragment.FeedPeopleFragment
import com.library.zomato.ordering.feed.ui.viewmodel.base.BaseFeedViewModel
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import d.k.d.j.e.k.r0

open class PeopleFeedViewModel(
  feedDataCurator: FeedDataCurator,
  eventManager: EventBusApi,
  feedActionManager: FeedActionManager,
  reviewUserActionObservable: ReviewEventBus,
  networkCoroutineContext: y
) : BaseFeedViewModel(feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext), FeedPostActions {

  /**
   * Backing event for nextPageActionSheetLive. postValue lets callers post from any thread.
   */
  private val nextPageActionSheet = SingleLiveEvent<NextPageActionSheetData>()
  val nextPageActionSheetLive: LiveData<NextPageActionSheetData>
    get() = nextPageActionSheet

  val photoDetailsWithIndexLive: LiveData<Pair<List<ZPhotoDetails>?, Int>>
    get() = photoDetailsWithIndex

  private val photoDetailsWithIndex = SingleLiveEvent<Pair<List<ZPhotoDetails>?, Int>>()

  val typeDataEventsLive: LiveData<FeedPeopleFragment.TypeData> get() = typeDataEvents
  private val typeDataEvents = SingleLiveEvent<FeedPeopleFragment.TypeData>()

  override fun showActionSheet(data: NextPageActionSheetData?) {
    nextPageActionSheet.postValue(data)
  }

  /**
   * The list and index travel together as one event, and a null list is passed through as is.
   */
  override fun showPhotos(list: List<ZPhotoDetails>?, index: Int) {
    photoDetailsWithIndex.postValue(Pair(list, index))
  }

  override fun hideLoading() {
  }

  override fun showPostDialog(postTypeTrackerName: String?, imageUrl: String?, currentUserImageUrl: String?) {
  }

  override fun sendTracking(text: String?, trackingDataList: List<TrackingData>?) {
    // A null text becomes an empty string before it goes into the TypeData event.
    val data = FeedPeopleFragment.TypeData(3, text.orEmpty())
    typeDataEvents.postValue(data)

    val newMap = hashMapOf("var1" to "viewLikes")
    // Stays null when trackingDataList is null, so nothing is reported below.
    var listToReportTracking: ArrayList<TrackingData>? = null
    if (trackingDataList != null) {
      listToReportTracking = ArrayList(trackingDataList.size)
      for (trackingData in trackingDataList) {
        val commonPayload = AnalyticsJsonHelper.parseJson(trackingData.commonPayload, HashMap::class.java)
            as HashMap<String?, Any?>
        // putAll replaces any var1 already in the item's payload, so every reported item ends with
        // var1 set to viewLikes.
        commonPayload.putAll(newMap)
        trackingData.commonPayload = AnalyticsJsonHelper.toJson(commonPayload)
        listToReportTracking.add(trackingData)
      }
    }
    // Reporting happens only when the app communicator, its tracking listener and the built list
    // are all non-null.
    CacheStore.appCommunicator?.trackingListener?.let { trackingListener ->
      if (listToReportTracking != null) {
        r0.b5(trackingListener, listToReportTracking, null, null)
      }
    }
  }
}
