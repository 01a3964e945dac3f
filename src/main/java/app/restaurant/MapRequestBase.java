/*
 * Asks the Google Distance Matrix API for driving and walking distance and time between two
 * points, then hands the result to a MapFragment. fetchDistances runs in the background and adds
 * one DistanceObject per mode that returns usable data to the response created in the constructor.
 * onPostExecute runs on the main thread, treats this task as a MapBoundsRequest, stores the
 * response on its fragment and refreshes the directions text.
 */
package app.restaurant;

import android.os.AsyncTask;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.data.DistanceObject;
import com.application.zomato.data.DistanceResponse;
import com.application.zomato.data.googleDistance.Element;
import com.application.zomato.data.googleDistance.GoogleDistanceMatrix;
import com.application.zomato.restaurant.map.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;

import app.data2.CacheStore;
import app.resources3.ListUtils;
import app.restaurant.map.MapBoundsRequest;
import app.ui.util.CommonUtils;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

public abstract class MapRequestBase extends AsyncTask<Void, Void, DistanceResponse> {
    public LatLng origin;
    public LatLng destination;
    public DistanceResponse response;
    /**
     * Boxed Boolean: true requests metric units and false imperial. It is unboxed on each request.
     */
    public Boolean isMetric;

    public MapRequestBase(LatLng origin, LatLng destination, Boolean isMetric) {
        this.origin = origin;
        this.destination = destination;
        // Created once per task, so both modes add their entries to the same response.
        this.response = new DistanceResponse();
        this.isMetric = isMetric;
    }

    public DistanceResponse fetchDistances() {
        List<String> modes = java.util.Arrays.asList("driving", "walking");
        // Two passes: index 0 for "driving" and index 1 for "walking". The bound matches the size
        // of the modes list.
        for (int modesIndex = 0; modesIndex < 2; modesIndex += 1) {
            // The language defaults to "en" and is replaced only for the eight ISO 639-2 codes
            // below. For example, "spa" becomes "es", while a "deu" locale keeps "en".
            String lang = "en";
            try {
                if (!(Locale.getDefault() == null || Locale.getDefault().getISO3Language() == null)) {
                    String iso3Lang = Locale.getDefault().getISO3Language();
                    if (!Strings.isBlank(iso3Lang)) {
                        if ("ces".equalsIgnoreCase(iso3Lang)) {
                            lang = "cs";
                        } else if ("spa".equalsIgnoreCase(iso3Lang)) {
                            lang = "es";
                        } else if ("ind".equalsIgnoreCase(iso3Lang)) {
                            lang = "id";
                        } else if ("ita".equalsIgnoreCase(iso3Lang)) {
                            lang = "it";
                        } else if ("pol".equalsIgnoreCase(iso3Lang)) {
                            lang = "pl";
                        } else if ("por".equalsIgnoreCase(iso3Lang)) {
                            lang = "pt";
                        } else if ("slk".equalsIgnoreCase(iso3Lang)) {
                            lang = "sk";
                        } else if ("tur".equalsIgnoreCase(iso3Lang)) {
                            lang = "tr";
                        }
                    }
                }
            } catch (MissingResourceException e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            // The query carries origin and destination as latitude,longitude pairs, plus the
            // language, units and mode. The response is parsed under the
            // "GOOGLE_RESTAURANT_DISTANCE" type.
            GoogleDistanceMatrix googleDistanceMatrix = (GoogleDistanceMatrix) CacheStore.fetchFromNetwork(CommonUtils.createBuilderWithString("https://maps.googleapis.com/maps/api/distancematrix/json?origins=").append(this.origin.latitude).append(",").append(this.origin.longitude).append("&destinations=").append(this.destination.latitude).append(",").append(this.destination.longitude).append("&language=").append(lang).append("&units=").append(this.isMetric.booleanValue() ? "metric" : "imperial").append("&mode=").append(modes.get(modesIndex)).toString(), "GOOGLE_RESTAURANT_DISTANCE");
            // A null result or an empty row list skips this mode, so the response can end up with
            // zero, one or two entries.
            if (!(googleDistanceMatrix == null || ListUtils.isNullOrEmpty(googleDistanceMatrix.getRows()))) {
                try {
                    // Only the last element of the last row is used; with one origin and one
                    // destination that is the only pair. A missing distance or duration throws, is
                    // logged, and skips just this mode.
                    List<Element> elements = googleDistanceMatrix.getRows().get(googleDistanceMatrix.getRows().size() - 1).getElements();
                    String distance = elements.get(elements.size() - 1).getDistance().getText();
                    Integer distInMeters = elements.get(elements.size() - 1).getDistance().getValue();
                    String duration = elements.get(elements.size() - 1).getDuration().getText();
                    Integer durationInSeconds = elements.get(elements.size() - 1).getDuration().getValue();
                    DistanceResponse distanceResponse = this.response;
                    DistanceObject.TravelMode travelMode = modes.get(modesIndex).equals("driving") ? DistanceObject.TravelMode.DRIVING : DistanceObject.TravelMode.WALKING;
                    distanceResponse.addDistanceObject(new DistanceObject(travelMode, distance, duration, distInMeters, durationInSeconds));
                } catch (Exception e2) {
                    ZCrashLogger.logExceptionAsync(e2);
                }
            }
        }
        return this.response;
    }

    @Override
    public DistanceResponse doInBackground(Void... voids) {
        return fetchDistances();
    }

    @Override
    public void onPostExecute(DistanceResponse distanceResponse) {
        super.onPostExecute(distanceResponse);
        // The cast requires every subclass to be a MapBoundsRequest. The isAdded check stops a
        // fragment that is no longer attached from being updated or used as a Toast context.
        MapBoundsRequest request = (MapBoundsRequest) this;
        if (request.fragment.isAdded()) {
            if (distanceResponse != null) {
                MapFragment mapFragment = request.fragment;
                mapFragment.distanceResponse = distanceResponse;
                mapFragment.updateDirectionsText();
            } else {
                Toast.makeText(request.fragment.getContext(), request.fragment.getResources().getString(R.string.error_directions), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
