/*
 * A DelegatingViewHolder that can also be passed wherever a SnippetActionListener is expected.
 */
package app.feature.horizontaloverlay

import android.view.View
import app.rv.anim.DataBindable
import app.snippets.callbacks.SnippetActionListener

class DelegatingCallbackViewHolder<D> constructor(
    view: View,
    binder: DataBindable<D>
) : DelegatingViewHolder<D>(view, binder), SnippetActionListener
