package app.shortcut.condition

/**
 * Name shown in the error when the condition map is unset.
 */
interface ConditionMarker {
    /** The conditions by the names that shortcut configs give in their dependencies. */
    fun getConditions(): Map<String, Condition>
}
