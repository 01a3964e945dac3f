/*
 * The serializable bottom part of the header, made of a title and two buttons. Each of them is
 * optional and defaults to null.
 */
package com.application.zomato.pro.planPage.domain

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class ZProPlanPageHeaderBottomContainer(
      val title: ZTextData? = null,
     val button: ButtonData? = null,
      val button2: ButtonData? = null
): Serializable {
    companion object{}
}
