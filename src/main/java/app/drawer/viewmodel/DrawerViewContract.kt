/*
 * Read-only LiveData for a two-slot footer: a title, icon code and color for each slot, a
 * visibility for the second slot, and a click callback per slot.
 */
package app.drawer.viewmodel

import androidx.lifecycle.LiveData

interface DrawerViewContract{
    val primaryTitle: LiveData<String?>

    val secondaryTitle: LiveData<String?>

    val primaryIconCode: LiveData<String?>

    val secondaryIconCode: LiveData<String?>

    val primaryIconColor: LiveData<Int?>

    val secondaryIconColor: LiveData<Int?>

    val secondaryActionVisibility: LiveData<Int>

    fun onFirstActionClicked()

    fun onSecondActionClicked()
}
