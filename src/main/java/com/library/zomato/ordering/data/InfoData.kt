/*
 * Holds one optional title from the JSON key "title" that other code cannot reassign.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class InfoData {

    @SerializedName("title")
    @Expose
    var title: TextData? = null
        private set

}
