package app.address.model

/**
 * The map screen's footer ("location_map_footer" of the location response) is the model
 * [LocationMapFooter]; its users name it MapFooterData.
 */
typealias MapFooterData = LocationMapFooter
