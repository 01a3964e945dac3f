/*
 * A Sections subclass that Gson fills with one ViewPagerSnippetType2Data from the
 * view_pager_type_2 key.
 */
package com.application.zomato.red.data

import com.application.zomato.red.planpage.model.data.Sections
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data

class TabbedPlanSection : Sections() {

    @SerializedName("view_pager_type_2")
    @Expose
    var data: ViewPagerSnippetType2Data? = null
        /**
         * Outside code can only read this field, while Gson sets it through reflection.
         */
        private set
}
