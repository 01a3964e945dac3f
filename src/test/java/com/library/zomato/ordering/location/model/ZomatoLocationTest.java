/*
 * Checks three rules of ZomatoLocation, each test on a fresh instance. The first is which
 * coordinate pair getLatLng answers. The second is which keys getLocationParams writes, and how
 * values become strings. The third is what copyWithoutId keeps and drops. The rules are shown
 * through setters and getters only. The Place fields are set directly.
 */
package com.library.zomato.ordering.location.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.model.LatLng;
import com.zomato.zdatakit.response.Place;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the selected location: which coordinates it answers, the request params it builds, its copy. */
@RunWith(RobolectricTestRunner.class)
public class ZomatoLocationTest {

    @Test
    public void coordinatesComeAsOnePairFromTheFirstSourceWithBothSet() {
        ZomatoLocation location = new ZomatoLocation();
        // With nothing set the answer is null, not a LatLng at (0, 0).
        assertNull(location.getLatLng());

        location.setEntityLatitude(1.0);
        location.setEntityLongitude(2.0);
        location.setUserDefinedLatitude(3.0);
        location.setUserDefinedLongitude(null);
        location.setLocationLatitude(5.0);
        location.setLocationLongitude(6.0);
        // Worked case: the location pair (5, 6) is complete and wins over the complete entity pair
        // (1, 2). The user-defined pair (3, null) never qualifies.
        assertEquals(new LatLng(5.0, 6.0), location.getLatLng());

        // A half-set pair is skipped as a whole rather than mixed with another source.
        location.setLocationLongitude(0.0);
        // A longitude of 0.0 counts as unset, just as null does, so the answer falls back to the
        // entity pair (1, 2) and not to (5, 0).
        assertEquals(new LatLng(1.0, 2.0), location.getLatLng());
    }

    @Test
    public void paramsOverwritePlaceKeysAndLeaveOutUnsetIds() {
        ZomatoLocation location = new ZomatoLocation();
        Place place = new Place();
        place.placeId = "p1";
        location.setPlace(place);
        location.setEntityId(7);
        location.setGoogleSearchEnabled(null);
        location.setLocationId(0);

        // Place id and entity id come through as strings. A null Boolean, a location id of 0, and
        // an unset address id or user-defined latitude all leave their keys out instead of writing
        // empty or zero values.
        Map<String, String> params = location.getLocationParams();
        assertEquals("p1", params.get("place_id"));
        assertEquals("7", params.get("entity_id"));
        assertFalse(params.containsKey("is_google_search_enabled"));
        assertFalse(params.containsKey("location_id"));
        assertFalse(params.containsKey(ZomatoLocation.LOCATION_ADDRESS_ID));
        assertFalse(params.containsKey("user_defined_latitude"));

        location.setGoogleSearchEnabled(true);
        location.setLocationId(9);
        location.setAddressId(4);
        params = location.getLocationParams();
        // True is written as "1", and the numeric ids as plain decimal strings.
        assertEquals("1", params.get("is_google_search_enabled"));
        assertEquals("9", params.get("location_id"));
        assertEquals("4", params.get(ZomatoLocation.LOCATION_ADDRESS_ID));
    }

    @Test
    public void copyWithoutIdIsADeepCopyThatKeepsCoordinatesAndDropsTheSavedLocation() {
        ZomatoLocation location = new ZomatoLocation();
        location.setLocationId(9);
        location.setEntityName("Sector 5");
        location.setLat(12.5);
        location.setLon(77.5);
        Place place = new Place();
        place.placeId = "p1";
        location.setPlace(place);
        // While the location id is set, the saved location entity comes from the entity name.
        assertEquals("Sector 5", location.getSavedLocationEntity());

        ZomatoLocation copy = location.copyWithoutId();
        assertNotSame(location, copy);
        // The copy holds its own Place with the same id, so a change to the copy's place does not
        // reach the original.
        assertNotSame(place, copy.getPlace());
        assertEquals("p1", copy.getPlace().placeId);
        assertEquals(12.5, copy.getLat(), 0.0);
        assertEquals(77.5, copy.getLon(), 0.0);
        assertNull(copy.getLocationId());
        // With the id dropped, the saved location entity is an empty string, not the entity name.
        assertEquals("", copy.getSavedLocationEntity());
        // Copying leaves the source untouched: it keeps its id of 9.
        assertEquals(Integer.valueOf(9), location.getLocationId());
    }
}
