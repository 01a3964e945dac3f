/*
 * Extends BaseGalleryDialog, passing the context and string resource id through, and keeps the
 * given gallery.
 */
package restaurant.listeners

import android.content.Context
import com.application.zomato.newRestaurant.view.MenuGallery
import app.restaurant.BaseGalleryDialog

class MenuGalleryDialog(val gallery: MenuGallery, context: Context, stringResId: Int) : BaseGalleryDialog(context, stringResId)
