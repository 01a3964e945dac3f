package app.utils

/**
 * String checks used by the data-binding code. A secret PIN is exactly four digits (the PIN field
 * keeps at most four characters and counts the PIN complete at four).
 */
object StringUtils {

    @JvmStatic
    fun isValidPin(pin: String?): Boolean = pin != null && pin.length == 4 && pin.all { it in '0'..'9' }
}
