package app.settings.callback;

/**
 * Marker type; SettingsAdapter casts it to the specific callback a row needs.
 */
public interface BaseCallback {

    // Common base type for the callbacks passed on to items in the recycler view
}
