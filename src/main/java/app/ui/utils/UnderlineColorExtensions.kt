package app.ui.utils

import android.content.Context
import app.common.core.util.view.ext.ViewUtils2

/** The default colour of a dashed underline. */
fun Context.getDefaultUnderlineColor(): Int = ViewUtils2.getDefaultUnderlineColor(this)
