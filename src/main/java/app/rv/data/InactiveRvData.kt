package app.rv.data

/**
 * List data that can be marked inactive; a list draws inactive items faded.
 */
interface InactiveRvData {
    val isInactive: Boolean
}
