/*
 * Builds a recycler list for choosing a cafe and sends the chosen building to the user profile
 * service. It watches the repository's cities and locations LiveData and turns the chosen city's
 * locations and buildings into rows. Control runs in a loop: a cities SUCCESS settles cityId and
 * calls fetchCities. fetchCities either asks the repository to load cities when none are held, or
 * finds the matching city and posts its locations, which wakes the locations observer that
 * rebuilds listData. cityId and repository.selectedCity are shared between these steps, and the
 * header row reads selectedCity, so fetchCities sets it before posting locations. Loading and
 * error states of both streams are shown through the overlay helpers of OverlayViewModel.
 */
package app.location.select.sheet

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.baseclasses.IconConstants
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.location.activity.SelectCafeRepository
import com.library.tonguestun.faworderingsdk.location.models.City
import com.library.tonguestun.faworderingsdk.location.models.Location
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import com.library.tonguestun.faworderingsdk.user.models.UserCafeObj
import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.R
import app.collapse.overlay.OverlayViewModel
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import app.callbacks3.ClickListener
import app.resources.text.TextConfig
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as ImageTextClickListener
import app.location.select.repository.LoginResponseCallback
import app.ixridor.IxriDorViewModel.IxriDorInteraction
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import app.snippet.textwithicon.SnippetTextWithIconViewModel.SnippetClickListener

import java.util.Locale

import kotlin.Pair

/**
 * Holds the current city id, which the cities observer and fetchCities may overwrite, and works on
 * the shared repository. It also acts as the click listener for the rows it builds.
 */
