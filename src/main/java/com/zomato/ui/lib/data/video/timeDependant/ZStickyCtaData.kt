/*
 * Carries an optional title, subtitle and button as one VideoTimeDependantSectionItem, all mutable
 * after construction.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

class ZStickyCtaData(var title: ZTextData? = null,
                     var subtitle: ZTextData? = null,
                     var button: ButtonData? = null) : VideoTimeDependantSectionItem()
