/*
 * A spacer row whose heightPadding defaults to DimenRes.sushi_spacing_extra; being open, it can be
 * subclassed.
 */
package com.zomato.library.edition.misc.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.deeplink.DimenRes

open class EditionSpaceData(val heightPadding: Int = DimenRes.sushi_spacing_extra): UniversalRvData
