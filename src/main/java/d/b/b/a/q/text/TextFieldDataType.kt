package d.b.b.a.q.text

import com.zomato.ui.lib.data.textfield.TextFieldData
import d.k.e.b0.a

/**
 * The empty subclass fixes TextFieldData as the generic argument, readable at runtime through
 * reflection.
 */
public class TextFieldDataType : a<TextFieldData>()
