/*
 * Gson TypeToken subclass capturing TextFieldData so Gson can deserialize into it.
 */
package d.b.b.a.q.text

import com.zomato.ui.lib.data.textfield.TextFieldData
import com.google.gson.reflect.TypeToken as a

public class TextFieldDataType : a<TextFieldData>()
