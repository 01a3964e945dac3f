/*
 * Turns each location-search callback into one analytics event. Most overrides take a fresh
 * builder from AnalyticsEvents2 and pick an event name from one of the string fields below. They
 * then put the session id, slots 5 and 6 through properties and slots 7 and up through
 * putVariable, and post the built event with JumboFacade.postEvent and an empty second argument.
 * Two overrides call builder.send() instead, and two hand the whole job to AnalyticsEvents2. The
 * class keeps no mutable state, so callbacks may arrive in any order and each one stands alone.
 */
package app.location2

import android.location.Location
import app.analytics2.AnalyticsEvents2
import app.analytics3.JumboFacade
import app.callback3.AnalyticsJsonHelper
import app.location.search.callbacks.LocationSearchCallbacks
import app.location.search.presenter.LocationSearchResult
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchSource
import d.k.d.j.e.k.r0

/**
 * Each override writes its own slot layout. The same slot number can carry different data in
 * different events, so check the target method before changing what a slot holds.
 */
class LocationEventTracker : LocationSearchCallbacks {

   /**
    * These values are what gets assigned to builder.eventName. Renaming a field changes nothing in
    * the output, but editing a string changes the event name that is posted. onAddressTextChanged
    * takes its name from the caller and bypasses this list.
    */
   val locationPageViewedEvent = "LocationPageViewed"
   val searchLocationClosedEvent = "SearchLocationClosedTapped"
   val  searchBarTappedEvent = "SearchLocationSearchBarTapped"
   val  searchSuccessEvent = "SearchLocationSearchSuccess"
   val  searchFailedEvent = "SearchLocationSearchFailed"
   val  preLoadedResultsTappedEvent = "SearchLocationPreLoadedResultsTapped"
   val  searchResultsTappedEvent = "SearchLocationSearchResultsTapped"
   val  currentLocationTappedEvent = "SearchLocationCurrentLocationTapped"
   val  currentLocationGpsStatusEvent = "SearchLocationCurrentLocationGPSStatus"
   val  addAddressTappedEvent = "SearchLocationAddAddressTapped"
   val  mapApiSuccessEvent = "LocationMapScreenAPISuccess"
   val  mapApiFailedEvent = "LocationMapScreenAPIFailed"
   val  locationFieldStartTypingEvent = "LocationMapScreenLocationFieldWillStartTyping"
   val  locationFieldEndTypingEvent = "LocationMapScreenLocationFieldDidEndTyping"
   val  changeLocationButtonTappedEvent = "LocationMapScreenChangeLocationButtonTapped"
   val  nickNameSelectedEvent = "LocationMapScreenNickNameSelected"
   val  nextTappedEvent = "LocationMapScreenNextTapped"
   val  pinMovedEvent = "LocationMapScreenPinMoved"
   val  addAddressApiSuccessEvent = "LocationAddAddressAPISuccess"
   val  addAddressApiFailedEvent = "LocationAddAddressAPIFailed"
   val  geocodePromptShownEvent = "LocationGeocodePromptShown"
   val  geocodePromptTappedEvent = "LocationGeocodePromptTapped"
   val  onAddAddressEvent =  "LocationOnAddAddressEvent"
   val  mapPagePromptImpressionEvent = "LocationMapPagePromptImpression"

