/*
 * Shows a bottom sheet that lists establishments as selectable options and marks the one whose id
 * matches idEstablishment. Tapping an option hands that establishment to onChangeEstablishment
 * through the sheet's action callback; the list itself is never changed here.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.bottom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

@Composable
fun DeviceLinkingBuyDeviceEstablishmentsBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeEstablishment: (EstablishmentVM) -> Unit,
    idEstablishment: String,
    establishments: List<EstablishmentVM>,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.establishments)
    ) { cbActionAndDismissSheet ->
        val scrollState = rememberScrollState()

        // The column scrolls vertically so that a long list still fits inside the sheet.
        Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            establishments.forEachIndexed { index, establishmentVM ->
                val name: String = establishmentVM.name
                // Selection is plain id equality, so no row is marked if nothing matches, and
                // several are marked if ids repeat.
                val selected: Boolean = establishmentVM.id == idEstablishment
                // With three items (indexes 0 to 2), only rows 0 and 1 get a divider; an empty
                // list draws no rows.
                val isNotLastItem = index != establishments.lastIndex

                // The click passes through cbActionAndDismissSheet rather than calling
                // onChangeEstablishment directly.
                OptionItem(
                    label = name,
                    selected = selected,
                    showDivider = isNotLastItem,
                    onClick = { cbActionAndDismissSheet { onChangeEstablishment(establishmentVM) } },
                )
            }
        }
    }
}
