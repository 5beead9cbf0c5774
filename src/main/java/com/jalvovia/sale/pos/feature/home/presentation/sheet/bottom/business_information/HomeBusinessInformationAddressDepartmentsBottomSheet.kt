/*
 * Shows a bottom sheet of department options in a scrollable column and marks as selected the
 * entry whose id equals the current department's id. onDismissRequest goes straight to the sheet.
 * A tapped option reaches onChangeDepartment only through the sheet's dismissOnAction wrapper.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM

@Composable
fun HomeBusinessInformationAddressDepartmentsBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDepartment: (DepartmentVM) -> Unit,
    department: DepartmentVM,
    departments: List<DepartmentVM>
) {
    // With vertical scrolling, a list longer than the sheet stays fully reachable.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Selecciona el departamento",
        content = { dismissOnAction ->
           Column(
               modifier = Modifier
                   .fillMaxWidth()
                   .verticalScroll(rememberScrollState())
           ){
               // Selection compares ids rather than whole objects, so every entry sharing the
               // current id shows as selected. A divider follows every row except the last. An
               // empty list draws an empty column.
               departments.forEachIndexed { index, itemDepartment ->
                   OptionItem(
                       label = itemDepartment.name,
                       selected = itemDepartment.id == department.id,
                       showDivider = departments.lastIndex != index,
                       onClick = {
                           dismissOnAction {
                               onChangeDepartment(itemDepartment)
                           }
                       }
                   )
               }
           }
        }
    )
}
