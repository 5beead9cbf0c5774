/*
 * Shows a scrollable bottom sheet of provinces, marks the current one by id and reports the tapped
 * province through onChangeProvince. The call goes through the dismiss action that BottomSheet
 * passes to its content.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM

@Composable
fun HomeBusinessInformationAddressProvincesBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeProvince: (ProvinceVM) -> Unit,
    province: ProvinceVM,
    provinces: List<ProvinceVM>
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Selecciona la provincia"
    ) { onDismissAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With three provinces, indexes 0 and 1 show a divider and index 2, the lastIndex,
            // does not. An empty list leaves the column blank.
            provinces.forEachIndexed { index, item ->
                OptionItem(
                    label = item.name,
                    selected = item.id == province.id,
                    showDivider = provinces.lastIndex != index,
                    onClick = {
                        onDismissAction {
                            // The change callback runs inside the block handed to onDismissAction,
                            // so BottomSheet controls when it fires relative to closing. Here the
                            // click lambda is created anew on each recomposition.
                            onChangeProvince(item)
                        }
                    }
                )
            }
        }
    }
}
