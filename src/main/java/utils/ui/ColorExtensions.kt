package utils.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.R
import com.zomato.ui.lib.data.ColorData

/** Colour of a server colour, or null when it is null or names no colour. */
fun solidColor(context: Context, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

/** Background colour of a snippet whose data gives none. */
val Context.defaultBgColor: Int
    get() = ContextCompat.getColor(this, R.color.sushi_white)

/** Tab indicator colour of a snippet whose data gives none. */
val Context.defaultIndicatorColor: Int
    get() = ContextCompat.getColor(this, R.color.sushi_red_500)

/** The string, or "" when it is null. */
fun String?.nullToEmpty(): String = this ?: ""
