/*
 * Menu screen that reuses its parent activity's behaviour without changes.
 */
package com.application.zomato.newRestaurant.view

import com.zomato.restaurantkit.newRestaurant.view.MenuSeeMoreActivity

class MenuActivity : MenuSeeMoreActivity()
