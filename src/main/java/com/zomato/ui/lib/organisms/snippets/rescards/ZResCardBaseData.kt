/*
 * Describes the data a restaurant card needs in recycler lists: texts, images, background and
 * border colors, a right toggle button, ratings, and ad and inactive flags. Several members
 * override properties from the inherited provider interfaces, so one implementation meets all of
 * them at once. The flags are nullable, so callers must handle a missing value.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.action.listener.ClickActionProvider
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.contract.ImageHolder

interface ZResCardBaseData :
    UniversalRvData,
    RightToggleButtonProvider, ClickActionProvider,
    BackgroundColorable, ImageHolder {
    /**
     * bgColor is the only var here, so the background color can be changed after the object is
     * built.
     */
    override var bgColor: ColorData?

    val borderColor: ColorData?

    override val clickAction: ActionItemData?

    override val imageData: ImageData?

    val title: TextData?

    val infoTitle: TextData?

    val subtitle: TextData?

    override val rightToggleButton: ToggleButtonData?

    val rightBottomFeatureImage: ImageData?

    val ratingSnippetItemData: List<RatingSnippetItemData?>?

    val isAd: Boolean?

    val isInActive: Boolean?
}
