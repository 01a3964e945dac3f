package app.ui.models.map

/** The map marker payload of MapData: the same fields as [MarkerData]. */
typealias MarkerData2 = MarkerData
