/*
 * Shows a bottom sheet of cash flow concept types, each labelled with its baseName string
 * resource. The entry whose id equals idCashFlowConceptType is marked selected. Tapping an entry
 * hands dismiss a block that calls onChangeCashFlowConceptType with that entry.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.cash_flow.R

/**
 * Every option but the last gets a divider, so two types show one divider. If no id matches
 * idCashFlowConceptType, nothing appears selected.
 */
@Composable
fun CashFlowConceptTypeBottomSheet(
    onDismissRequest: () -> Unit,
    idCashFlowConceptType: String,
    cashFlowConceptTypes: List<CashFlowConceptTypeEnum>,
    onChangeCashFlowConceptType: (CashFlowConceptTypeEnum) -> Unit,
) {
    BottomSheet(
        title = stringResource(R.string.cash_flow_concept_type_title),
        onDismissRequest = onDismissRequest,
    ) { dismiss ->
        cashFlowConceptTypes.forEachIndexed { index, cashFlowConceptTypeEnum ->
            OptionItem(
                label = stringResource(cashFlowConceptTypeEnum.baseName),
                selected = cashFlowConceptTypeEnum.id == idCashFlowConceptType,
                showDivider = cashFlowConceptTypes.lastIndex != index,
                onClick = {
                    dismiss { onChangeCashFlowConceptType(cashFlowConceptTypeEnum) }
                }
            )
        }
    }
}
