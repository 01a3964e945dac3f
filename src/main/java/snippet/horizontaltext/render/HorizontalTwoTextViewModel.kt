/*
 * Adds nothing of its own; all item handling comes from BaseItemPresenter typed to the horizontal
 * two-text data.
 */
package snippet.horizontaltext.render

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.viewrender.snippethorizontaltextlist.SnippetHorizontalTwoTextData

class HorizontalTwoTextViewModel : BaseItemPresenter<SnippetHorizontalTwoTextData>()
