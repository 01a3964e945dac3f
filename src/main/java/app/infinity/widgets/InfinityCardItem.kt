/*
 * Observable contract for a card that supplies its title, description, spacing, background color
 * and click listener for binding.
 */
package app.infinity.widgets

import android.view.View
import androidx.databinding.Observable
import com.zomato.ui.lib.data.text.ZTextData

interface InfinityCardItem : Observable {

    fun getTitle() : ZTextData

    fun getDescription() : ZTextData

    fun getSpacing() : String

    fun getBackgroundColor() : Int

    fun getClickListener() : View.OnClickListener

}
