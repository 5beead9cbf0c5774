/*
 * Wires DeviceLinkingBuyDeviceViewModel into a Scaffold. The model's state flow is collected once,
 * and every sheet, snackbar and navigation decision is read from that single
 * DeviceLinkingBuyDeviceVS value. User actions go back through the model's change methods, which
 * update that state and drive recomposition. The screen keeps only two pieces of state of its own:
 * the snackbar host and the back-tap guard. Three keyed effects react to the state: one pushes the
 * preselected establishment into the model, one calls onDeviceLinked, and one shows a snackbar and
 * then clears it. The form itself is drawn by DeviceLinkingBuyDeviceContent inside a width-capped
 * card.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.device_linking.R
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.bottom.DeviceLinkingBuyDeviceEstablishmentsBottomSheet
import com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side.DeviceLinkingBuyDeviceCardsSideSheet
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceVS
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM
import org.koin.androidx.compose.koinViewModel

/**
 * Buys one more device licence for the chosen company, paid with a stored card, and links this
 * device to it. The establishment chosen on the previous step is preselected; once linked, the
 * flow goes on to its finish screen.
 */
@Composable
fun DeviceLinkingBuyDeviceScreen(
    isInternetAvailable: Boolean,
    parentCompany: CompanyRelatedVM,
    parentEstablishment: EstablishmentVM,
    onDeviceLinked: () -> Unit,
    onBackRequest: () -> Unit,
    model: DeviceLinkingBuyDeviceViewModel = koinViewModel()
) {
    // Captured here because the snackbar effect below runs in a coroutine, where LocalContext
    // cannot be read, so strings are resolved through this reference instead.
    val context: Context = LocalContext.current
    // Kept as a State rather than its value, so DeviceLinkingBuyDeviceContent receives the same
    // holder and reads fresh values itself.
    val uiState = model.state.collectAsState()
    // Remembered so the effect that shows snackbars and the Scaffold that displays them share one
    // host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Guards the footer's back action against a second tap, as on the other linking steps.
    val backPressed = remember { mutableStateOf(false) }

    // Keyed on the establishment id, so the previous step's choice is applied once.
    LaunchedEffect(parentEstablishment.id) {
        // A blank id makes no change to the model's establishment.
        if (parentEstablishment.id.isNotBlank()) model.changeEstablishment(parentEstablishment)
    }

    // Navigates on the change to true only.
    LaunchedEffect(uiState.value.linked) {
        // The effect also runs on first composition, so if the model is already linked when the
        // screen appears, onDeviceLinked fires at once.
        if (uiState.value.linked) onDeviceLinked()
    }

    // Shows the snackbar of the current type, then clears it so the same type can show again.
    LaunchedEffect(uiState.value.snackbarType) {
        // Only None maps to null. Network borrows the login feature's string, and PaymentDeclined
        // carries its own message, falling back to the generic declined text when that message is
        // blank.
        val message: String? = when (val snackbarType = uiState.value.snackbarType) {
            DeviceLinkingBuyDeviceVS.SnackbarType.None -> null
            DeviceLinkingBuyDeviceVS.SnackbarType.Network -> context.getString(com.jalvovia.sale.pos.feature.login.R.string.login_snackbar_type_network)
            DeviceLinkingBuyDeviceVS.SnackbarType.Subscription -> context.getString(R.string.device_linking_buy_device_snackbar_subscription)
            DeviceLinkingBuyDeviceVS.SnackbarType.Establishment -> context.getString(R.string.device_linking_buy_device_snackbar_establishment)
            DeviceLinkingBuyDeviceVS.SnackbarType.Buy -> context.getString(R.string.device_linking_buy_device_snackbar_buy)
            DeviceLinkingBuyDeviceVS.SnackbarType.NoPayment -> context.getString(R.string.device_linking_buy_device_snackbar_no_payment)
            is DeviceLinkingBuyDeviceVS.SnackbarType.PaymentDeclined ->
                snackbarType.message.ifBlank { context.getString(R.string.device_linking_buy_device_snackbar_payment_declined) }
        }
        if (message != null) {
            // showSnackbar suspends until the snackbar is dismissed, so the reset below waits for
            // it. If snackbarType changes in the meantime, the effect restarts with the new key,
            // which cancels this call and its reset.
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    colorStatusDefault = ColorStatusDefault.Error,
                    message = message,
                    duration = SnackbarDuration.Short
                )
            )
            // Setting None restarts this effect, but None yields null, so nothing shows and the
            // reset does not loop.
            model.changeSnackbarType(DeviceLinkingBuyDeviceVS.SnackbarType.None)
        }
    }

    // Each sheet slot is chosen by its type in the state, and a None type composes nothing. Every
    // dismiss callback sets the type back to None, which removes the sheet.
    Scaffold(
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                DeviceLinkingBuyDeviceVS.BottomSheetType.None -> Unit
                // The current establishment id marks the selected row, and the choice goes back
                // through a ChangeEstablishmentReference built on the model.
                DeviceLinkingBuyDeviceVS.BottomSheetType.Establishments -> DeviceLinkingBuyDeviceEstablishmentsBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(DeviceLinkingBuyDeviceVS.BottomSheetType.None) },
                    onChangeEstablishment = ChangeEstablishmentReference(model),
                    idEstablishment = uiState.value.establishment.id,
                    establishments = uiState.value.establishments,
                )
            }
        },
        sideSheet = {
            when (uiState.value.sideSheetType) {
                DeviceLinkingBuyDeviceVS.SideSheetType.None -> Unit
                // The current card token marks the stored card in use, and picking another card
                // goes straight to model.changeCardToken.
                DeviceLinkingBuyDeviceVS.SideSheetType.Cards -> DeviceLinkingBuyDeviceCardsSideSheet(
                    onDismissRequest = { model.changeSideSheetType(DeviceLinkingBuyDeviceVS.SideSheetType.None) },
                    token = uiState.value.cardToken.token,
                    companyRelated = parentCompany,
                    onChangeCardToken = model::changeCardToken,
                )
            }
        },
        snackbarHostState = snackbarHostState,
        internet = isInternetAvailable,
    ) {
        // Only the display cutout's top inset is added as padding, so the content clears it while
        // the card stays centred in the remaining space.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // Same width caps as the other linking steps: none on Compact, 520dp on Medium and
            // 640dp above.
            val modifier = when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> Modifier.padding(MaterialTheme.ariPaddingScheme.three)
                WindowSizeEnum.Medium -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)

                else -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }
            // The width cap comes before fillMaxSize, so the card fills the space only up to that
            // cap. For example, on a 900dp-wide Medium window the card is 520dp wide and centred
            // by the Box.
            OutlinedCard(
                modifier = Modifier
                    .then(modifier)
                    .fillMaxSize(),
                shape = MaterialTheme.shapes.extraLarge
            ) {
                // The content receives the same model and state holder, the company as vm, and the
                // backPressed flag that guards its back action. onBackRequest is its back
                // navigation.
                DeviceLinkingBuyDeviceContent(
                    model = model,
                    onNavigationBack = onBackRequest,
                    vm = parentCompany,
                    uiState = uiState,
                    backPressed = backPressed
                )
            }
        }
    }
}
