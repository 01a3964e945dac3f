package app.commons.ui.snippets.helpers.tracking

/**
 * The type of a screen's tracking helper (an object that sends that screen's events). Its one
 * implementer (the membership page's helper) brings its own send methods; the type itself names none.
 */
interface TrackingHelper
