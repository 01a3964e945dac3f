/*
 * Joins the image-click and FAQ-tag listeners into one type with no members.
 */
package app.menu.offers

import app.menu.adapters.FaqTagSection
import app.menucart.holders.MenuItemImageViewHolder

interface MenuListenerContract : MenuItemImageViewHolder.ImageClickListener, FaqTagSection.FaqTagListener
