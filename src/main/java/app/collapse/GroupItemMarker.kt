package app.collapse

/**
 * Marks items that are hidden together with the collapsible item placed before them.
 */
interface GroupItemMarker
