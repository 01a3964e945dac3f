/*
 * Cart action listener: adds no members beyond the image-click listener it extends.
 */
package app.menu.offers

import app.menucart.holders.MenuItemImageViewHolder

interface CartActionListener : MenuItemImageViewHolder.ImageClickListener
