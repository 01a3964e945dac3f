package app.location2;

import android.app.Activity;
import android.location.Location;

/**
 * A screen-side observer of the app-wide {@link LocationNotifier}: the notifier's events reach it
 * under these names; the home-location states it does not follow are ignored.
 */
public interface LocationListener extends LocationObserver {
    void onLocationTimeout();

    void onLocationDisabled();

    void onLocationFetched(Location location);

    void onLocationPermissionDenied();

    void onLocationFailed(String message);

    void onLocationCancelled();

    /** The location settings are off; the screen may ask the user to turn them on. */
    void onLocationError();

    @Override
    default void onRawLocationChanged(Location location) {
        onLocationFetched(location);
    }

    @Override
    default void onLocationTimedOut() {
        onLocationTimeout();
    }

    @Override
    default void onLocationNotFetched() {
        onLocationDisabled();
    }

    @Override
    default void onSourceChanged(String source) {
        onLocationFailed(source);
    }

    @Override
    default void onLocationServiceStopped() {
        onLocationError();
    }

    @Override
    default void onActivityCreated(Activity activity) {
    }

    @Override
    default void onLocationCleared() {
        onLocationCancelled();
    }

    @Override
    default void onLocationSelected() {
    }

    @Override
    default void onLocationReady() {
    }
}
