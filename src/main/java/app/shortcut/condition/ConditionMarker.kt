package app.shortcut.condition

/**
 * Name shown in the error when the condition map is unset.
 */
interface ConditionMarker
