/*
 * Contract for a data source: it exposes a loading flag as LiveData and the current list items,
 * and accepts instructions submitted for a bottom sheet type.
 */
package app.crystal.ui

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface CrystalDataSource {

    fun getLoadingState(): LiveData<Boolean>?

    fun getItems(): List<UniversalRvData?>?

    fun submitInstructions(bottomSheetType: String?, instructions: List<InstructionData?>?)
}
