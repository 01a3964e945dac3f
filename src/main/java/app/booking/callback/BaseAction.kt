package app.booking.callback

/**
 * Marker of the navigation callbacks that a screen offers to the fragments it hosts (they look it
 * up with getFromParent).
 */
interface BaseAction
