/*
 * Deeplink listener that also receives the title row data when its button is tapped.
 */
package app.action.listener

import com.zomato.ui.lib.utils.rv.data.TitleRvData

interface TitleButtonListener : DeeplinkListener{
    fun titleButtonClicked(titleRvData: TitleRvData)
}
