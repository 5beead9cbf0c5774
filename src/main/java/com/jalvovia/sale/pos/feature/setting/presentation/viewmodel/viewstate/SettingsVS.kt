/*
 * Holds the immutable state of the settings screen: a loading flag, the selected menu section, the
 * models for each section, the paired pin-pad devices, and which error, bottom sheet or side sheet
 * is showing. Every field has a default, so SettingsVS() starts on General with no error and no
 * sheet open. The menu and error enums carry string resource ids for display, and the menu entries
 * also carry icons. The sealed sheet types carry the bank account that an open sheet acts on.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.pinpad
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.moneyExchange
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletEdit
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM
import com.jalvovia.sale.pos.feature.setting.presentation.model.GeneralVM
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM

data class SettingsVS(
    val loading: Boolean = false,
    val menu: MenuEnum? = MenuEnum.General,
    val general: GeneralVM = GeneralVM(),
    val currency: CurrencyVM = CurrencyVM(),
    val paymentMethods: PaymentMethodsVM = PaymentMethodsVM(),
    val pinPadPaired: List<BluetoothPairedDevice> = listOf(),
    val error: ErrorEnum = ErrorEnum.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
) {
    /**
     * Each entry pairs a string resource id with an icon, so one menu row can be drawn from the
     * entry alone.
     */
    enum class MenuEnum(
        @StringRes val baseName: Int,
        val icon: ImageVector,
    ) {
        General(
            baseName = R.string.settings_menu_general,
            icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
        ),

        Currency(
            baseName = R.string.settings_menu_currency,
            icon = AriIcons.Icons.Outlined.Money.moneyExchange,
        ),

        PaymentMethods(
            baseName = R.string.settings_menu_payment_methods,
            icon = AriIcons.Icons.Outlined.Money.walletEdit,
        ),

        PinPad(
            baseName = R.string.settings_menu_pinpad,
            icon = AriIcons.Icons.Outlined.ElectronicDevices.pinpad,
        ),
    }

    enum class ErrorEnum(val message: Int) {
        /**
         * None holds 0 rather than a string resource id, so its message cannot be looked up as a
         * string the way the other entries' can.
         */
        None(message = 0),

        BankAccountDuplicated(message = R.string.settings_error_bank_account_duplicated),

        OnePaymentMethod(message = R.string.settings_error_one_payment_method),
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType

        /**
         * Carries the account the removal sheet refers to.
         */
        data class BankAccountRemove(val bankAccount: BankAccountVM) : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType

        /**
         * Unlike BankAccountRemove, the account here may be null.
         */
        data class BankAccountUpsert(val bankAccount: BankAccountVM?) : SideSheetType
    }
}
