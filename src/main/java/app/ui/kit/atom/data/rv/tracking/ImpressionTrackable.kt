package app.ui.kit.atom.data.rv.tracking

/** A list item that tracks its impression (app.ui.rv.data.ImpressionTrackable) under the name the home cards use. */
typealias ImpressionTrackable = app.ui.rv.data.ImpressionTrackable
