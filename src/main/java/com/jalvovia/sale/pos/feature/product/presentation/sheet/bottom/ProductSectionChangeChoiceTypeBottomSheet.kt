/*
 * Shows a bottom sheet listing every ChoiceTypeEnum entry as an option row, with only the row
 * equal to choiceType marked selected. A tap reports that entry through onChangeChoiceType,
 * wrapped in the dismissOnAction helper that BottomSheet hands its content. The caller owns the
 * current value and must pass the new one back for the mark to move.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.product.R

@Composable
internal fun ProductSectionChangeChoiceTypeBottomSheet(
    onDismissRequest: () -> Unit,
    choiceType: ChoiceTypeEnum,
    onChangeChoiceType: (ChoiceTypeEnum) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.product_sections_section_choice_type),
    ) { dismissOnAction ->
        ChoiceTypeEnum.entries.forEachIndexed { index, type ->
            val stringRes = when (type) {
                ChoiceTypeEnum.None -> R.string.product_sections_section_choice_type_none
                ChoiceTypeEnum.Single -> R.string.product_sections_section_choice_type_single
                ChoiceTypeEnum.Multiple -> R.string.product_sections_section_choice_type_multiple
            }

            OptionItem(
                label = stringResource(stringRes),
                showDivider = index != ChoiceTypeEnum.entries.lastIndex,
                selected = choiceType == type,
                onClick = { dismissOnAction { onChangeChoiceType(type) } }
            )
        }
    }
}
