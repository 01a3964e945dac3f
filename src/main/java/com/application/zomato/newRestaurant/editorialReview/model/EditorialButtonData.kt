/*
 * Pairs a button kind with its label as a list item that reports view type 1003 and spacing 1 to
 * the recycler and grid code.
 */
package com.application.zomato.newRestaurant.editorialReview.model

import app.grid.SpacingProvider
import app.recyclerview.core.TypedItem

class EditorialButtonData(var buttonType: EditorialButtonType, var text: String) : TypedItem, SpacingProvider {

    override fun getType(): Int {
        return 1003
    }

    override fun getSpacing() = 1
    /**
     * Each kind carries an int code: REJECT is 0 and ACCEPT is 1.
     */
    enum class EditorialButtonType constructor(var value: Int) {
        REJECT(0), ACCEPT(1);

        companion object
    }

}
