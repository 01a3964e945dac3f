/*
 * Instruction bottom sheet kinds; each constant's value equals its Gson serialized name, so the
 * JSON text and value match.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

enum class InstructionBottomSheetType (val value : String,) {
    /**
     * Matches the plain DELIVERY string, not a snake_case key.
     */
    @c("DELIVERY")
    @a
    DELIVERY_INSTRUCTION_BOTTOM_SHEET("DELIVERY"),
    @c("cooking_instruction_bottom_sheet")
    @a
    COOKING_INSTRUCTION_BOTTOM_SHEET("cooking_instruction_bottom_sheet"),
    @c("delivery_instruction_text_field_identifier")
    @a
    DELIVERY_INSTRUCTION_TEXT_FIELD_IDENTIFIER("delivery_instruction_text_field_identifier"),

}
