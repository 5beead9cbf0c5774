/*
 * Shows a scrollable bottom sheet of districts, marks the current one and reports the tapped
 * district through onChangeDistrict. Each row's click hands the callback to the dismiss action
 * that BottomSheet gives its content, so closing and selecting share one path.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM

@Composable
fun HomeBusinessInformationAddressDistrictsBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDistrict: (DistrictVM) -> Unit,
    district: DistrictVM,
    districts: List<DistrictVM>
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Selecciona el distrito"
    ) { onDismissAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are matched by id, so a different object with the same id still shows as
            // selected. Every row but the last gets a divider, and an empty list renders no rows.
            districts.forEachIndexed { index, item ->
                OptionItem(
                    label = item.name,
                    selected = item.id == district.id,
                    showDivider = districts.lastIndex != index,
                    onClick = remember(onDismissAction, onChangeDistrict, item) {
                        {
                            // The click lambda is remembered per item and rebuilt only when the
                            // dismiss action, the callback or the item changes.
                            onDismissAction {
                                onChangeDistrict(item)
                            }
                        }
                    }
                )
            }
        }
    }
}
