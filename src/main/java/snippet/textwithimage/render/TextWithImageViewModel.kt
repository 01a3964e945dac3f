/*
 * Empty subclass; all behavior is BaseItemPresenter's, typed to the image-text data.
 */
package snippet.textwithimage.render

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData

class TextWithImageViewModel : BaseItemPresenter<SnippetImageTextData>() {
}
