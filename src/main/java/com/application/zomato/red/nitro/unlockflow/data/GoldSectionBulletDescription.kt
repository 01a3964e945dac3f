/*
 * A bullet text item where only the text varies, and every other ItemBulletTextData argument is
 * fixed.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.application.zomato.newRestaurant.models.merchantPost.ItemBulletTextData

class GoldSectionBulletDescription(text: CharSequence) : ItemBulletTextData(text, 13, 1, 0, 0, 0)
