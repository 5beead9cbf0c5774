/*
 * Shows every RoleEnum entry as one option in a bottom sheet and hands the picked role back to the
 * caller.
 */
package com.jalvovia.sale.pos.feature.user.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Lists the user roles as options. Only the entry equal to selectedRole is checked; picking one
 * closes the sheet and then reports the role through onRoleSelected.
 */
@Composable
fun UserRoleBottomSheetType(
    onDismissRequest: () -> Unit,
    onRoleSelected: (RoleEnum) -> Unit,
    selectedRole: RoleEnum? = null
) {
    // Options follow RoleEnum.entries order, and each option but the last gets a divider: with
    // three roles, indices 0 and 1 show one and index 2 does not. With the default null
    // selectedRole no option is checked. The role callback is passed into dismissOnAction rather
    // than called directly.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = StylesR.string.role),
        content = { dismissOnAction ->
            RoleEnum.entries.forEachIndexed { index, role ->
                OptionItem(
                    label = stringResource(id = role.baseName),
                    selected = role == selectedRole,
                    onClick = { dismissOnAction { onRoleSelected(role) } },
                    enabled = true, showDivider = index < RoleEnum.entries.lastIndex
                )
            }
        }
    )
}
