package com.library.zomato.ordering.crystalrevolution.data

import d.k.e.z.a
import d.k.e.z.c

enum class InstructionBottomSheetType (val value : String,) {
    /**
     * This key and value are "DELIVERY", unlike the longer snake_case names below.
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
