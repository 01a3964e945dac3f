package com.shared.ui.view.util.ext

import android.content.Context
import d.k.d.j.e.k.r0

/** Width of the display in pixels. */
val Context.ScreenWidth: Int
    get() = r0.K1(this)
