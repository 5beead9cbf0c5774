/*
 * Shows a bottom sheet that asks the user to pick one PSE billing configuration, with one row per
 * enum entry. The current value only decides which row looks selected, and a tap hands the picked
 * option to the caller through the sheet's dismissOnAction wrapper.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.ebilling_setup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun HomeEbillingSetupSunatPseBillingSetupBottomSheet(
    onDismissRequest: () -> Unit,
    onChangePseBillingConfiguration: (PseBillingConfigurationEnum) -> Unit,
    pseBillingConfiguration: PseBillingConfigurationEnum?,
) {

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Selecciona una opci\u00f3n",
    ) { dismissOnAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Rows follow the enum's declaration order. A row is marked selected when its id
            // equals the current configuration's id, so a null configuration leaves every row
            // unselected. Only the last row has no divider.
            PseBillingConfigurationEnum.entries.forEachIndexed { index, option ->
                OptionItem(
                    label = when (option) {
                        // This `when` is used as a value, so it must cover every enum entry;
                        // adding an entry will not compile until it gets a label here.
                        PseBillingConfigurationEnum.FirstTimeUse -> "No, es la primera vez que uso un PSE"
                        PseBillingConfigurationEnum.UsedSunatPortal -> "Si, he emitido facturas electr\u00f3nicas a trav\u00e9s de SUNAT"
                        PseBillingConfigurationEnum.HadUsedPse -> "Si, anteriormente he usado PSE"
                    },
                    selected = pseBillingConfiguration?.id == option.id,
                    showDivider = index != PseBillingConfigurationEnum.entries.lastIndex,
                    onClick = {
                        dismissOnAction { onChangePseBillingConfiguration(option) }
                    }
                )
            }
        }
    }
}
