/*
 * It exposes nullable title text; SelectableFormField implements it through its JSON title.
 */
package app.ui.models.contract

import com.zomato.ui.lib.data.text.TextData

interface TitleProvider {
    val titleData: TextData?
}
