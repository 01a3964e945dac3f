/*
 * Holds a rating view and lets DelegatingViewHolder forward data binding to the given binder,
 * while ratingView keeps a typed reference alongside the plain item view.
 */
package lornevio.success.snippets

import android.view.View
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.rv.anim.DataBindable
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingData
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingView

class RatingViewHolder(val ratingView: ZomatoPayRatingView, view: View, binder: DataBindable<ZomatoPayRatingData>) : DelegatingViewHolder<ZomatoPayRatingData>(view, binder)
