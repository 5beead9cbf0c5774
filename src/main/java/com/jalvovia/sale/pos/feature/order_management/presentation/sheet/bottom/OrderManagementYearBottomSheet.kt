package com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.order_management.R

import java.util.Calendar

/**
 * Lists years from next year down to companyYear inclusive, newest first. With current year Y and
 * companyYear Y-2 the items are Y+1, Y, Y-1, Y-2. If companyYear is above nextYear, no items
 * appear. Every listed year, companyYear included, can be picked, and year is marked only if it falls
 * in range.
 */
@Composable
fun OrderManagementYearBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeYear: (Int) -> Unit,
    year: Int,
    companyYear: Int,
) {
    // Read from the device clock on every recomposition.
    val nextYear = Calendar.getInstance().get(Calendar.YEAR) + Int.one

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.order_management_bottom_sheet_year_title),
    ) { onDismiss: (() -> Unit) -> Unit ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            (nextYear downTo companyYear).forEach { currentYearNumber ->
                OptionItem(
                    label = currentYearNumber.toString(),
                    selected = currentYearNumber == year,
                    showDivider = false,
                    enabled = currentYearNumber >= companyYear,
                    onClick = remember(onDismiss, onChangeYear, currentYearNumber) {
                        {
                            // onChangeYear is wrapped because onDismiss takes a no-argument
                            // callback. The year is a remember key, so each item keeps its own
                            // lambda.
                            onDismiss {
                                onChangeYear(currentYearNumber)
                            }
                        }
                    },
                )
            }
        }
    }
}
