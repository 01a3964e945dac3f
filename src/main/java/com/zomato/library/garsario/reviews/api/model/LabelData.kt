/*
 * Lets a TextData also be placed among review items.
 */
package com.zomato.library.garsario.reviews.api.model

import com.zomato.ui.lib.data.text.TextData
import reviews.model.ReviewItemData

class LabelData(defaultText: String = "") : TextData(defaultText), ReviewItemData