class ValtaVoViewModel(
    var cityId: String,
    val repository: SelectCafeRepository
) : OverlayViewModel(),
    SnippetClickListener,
    IxriDorInteraction,
    ImageTextClickListener {

    val errorMessage = SingleLiveEvent<String?>()
    /**
     * Only ever set to a SUCCESS resource here, carrying the full row list. Progress and error
     * states go through the inherited overlay helpers instead.
     */
    val listData = MutableLiveData<Resource<List<UniversalRvData>>>()
    val clickEvent = SingleLiveEvent<Void?>()
    /**
     * Passes the repository's loading flag through unchanged, so observers see exactly the values
     * the repository emits.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(repository.loadingLiveData) { it }

    /**
     * Both observers use observeForever, so they are active from construction with no lifecycle
     * owner. Any value already held by the repository LiveData is delivered to them right away.
     */
    init {
        repository.citiesLiveData.observeForever(object : Observer<Resource<List<City>>> {
            override fun onChanged(t: Resource<List<City>>) {
                when (t.status) {
                    Resource.Status.SUCCESS -> {
                        // Without a given city id, fall back to the first loaded city
                        var selectedCityId: String? = this@ValtaVoViewModel.cityId
                        if (TextUtils.isEmpty(selectedCityId)) {
                            selectedCityId = repository.citiesLiveData.value?.data?.getOrNull(0)?.id
                        }
                        // Keeps the old cityId when no fallback was found, for example when the
                        // list is empty or the first city has a null id.
                        this@ValtaVoViewModel.cityId = selectedCityId ?: this@ValtaVoViewModel.cityId
                        // Picks the matching city and posts its locations. This is also how a
                        // loadCities request started by fetchCities comes back into fetchCities
                        // once the data arrives.
                        this@ValtaVoViewModel.fetchCities()
                        this@ValtaVoViewModel.showErrorOverlayDefault()
                    }
                    Resource.Status.ERROR -> {
                        this@ValtaVoViewModel.showNetworkError()
                    }
                    Resource.Status.LOADING -> {
                        this@ValtaVoViewModel.showProgressDefault()
                    }
                }
            }
        })
        // Rebuilds the whole row list on every SUCCESS of the locations stream. Nothing is merged
        // with the previous list.
        repository.locationsLiveData.observeForever(object : Observer<Resource<List<Location>>> {
            override fun onChanged(t: Resource<List<Location>>) {
                when (t.status) {
                    Resource.Status.SUCCESS -> {
                        val factory = Resource.Companion
                        val rvList = mutableListOf<UniversalRvData>()
                        // The header row for the selected city is always added first, whether or
                        // not any locations follow. It reads repository.selectedCity, which
                        // fetchCities sets before posting.
                        t.data?.let { locationList ->
                            val scanService = SelectedCafeSnippetData(
                                iconData = IconData(
                                    IconConstants.FONT_ICON_TICK_MARK.value,
                                    color = ColorData("blue", null)
                                ),
                                titleData = ZTextData.create(
                                    25,
                                    text = repository.selectedCity?.name ?: "",
                                    textColorId = R.color.sushi_grey_900
                                ),
                                trailingLabelData = ZTextData.create(
                                    13,
                                    text = ResourceUtils.getString(R.string.change).uppercase(Locale.getDefault()),
                                    textColorId = R.color.sushi_grey_900
                                ),
                                paddings = PaddingData(
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                ),
                                margins = MarginData(
                                    startMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                                    bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                                ),
                                backgroundColor = ColorData("blue", "050"),
                                strokeColor = ColorData("indigo", "100"),
                                cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat(),
                                strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
                            )
                            rvList.add(scanService)
                            // A non-empty list whose locations all have null or empty buildings
                            // yields only the header row, with no no-cafe overlay. The overlay is
                            // added only when the list is empty or null.
                            if (locationList.isNotEmpty()) {
                                locationList.forEach { location ->
                                    location.attributes?.buildings?.data?.let { buildings ->
                                        if (buildings.size > 0) {
                                            val heading = SnippetLeftRightTextData(
                                                leftText = ZTextData.create(
                                                    23,
                                                    text = location.attributes?.name?.uppercase(Locale.getDefault()),
                                                    textColorId = R.color.sushi_grey_700
                                                ),
                                                padding = PaddingData(
                                                    startPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.fw_spacing_28),
                                                    topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                                    bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                                ),
                                                leftMaxWeight = 0.2f,
                                                key = "Section Heading",
                                            )
                                            rvList.add(heading)
                                            // Each building adds two rows, its title and a
                                            // separator. A location with 3 buildings therefore
                                            // adds 1 heading plus 6 rows.
                                            location.attributes?.buildings?.data?.forEachIndexed { _, building ->
                                                rvList.add(
                                                    SnippetSimpleTextWithIconData(
                                                        title = ZTextData.create(
                                                            25,
                                                            text = building.attributes?.name ?: "",
                                                            textColorId = R.color.sushi_grey_900
                                                        ),
                                                        padding = PaddingData(
                                                            ResourceUtils.getDimensionPixelOffset(R.dimen.fw_spacing_16),
                                                            ResourceUtils.getDimensionPixelOffset(R.dimen.fw_spacing_16),
                                                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                                        ),
                                                        contentId = Pair(
                                                            location.id,
                                                            building.id
                                                        ),
                                                        key = "CAFE",
                                                    )
                                                )
                                                val separator = ViewSeperatorData(
                                                    marginData = MarginData(
                                                        topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                                        bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                                    ),
                                                    separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height),
                                                    separatorBackground = ResourceUtils.getDrawable(R.color.color_divider),
                                                )
                                                rvList.add(separator)
                                            }
                                        }
                                    }
                                }
                            } else {
                                rvList.add(this@ValtaVoViewModel.createNoCafeOverlay())
                            }
                        } ?: run {
                            rvList.add(this@ValtaVoViewModel.createNoCafeOverlay())
                        }
                        // setValue requires the main thread, which holds here because LiveData
                        // calls observers on the main thread.
                        this@ValtaVoViewModel.listData.value = factory.success(rvList)
                    }
                    Resource.Status.ERROR -> {
                        this@ValtaVoViewModel.showErrorOverlayDefault()
                    }
                    Resource.Status.LOADING -> {
                        this@ValtaVoViewModel.showProgressDefault()
                    }
                }
            }
        })
    }

    /**
     * Builds the empty-state overlay shown when a city has no locations. Its refresh action
     * re-runs fetchCities, so it reuses cached cities and only loads from the network when none
     * are held.
     */
    fun createNoCafeOverlay(): NitroOverlayRvData {
        val result = NitroOverlayRvData()
        result.setSizeType(2)
        result.setNcvRefreshClickListener(object : ClickListener {
            override fun onClick(view: View?) {
                this@ValtaVoViewModel.fetchCities()
            }
        })
        result.setOverlayType(1)
        result.setNcvType(2)
        result.setNoContentViewData(TextConfig(-1).apply {
            titleStyle = R.drawable.ic_no_cafe
            title = ResourceUtils.getString(R.string.msg_no_cafeteria_available)
            subtitle = ResourceUtils.getString(R.string.error_info_no_cafeteria_available)
        })
        return result
    }

    override fun onRetry() {
        this.fetchCities()
    }

    /**
     * Emits a single-shot event with no payload, for whatever observes clickEvent.
     */
    override fun onEditCafe() {
        clickEvent.setValue(null)
    }

    /**
     * Resolves which city to show and posts its locations. Worked case: with exactly one city
     * loaded, its id wins over cityId, so cities [A] with cityId "B" still selects A. With cities
     * [A, B] and cityId "C", no city matches and nothing is posted, so locationsLiveData keeps its
     * previous value.
     */
    fun fetchCities() {
        var cityID = this@ValtaVoViewModel.cityId
        val isOnce =
            repository.citiesLiveData.value?.data?.let { list -> list.size == 1 } ?: false
        if (isOnce) {
            // The !! cannot fail here, because isOnce is only true when the data list exists with
            // one element. An element with a null id keeps the current cityID.
            cityID = repository.citiesLiveData.value?.data!![0].id ?: cityID
        }
        repository.citiesLiveData.value?.data?.let { cities ->
            cities.forEach { city ->
                if (city.id == cityID) {
                    // Must run before the locations are posted, because the locations observer
                    // builds the header from selectedCity.
                    repository.selectedCity = city.attributes
                    city.attributes?.locations?.data?.let { locationList ->
                        repository.locationsLiveData.value =
                            Resource.success(locationList)
                    } ?: run {
                        // A matching city without location data is posted as an error, which the
                        // locations observer turns into the default error overlay.
                        repository.locationsLiveData.value = Resource.error()
                    }
                }
            }
        } ?: run {
            // Runs only when the cities LiveData holds no data. The result returns through the
            // cities observer, which calls fetchCities again once loading succeeds.
            repository.loadCities(
                PrivoLiaSDK.communicator.accuracy,
                PrivoLiaSDK.communicator.radius
            )
        }
    }

    /**
     * Reacts only to rows whose payload is the "CAFE" key set on building rows. For those rows,
     * data is the (location id, building id) pair built in the locations observer.
     */
    override fun onSnippetAction(data: Any?, id: String?, payloadData: Any?) {
        (payloadData as? String)?.let {
            if (it == "CAFE") {
                (data as Pair<String?, String?>).let { pair ->
                    if (pair.first != null && pair.second != null) {
                        // Captures cityId at click time, so a later change to cityId does not
                        // alter the cafe sent in this request.
                        val selectedCityId = cityId
                        // Posting LOADING makes the locations observer show the progress overlay
                        // while the profile update runs.
                        repository.locationsLiveData.value = Resource.loading()
                        // Saves the chosen cafe with the cafe-selection user state. The callback
                        // receives the same city, location and building ids.
                        repository.userService.updateProfile(
                            UpdateUserProfileRequestBody(
                                FwUserState.CAFE_SELECTION.userState,
                                currentCafe = UserCafeObj(selectedCityId, pair.first!!, pair.second!!)
                            ),
                            LoginResponseCallback(repository, selectedCityId, pair.first!!, pair.second!!)
                        )
                    }
                }
            }
        }

    }

    /**
     * Image-text clicks get no handling here; the method is empty.
     */
    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {

    }

    /**
     * Removing a cafe has no effect here; the method is empty.
     */
    override fun onRemoveCafe() {

    }

    class Factory(
        val cityId: String,
        val repo: SelectCafeRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a new ValtaVoViewModel for any requested class, with an unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ValtaVoViewModel(cityId, repo) as T
        }
    }
}
