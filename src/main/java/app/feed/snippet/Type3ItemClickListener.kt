/*
 * Background tap on a person card; all routing is in performItemClick.
 */
package app.feed.snippet

import android.view.View

class Type3ItemClickListener(val holder: PersonSnippetViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
       PersonSnippetViewHolder.performItemClick(holder)
    }
}
