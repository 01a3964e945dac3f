/*
 * Gson TypeToken subclass capturing the whole parameterized type
 * SnippetItemListResponse<ImageTextSnippetDataType10>, so its inner type argument is kept for
 * deserialization.
 */
package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.google.gson.reflect.TypeToken as a

public class SnippetItemListType : a<SnippetItemListResponse<ImageTextSnippetDataType10>>()
