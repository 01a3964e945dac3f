package app.client.ordering.lib.location.picker.ui

import app.location.search.listeners.LocationSearchViewModel2

/**
 * The view model that a location search list (LocationSearchFragment) gets from its host's
 * LocationPickerFactory.createPicker.
 */
interface LocationPicker : LocationSearchViewModel2
