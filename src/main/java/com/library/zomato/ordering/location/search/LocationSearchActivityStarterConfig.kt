package com.library.zomato.ordering.location.search

import android.text.TextUtils
import com.library.zomato.ordering.data.UserAddress
import app.location.LocationController
import app.location.SessionHolder
import location.mapper.LocationMapper
import com.library.zomato.ordering.location.model.ZomatoLocation
import java.io.Serializable

/**
 * Options for opening location search; Serializable so it can be passed in an Intent extra, so
 * every field type must stay Serializable too.
 */
class LocationSearchActivityStarterConfig(
    val searchType: SearchType = SearchType.DEFAULT,
    val showAddAddress: Boolean = true,
    val showDetectCurrentLocation: Boolean = true,
    var fetchData: Boolean = true,
    val changeLocationAppWide: Boolean = true,
    val filterByCityId: Int? = null,
    val resId: Int? = null,
    val searchHint: String? = null,
    val searchSubText: String? = null,
    val source: LocationSearchSource? = null,
    val searchTitle: String? = null,
    val showUserSavedLocations: Boolean = true,
    val showRecentLocations: Boolean = true,
    val showNearbyLocations: Boolean = true,
    var showUserAddresses: Boolean = true,
    val resultType: ResultType = ResultType.EXTERNAL,
    val needAddressModel: Boolean = false,
    var mapConfig: MapConfig? = null,
    sessionId: String? = null,
    var isAddressFlow: Boolean = false,
    var forceEntityName: String? = null,
    var shouldShowGPSPrompt: Boolean = false,
    var postbackParams: String? = null,
    /** The search is opened from the ordering flow (the menu's address change). */
    val isOrderFlow: Boolean = false
) : Serializable {


    // Without a given session id, the current one is used, starting a new session if none exists
    val sessionId = if (!TextUtils.isEmpty(sessionId)) {
        sessionId
    } else {
        // isNullOrEmpty also treats an empty stored id as absent, so a blank session is never
        // reused.
        if (SessionHolder.getSessionId().isNullOrEmpty()) {
            // Starts a session before reading it back, so the read that follows sees the new id.
            SessionHolder.newSession()
            SessionHolder.getSessionId()

        } else {
            SessionHolder.getSessionId()
        }
    }

    /**
     * Editing an existing address keeps the choice local to this flow and asks for an address
     * model back; the map opens on the address's own location.
     */
    constructor(
        userAddress: UserAddress,
        resId: Int? = null,
        source: LocationSearchSource?,
        sessionId: String? = null,
        isAddressFlow: Boolean = false
    ) : this(
        changeLocationAppWide = false,
        resId = resId,
        source = source,
        needAddressModel = true,
        mapConfig = MapConfig(userAddress, LocationMapper.toZomatoLocation(userAddress), fetchAddress = isAddressFlow),
        sessionId = sessionId,
        isAddressFlow = isAddressFlow,
        shouldShowGPSPrompt = false
    )

    /**
     * Opens the map on a saved location without requesting an address model or a GPS prompt.
     */
    constructor(
        savedLocation: ZomatoLocation,
        sessionId: String,
        source: LocationSearchSource?
    ) : this(
        source = source,
        needAddressModel = false,
        mapConfig = MapConfig(null, savedLocation, false),
        sessionId = sessionId,
        isAddressFlow = false,
        shouldShowGPSPrompt = false
    )

    /**
     * Same as the saved-location constructor, but also forwards postbackParams.
     */
    constructor(
        savedLocation: ZomatoLocation,
        sessionId: String,
        source: LocationSearchSource?,
        postbackParams: String?
    ) : this(
        source = source,
        needAddressModel = false,
        mapConfig = MapConfig(null, savedLocation, false),
        sessionId = sessionId,
        isAddressFlow = false,
        shouldShowGPSPrompt = false,
        postbackParams = postbackParams
    )

    /**
     * Starts from the current location with its id stripped, so the result is treated as new;
     * mapConfig gets a null location when none is known, and the GPS prompt is shown.
     */
    constructor(
        resId: Int? = null,
        source: LocationSearchSource?
    ) : this(
        resId = resId,
        source = source,
        needAddressModel = true,
        mapConfig = MapConfig(null, LocationController.currentLocation()?.copyWithoutId(), true),
        isAddressFlow = false,
        shouldShowGPSPrompt = true
    )
}
