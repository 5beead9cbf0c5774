/*
 * Connects AccountCreateCompanyViewModel to the company-creation screen. It also manages the
 * screen's snackbar, its bottom sheet for the RUC number and its side sheet for category search.
 * State comes in through collectAsState, and user actions go back as view model method references.
 * Each snackbar type is handled as a one-shot event: once shown, the route resets the type to
 * None. The sheets appear whenever their type in the state is set, and closing a sheet sets its
 * type back to None.
 */
package com.jalvovia.sale.pos.feature.account.presentation.routes

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.sale.pos.feature.account.presentation.screens.AccountCreateCompanyScreen
import com.jalvovia.sale.pos.feature.account.presentation.sheet.side.AccountCreateCompanySearchCategorySideSheet
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateCompanyViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS

import org.koin.androidx.compose.koinViewModel

/**
 * The viewModel comes from Koin unless a caller passes one in, and hasPermission is handed to the
 * Scaffold as its internet flag.
 */
@Composable
internal fun AccountCreateCompanyRoute(
    hasPermission: Boolean,
    onFinishRequest: () -> Unit,
    viewModel: AccountCreateCompanyViewModel = koinViewModel()
) {
    // remember keeps the same host across recompositions, so a snackbar that is showing is not
    // lost when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Every new state the view model emits recomposes this route and re-evaluates the snackbar and
    // sheet branches below.
    val state by viewModel.state.collectAsState()

    // The effect restarts only when snackbarType changes. If a new type arrives while a snackbar
    // is showing, the running coroutine is cancelled and the new type is handled instead. When the
    // type is reset to None, the effect restarts and the None branch does nothing.
    LaunchedEffect(state.snackbarType) {
        when (val snackbarType = state.snackbarType) {
            is AccountCreateCompanyVS.SnackbarType.None -> Unit
            is AccountCreateCompanyVS.SnackbarType.Network -> {
                // Dismissing the current snackbar first makes the new message replace it instead
                // of waiting in the host's queue.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the Short snackbar times out or is dismissed, so the
                // reset below runs only after the message is gone.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "Revisa tu conexi\u00f3n a Internet",
                        duration = SnackbarDuration.Short
                    )
                )
                // Resetting to None changes the effect key again. Without this, a later error
                // equal to the current type would not change the key and would show no snackbar.
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }

            is AccountCreateCompanyVS.SnackbarType.ManyIncomplete -> {
                // The same dismiss, show and reset order is repeated in each branch; only the
                // message text differs.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "Tienes un empresa pendiente de completar su informaci\u00f3n",
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }

            is AccountCreateCompanyVS.SnackbarType.DocumentNotFound -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "El documento ingresado no existe",
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }

            is AccountCreateCompanyVS.SnackbarType.CompanyUnavailable -> {
                // This branch and the ones after it follow the same order, so a snackbar type
                // added later needs its own reset to stay repeatable.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "El RUC est\u00e1 dado de baja o no habido en Sunat.",
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }

            is AccountCreateCompanyVS.SnackbarType.CompanyExists -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No podemos usar este RUC. Comun\u00edcate con soporte.",
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }

            is AccountCreateCompanyVS.SnackbarType.Other -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No hemos podido validar el documento. Comunicacte con soporte",
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(AccountCreateCompanyVS.SnackbarType.None)
            }
        }
    }

    // The bottomSheet and sideSheet slots are driven only by state, so opening or closing a sheet
    // means changing its type in the view model.
    Scaffold(
        snackbarHostState = snackbarHostState,
        internet = hasPermission,
        bottomSheet = {
            when (state.bottomSheetType) {
                is AccountCreateCompanyVS.BottomSheetType.None -> Unit
                is AccountCreateCompanyVS.BottomSheetType.DocumentIdentity -> {
                    // The document type is fixed to Ruc, and the number entered is sent to
                    // changeDocumentIdentityNumber. Dismissing the sheet sets the bottom sheet
                    // type back to None, which removes this branch.
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(AccountCreateCompanyVS.BottomSheetType.None)
                        },
                        onChangeDocumentIdentityNumber = viewModel::changeDocumentIdentityNumber,
                        typeDocumentIdentity = TypeDocumentIdentityEnum.Ruc
                    )
                }
            }
        },
        sideSheet = {
            when (state.sideSheetType) {
                is AccountCreateCompanyVS.SideSheetType.None -> Unit
                is AccountCreateCompanyVS.SideSheetType.SearchCategory -> {
                    // The side sheet reads mccs and terms from the state. A null terms value
                    // becomes empty through ifNullEmpty, and requests to load more categories call
                    // viewModel.list.
                    AccountCreateCompanySearchCategorySideSheet(
                        onDismissRequest = {
                            viewModel.changeSideSheetType(AccountCreateCompanyVS.SideSheetType.None)
                        },
                        onChangeTerms = viewModel::updateTerms,
                        onChangeCategory = viewModel::changeCategory,
                        onLoadMoreMcc = viewModel::list,
                        mccs = state.mccs,
                        terms = state.terms.ifNullEmpty()
                    )
                }
            }
        }
    ) {
        // The document entry and category search requests from the screen only set a sheet type;
        // the Scaffold slots above then show the matching sheet.
        AccountCreateCompanyScreen(
            uiState = state,
            onRemoveDocumentIdentity = viewModel::removeDocumentIdentity,
            onChangeDocumentIdentityNumberRequest = {
                viewModel.changeBottomSheetType(AccountCreateCompanyVS.BottomSheetType.DocumentIdentity)
            },
            onChangeCommercialName = viewModel::changeCommercialName,
            onChangeStepRequest = viewModel::changeStep,
            onChangeCategory = viewModel::changeCategory,
            onSearchCategoryRequest = {
                viewModel.changeSideSheetType(AccountCreateCompanyVS.SideSheetType.SearchCategory)
            },
            onCreateCompanyRequest = viewModel::createCompany,
            onFinishRequest = onFinishRequest
        )
    }
}
