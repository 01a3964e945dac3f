/*
 * Gson TypeToken subclass capturing TextData so Gson can deserialize into it.
 */
package d.b.b.a.q.text

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.reflect.TypeToken as a

public class TextDataType : a<TextData>()
