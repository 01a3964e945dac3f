package app.ui.util2

import android.content.Context
import app.shared.view.theme.colors.utils.ViewUtils2

/** The theme's primary text colour. */
fun Context.getPrimaryTextColor(): Int = ViewUtils2.getPrimaryTextColor(this)

/** The theme's accent colour. */
fun Context.getAccentColor(): Int = ViewUtils2.getAccentColor(this)
