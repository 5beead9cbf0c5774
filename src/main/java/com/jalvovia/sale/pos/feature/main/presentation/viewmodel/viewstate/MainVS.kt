/*
 * Immutable state of the main screen, written as a data class so updates can be made with copy;
 * every field has a default, so MainVS() is a valid starting state.
 */
package com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.company.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.device.presentation.model.DeviceVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class MainVS(
    val loading: Boolean = false,
    val logout: Boolean = false,
    val cashRegisterOpen: Boolean = false,
    val menu: MenuEnum = MenuEnum.RegistrySale,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val company: CompanyVM = CompanyVM(),
    val device: DeviceVM = DeviceVM(),
    val user: UserVM = UserVM()
) {
    /**
     * Chooses which bottom sheet the main screen shows; the default is None, meaning no sheet.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Logout : BottomSheetType
    }
}
