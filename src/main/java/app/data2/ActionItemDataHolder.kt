/*
 * Gson TypeToken subclass that captures ActionItemData as a reflectable Type.
 */
package app.data2

import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemDataHolder : com.google.gson.reflect.TypeToken<ActionItemData>()
