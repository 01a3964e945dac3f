/*
 * Holds the sticky call-to-action layout binding, which may be null.
 */
package app.fullscreenvideo.ui

import com.library.zomato.ordering.databinding.LayoutStickyCtaBinding

class StickyCtaViewHolder(val binding: LayoutStickyCtaBinding?)