	/**
	 * Only this method starts from createPlaceBuilder rather than createBaseBuilder. It sends
	 * resId in slot 13 and the source's source property in slot 14. Slot 14 is null when source is
	 * null.
	 */
	override fun onSearchSourceChosen(sessionId: String, resId: String?, source: LocationSearchSource?) {
		val builder = AnalyticsEvents2.createPlaceBuilder()
		builder.eventName= locationPageViewedEvent
		builder.sessionId = sessionId
		builder.putVariable(13, resId)
		builder.putVariable(14, source?.source)
		// Every postEvent call in this class passes an empty string as the second argument.
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts addAddressTappedEvent, not a query-change name, with the text in slot 14. A null str
	 * is passed through as null.
	 */
	override fun onSearchQueryChanged(sessionId: String, str: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = addAddressTappedEvent
		builder.sessionId = sessionId
		builder.putVariable(14, str)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts pinMovedEvent. latLng and entryLocationPlaceId are non-null, so slots 15 and 18 are
	 * always filled. Slots 6 to 14 come from failureLocation and the counters, and they fall to
	 * null or "null" when those are absent.
	 */
	override fun onMapDragged(sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?, latLng: LatLng, entryLocationPlaceId: String) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName= pinMovedEvent
		builder.sessionId = sessionId
        // A null currentLatLng gives an empty string rather than "null,null". For example, (12.5,
        // 77.25) becomes "12.5,77.25".
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        // The ?. makes a null count stay null in the slot, instead of becoming the text "null".
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
		builder.putVariable(12, failureLocation?.entityId?.toString())
		builder.putVariable(13, failureLocation?.entityType)
		builder.putVariable(14, originalSearchStr)
		// Slot 15 holds the latLng parameter, which is separate from currentLatLng in slot 5.
		builder.putVariable(15, "${latLng.latitude},${latLng.longitude}")
		// When failureLocation is null, poiId evaluates to null, and Kotlin's toString on null
		// gives "null". So slot 16 holds the text "null" rather than no value.
		builder.putVariable(16, failureLocation?.poiId.toString())
        // The pois list is serialized to JSON text by AnalyticsJsonHelper.JsonUtils.toJson before
        // it is stored in slot 17.
        builder.putVariable(17,
		    AnalyticsJsonHelper.JsonUtils.toJson(failureLocation?.pois))
		builder.putVariable(18, entryLocationPlaceId)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts mapPagePromptImpressionEvent and dispatches with builder.send() instead of
	 * JumboFacade.postEvent.
	 */
	override fun onRecentLocationPicked(type: String, text: String, sessionId: String?, currentLatLng: LatLng?, failureLocation2: ZomatoLocation?, failureCount: Int, successCount: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = mapPagePromptImpressionEvent
		builder.sessionId = sessionId
		// No null check happens here, so a null currentLatLng renders as "null,null" through the
		// string template.
		builder.variable5 = "${currentLatLng?.latitude},${currentLatLng?.longitude}"
		builder.variable6 = r0.O2(failureLocation2?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation2?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation2?.place?.placeCellId))
		 // The slot order differs from the other methods: successCount (already a String) goes in
		 // slot 9 and failureCount in slot 10, where most methods put the failure count in 10 and
		 // the success count in 11.
		 builder.putVariable(9, successCount)
		builder.putVariable(10, failureCount.toString())
		builder.putVariable(11, type)
		builder.putVariable(12, text)
		builder.send()
	}

	/**
	 * Posts nickNameSelectedEvent. Slots 5 to 14 match onMapDragged. Slot 15 receives latLng as an
	 * already formatted string, passed on untouched.
	 */
	override fun onSavedLocationPicked(sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?, latLng: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = nickNameSelectedEvent
		builder.sessionId = sessionId
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
        builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, originalSearchStr)
        builder.putVariable(15, latLng)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Sends one of two event names: willStartTyping true gives locationFieldStartTypingEvent, and
	 * false gives locationFieldEndTypingEvent. The payload is the same as onSavedLocationPicked.
	 */
	override fun onLocationWithFlag(sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?, latLng: String?, willStartTyping: Boolean) {
		val builder = AnalyticsEvents2.createBaseBuilder()
        builder.eventName = if (willStartTyping)  locationFieldStartTypingEvent else locationFieldEndTypingEvent
        builder.sessionId = sessionId
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
        builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, originalSearchStr)
        builder.putVariable(15, latLng)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts changeLocationButtonTappedEvent with the shared layout through slot 14 and nothing
	 * above it.
	 */
	override fun onLocationWithCoordinates(sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = changeLocationButtonTappedEvent
		builder.sessionId = sessionId
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
        builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, originalSearchStr)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts currentLocationGpsStatusEvent. Here failureLocation is an Android Location, and
	 * successCount is written as given into slot 5.
	 */
	override fun onCurrentLocationFound(failureLocation: Location?, sessionId: String, successCount: String?) {
		val baseBuilder = AnalyticsEvents2.createBaseBuilder()
        baseBuilder.eventName = currentLocationGpsStatusEvent
        baseBuilder.sessionId = sessionId
        baseBuilder.variable5 = successCount
        // Despite its name, this holds "latitude,longitude", or stays empty when there is no
        // location.
        var latitude: String = ""
        if (failureLocation != null) {
            // String concatenation with a Double; for example, latitude 12.5 and longitude 77.25
            // give "12.5,77.25".
            latitude = failureLocation.latitude.toString() + "," + failureLocation.longitude
        }
        baseBuilder.variable6 = latitude
        // Location time is in milliseconds since the epoch and accuracy is in meters. Each slot
        // falls back to an empty string when the location is null.
        baseBuilder.putVariable(7, failureLocation?.time?.toString() ?: "")
        baseBuilder.putVariable(8, failureLocation?.accuracy?.toString() ?: "")
        JumboFacade.postEvent(baseBuilder.build(), "")
	}

	/**
	 * Posts addAddressApiSuccessEvent. userAddress is non-null, so slots 10 to 14 always get text
	 * from its id, entity and coordinates. Slot 15 is left unset.
	 */
	override fun onUserAddressPicked(sessionId: String?, userAddress: UserAddress, latLng: LatLng?, failureCount: Int?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = addAddressApiSuccessEvent
		builder.sessionId = sessionId
		// A null latLng renders as "null,null" here, because no empty-string fallback is applied.
		builder.variable5 = "${latLng?.latitude},${latLng?.longitude}"
		builder.variable6 = r0.O2(userAddress.place?.placeId)
		builder.putVariable(7, r0.O2(userAddress.place?.placeType))
		builder.putVariable(8, r0.O2(userAddress.place?.placeCellId))
		builder.putVariable(9, r0.T4(userAddress.place?.isO2Serviceablity()))
        builder.putVariable(10, userAddress.id.toString())
        builder.putVariable(11, userAddress.entityId.toString())
        builder.putVariable(12, userAddress.entityType.toString())
        builder.putVariable(13, userAddress.latitude.toString())
        builder.putVariable(14, userAddress.longitude.toString())
		// failureCount is nullable, so a null count is sent as the text "null".
		builder.putVariable(16, failureCount.toString())
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts onAddAddressEvent. The permission flag goes in slot 5 and the location-service flag in
	 * slot 6, both through r0.T4.
	 */
	override fun onLocationPermissionResult(sessionId: String, failureLocation: Location?, isLocationPermissionGranted: Boolean, isLocationServiceEnabled: Boolean) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = onAddAddressEvent
		builder.sessionId = sessionId
		builder.variable5 = r0.T4(isLocationPermissionGranted)
		builder.variable6 = r0.T4(isLocationServiceEnabled)
		// Writes "lat,lng,accuracy" when a location is present, for example "12.5,77.25,20.0", and
		// an empty string otherwise.
		builder.putVariable(7, if (failureLocation != null) {
			"${failureLocation.latitude},${failureLocation.longitude},${failureLocation.accuracy}"
		} else {
			""
		})
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts addAddressApiFailedEvent. In this method failureLocation is a plain String and is
	 * stored in slot 8. latLng2 goes in slot 7 and the search string in slot 6.
	 */
	override fun onGeocodedLocationPicked(sessionId: String?, latLng: LatLng?, failureLocation: String?, originalSearchStr: String?, latLng2: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = addAddressApiFailedEvent
		builder.sessionId = sessionId
		builder.variable5 = "${latLng?.latitude},${latLng?.longitude}"
		builder.variable6 = originalSearchStr
        builder.putVariable(7, latLng2)
		builder.putVariable(8, failureLocation)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts preLoadedResultsTappedEvent. Slot 5 takes latLng as a preformatted string. Slots 13
	 * and 15 are left unset, and slot 14 carries successCount.
	 */
	override fun onSavedAddressSelected(failureLocation: ZomatoLocation, originalSearchStr: String?, failureCount: Int, sessionId: String, latLng: String?, flag: Boolean?, successCount: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = preLoadedResultsTappedEvent
		builder.sessionId = sessionId
        builder.variable5 = latLng
        builder.variable6 = r0.O2(failureLocation.place?.placeId)
        builder.putVariable(7, r0.O2(failureLocation.place?.placeType))
        // addressId and locationId are turned into text before r0.O2, so slots 8 and 9 use a
        // different source from the place-cell and serviceability data other events put there.
        builder.putVariable(8, r0.O2(failureLocation.addressId.toString()))
        builder.putVariable(9, r0.O2(failureLocation.locationId.toString()))
		 builder.putVariable(10, r0.T4(flag))
		builder.putVariable(11, originalSearchStr)
		builder.putVariable(12, failureCount.toString())
        builder.putVariable(14, successCount)
        builder.putVariable(16, failureLocation.poiId.toString())
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts searchResultsTappedEvent. The parameter detectionTime is the chosen search result;
	 * every location field below is read from it, while failureLocation (a String) goes in slot 5
	 * and the query in slot 6.
	 */
	override fun onLocationUpdated(detectionTime: ZomatoLocation, query: String, successCount: Int, failureCount: Int, sessionId: String, failureLocation: String?, flag: Boolean?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = searchResultsTappedEvent
		builder.sessionId = sessionId
        builder.variable5 = failureLocation
		 builder.variable6 = query
        builder.putVariable(7, successCount.toString())
        builder.putVariable(8, r0.O2(detectionTime.place?.placeId))
        builder.putVariable(9, r0.O2(detectionTime.place?.placeType))
        builder.putVariable(10, r0.O2(detectionTime.place?.placeCellId))
        // Sends "true" or "false" depending on whether the result carries coordinates, so slot 11
        // and slot 16 agree on whether a position exists.
        builder.putVariable(11, (detectionTime.latLng != null).toString())
        builder.putVariable(12, detectionTime.entityId.toString())
        builder.putVariable(13, detectionTime.entityType)
        builder.putVariable(14, failureCount.toString())
        builder.putVariable(15, detectionTime.locationType)
		// The latLng is read into a local once, and the let block formats that single value as
		// "lat,lng", falling back to an empty string.
		val latLng1 = detectionTime.latLng
		builder.putVariable(16, latLng1?.let { "${it.latitude},${it.longitude}" }?: "")
        // The title and subtitle are joined with ";;", for example "Title;;Subtitle", so both fit
        // into one slot.
        builder.putVariable(17, detectionTime.displayTitle + ";;" + detectionTime.displaySubtitle)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts currentLocationTappedEvent with only slot 5 (successCount) and slot 14 (latLng). Slots
	 * 6 to 13 stay unset.
	 */
	override fun onPlaceIdResolved(sessionId: String, successCount: String?, latLng: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = currentLocationTappedEvent
        builder.sessionId = sessionId
        builder.variable5 = successCount
		builder.putVariable(14, latLng)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts searchLocationClosedEvent. failureCount is a non-null Int, so slot 7 always holds a
	 * number as text.
	 */
	override fun onPinDropped(sessionId: String, successCount: String?, failureCount: Int, query: String) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = searchLocationClosedEvent
        builder.sessionId = sessionId
        builder.variable5 = successCount
        builder.variable6 = query
		builder.putVariable(7, failureCount.toString())
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts nextTappedEvent. Slots 5 to 13 follow the shared layout, and slots 14 to 16 carry
	 * flowForTracking, source and entryLocationPlaceId, all non-null.
	 */
	override fun onLocationWithSubzone(sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, flowForTracking: String, source: String, entryLocationPlaceId: String) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = nextTappedEvent
        builder.sessionId = sessionId
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
        builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, flowForTracking)
        builder.putVariable(15, source)
        builder.putVariable(16, entryLocationPlaceId)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts searchBarTappedEvent. successCount goes in slot 5, the search string in slot 6 and
	 * latLng in slot 14.
	 */
	override fun onAddressEdited(originalSearchStr: String?, sessionId: String, successCount: String?, latLng: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = searchBarTappedEvent
        builder.sessionId = sessionId
        builder.variable5 = successCount
        builder.variable6 = originalSearchStr
		builder.putVariable(14, latLng)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts mapApiFailedEvent. A null latLng renders as "null,null". Slot 7 is the source, slot 8
	 * successCount and slot 9 errorCode.
	 */
	override fun onMapPinChanged(sessionId: String?, latLng: LatLng?, originalSearchStr: String?, source: String?, errorCode: String?, successCount: String?) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = mapApiFailedEvent
		builder.sessionId = sessionId
		builder.variable5 = "${latLng?.latitude},${latLng?.longitude}"
        builder.variable6 = originalSearchStr
        builder.putVariable(7, source)
        builder.putVariable(8, successCount)
        builder.putVariable(9, errorCode)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Posts mapApiSuccessEvent. latLng is non-null here, so slot 5 always holds real coordinates.
	 * flag is sent as "true" or "false" in slot 18.
	 */
	override fun onLocationConfirmedWithFlag(sessionId: String?, latLng: LatLng, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?, source: String?, flag: Boolean) {
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = mapApiSuccessEvent
		builder.sessionId = sessionId
		builder.variable5 = "${latLng.latitude},${latLng.longitude}"
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
		builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, originalSearchStr)
        builder.putVariable(15, source)
        // As in onMapDragged, a null failureLocation makes slot 16 the text "null" instead of an
        // absent value.
        builder.putVariable(16, failureLocation?.poiId.toString())
		builder.putVariable(17, AnalyticsJsonHelper.JsonUtils.toJson(failureLocation?.pois))
        builder.putVariable(18, flag.toString())
		JumboFacade.postEvent(builder.build(), "")
	}

	override fun onAddressDetailsEntered(actionType: String, flag: Boolean, sessionId: String?, latLng: LatLng?, failureLocation: ZomatoLocation?) {
		// Only "impression" and "click" map to the geocode prompt event names. Any other
		// actionType gives an empty event name, and the event is still sent.
		val eventName = when {
			actionType == "impression" -> geocodePromptShownEvent
			actionType == "click" -> geocodePromptTappedEvent
			else -> ""
		}
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = eventName
        builder.sessionId = sessionId
        builder.variable5 = "${latLng?.latitude},${latLng?.longitude}"
        builder.variable6 = r0.O2(failureLocation?.place?.placeId)
        builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
        builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
        // Here the flag is written directly as "1" or "0", rather than through r0.T4 as the other
        // boolean slots are.
        builder.putVariable(9, if (flag) "1" else "0")
		// Dispatches with builder.send(); onRecentLocationPicked is the only other method that
		// does this.
		builder.send()
	}

	/**
	 * Builds no event here; AnalyticsEvents2.trackLocationResult receives the location and session
	 * as given.
	 */
	override fun onLocationResult(failureLocation: ZomatoLocation?, sessionId: String) {
		AnalyticsEvents2.trackLocationResult(failureLocation, sessionId)
	}

	/**
	 * Chooses the event from result.success. Both branches fill slots 5 to 7 the same way, from
	 * latLng, the query and the source. Success adds the result count in slot 8. Failure adds the
	 * message in slot 8 and the error code in slot 9.
	 */
	override fun onSearchResult(result: LocationSearchResult, source: String?, sessionId: String, latLng: String?, flag: Boolean?) {
		if (result.success) {
			val builder = AnalyticsEvents2.createBaseBuilder()
			builder.eventName = searchSuccessEvent
			builder.sessionId = sessionId
			builder.variable5 = latLng
			builder.variable6 = result.query
			builder.putVariable(7, source)
			builder.putVariable(8, result.count.toString())
			JumboFacade.postEvent(builder.build(), "")
		} else {
			val builder = AnalyticsEvents2.createBaseBuilder()
			builder.eventName = searchFailedEvent
			builder.sessionId = sessionId
			builder.variable5 = latLng
			builder.variable6 = result.query
			builder.putVariable(7, source)
			builder.putVariable(8, result.message)
			builder.putVariable(9, result.errorCode)
			JumboFacade.postEvent(builder.build(), "")
		}
	}

	// The event name is supplied by the caller.
	override fun onAddressTextChanged(eventName: String?, sessionId: String?, currentLatLng: LatLng?, failureLocation: ZomatoLocation?, failureCount: Int?, successCount: Int?, originalSearchStr: String?) {
		// A null eventName is assigned as is. The slots match onLocationWithCoordinates through
		// slot 14, so callers reusing this method get that payload under their own name.
		val builder = AnalyticsEvents2.createBaseBuilder()
		builder.eventName = eventName
		builder.sessionId = sessionId
        val latLngString = if (currentLatLng != null) "${currentLatLng.latitude},${currentLatLng.longitude}" else ""
        builder.variable5 = latLngString
		builder.variable6 = r0.O2(failureLocation?.place?.placeId)
		builder.putVariable(7, r0.O2(failureLocation?.place?.placeType))
		builder.putVariable(8, r0.O2(failureLocation?.place?.placeCellId))
		builder.putVariable(9, r0.T4(failureLocation?.place?.isO2Serviceablity()))
        builder.putVariable(10, failureCount?.toString())
        builder.putVariable(11, successCount?.toString())
        builder.putVariable(12, failureLocation?.entityId?.toString())
        builder.putVariable(13, failureLocation?.entityType)
        builder.putVariable(14, originalSearchStr)
		JumboFacade.postEvent(builder.build(), "")
	}

	/**
	 * Like onLocationResult, this passes the location and session straight to AnalyticsEvents2
	 * without building an event here.
	 */
	override fun onLocationChanged(failureLocation: ZomatoLocation?, sessionId: String) {
		AnalyticsEvents2.trackLocationChanged(failureLocation, sessionId)
	}

}
