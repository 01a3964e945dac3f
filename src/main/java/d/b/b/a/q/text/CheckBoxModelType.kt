/*
 * Gson TypeToken subclass capturing CheckBoxModel so Gson can deserialize into it.
 */
package d.b.b.a.q.text

import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.google.gson.reflect.TypeToken as a

public class CheckBoxModelType : a<CheckBoxModel>()
