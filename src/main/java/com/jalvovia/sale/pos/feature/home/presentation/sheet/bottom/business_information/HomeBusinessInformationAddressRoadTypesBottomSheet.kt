/*
 * Shows a bottom sheet with a scrollable list of every RoadTypeEnum entry, marks the current road
 * type as selected, and reports the row the user taps through onChangeRoadType. Each row's click
 * is routed through the dismissOnAction that BottomSheet hands to its content.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun HomeBusinessInformationAddressRoadTypesBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeRoadType: (RoadTypeEnum) -> Unit,
    roadType: RoadTypeEnum?,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Selecciona el típo de vía",
        content = { dismissOnAction ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Rows follow the enum's declaration order, and each label is read from the string
                // resource named by the entry's baseName.
                RoadTypeEnum.entries.forEachIndexed { index, item ->
                    val label = stringResource(item.baseName)
                    // Entries are matched by id, so when roadType is null no row is shown as
                    // selected.
                    val selected = item.id == roadType?.id
                    // Only the last row has no divider; with 5 entries, indices 0 to 3 show one
                    // and index 4 does not.
                    val showDivider = RoadTypeEnum.entries.lastIndex != index
                    // The sheet is dismissed first, then the chosen road type is reported
                    val onClick = remember(dismissOnAction, onChangeRoadType, item) {
                        {
                            dismissOnAction {
                                onChangeRoadType(item)
                            }
                        }
                    }
                    OptionItem(
                        label = label,
                        selected = selected,
                        showDivider = showDivider,
                        onClick = onClick,
                    )
                }
            }
        },
    )
}
