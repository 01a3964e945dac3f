/*
 * Gives a RecyclerView item decoration the spacing for each position, read from the dialog
 * fragment's adapter items.
 */
package app.ui.dialog

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.zomato.ui.android.dialogs.ZBlurDialogFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class FragmentSpacingProvider(private val dialogFragment: ZBlurDialogFragment) : SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, recyclerView: RecyclerView): SpacingConfiguration? {
        // Items that do not implement SpacingConfigurationHolder give null spacing for that
        // position.
        return (dialogFragment.adapter.getItem(position) as? SpacingConfigurationHolder)
                ?.spacingConfiguration
    }
}
