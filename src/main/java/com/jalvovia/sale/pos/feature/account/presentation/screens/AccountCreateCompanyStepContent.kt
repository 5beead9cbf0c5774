/*
 * Picks which of the three company-creation step composables to draw and hands it the shared view
 * state plus only the callbacks that step uses. It is built once with the state and every
 * callback, then called like a function with the step to show, so callers never pass step-specific
 * callbacks themselves.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.account.presentation.model.MccVM
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS

/**
 * Renders the content of the current step of the company creation flow.
 */
internal class AccountCreateCompanyStepContent(
    private val uiState: AccountCreateCompanyVS,
    private val onRemoveDocumentIdentity: () -> Unit,
    private val onChangeDocumentIdentityNumberRequest: () -> Unit,
    private val onChangeCommercialName: (String) -> Unit,
    private val onChangeStepRequest: (AccountCreateCompanyVS.Step) -> Unit,
    private val onChangeCategory: (MccVM) -> Unit,
    private val onCreateCompanyRequest: () -> Unit,
    private val onSearchCategoryRequest: () -> Unit,
    private val onFinishRequest: () -> Unit,
) {

    /**
     * Being an operator, an instance is called as content(animation, step); each Step value maps
     * to exactly one branch, so a new Step needs its own branch here.
     */
    @Composable
    operator fun invoke(
        animation: AnimatedContentScope,
        step: AccountCreateCompanyVS.Step,
    ) {
        when (step) {
            // This step gets the identity and commercial-name callbacks, plus onChangeStepRequest
            // to move on.
            AccountCreateCompanyVS.Step.DocumentIdentity -> {
                // Both steps get the keyboard's bottom inset, as the screen itself passes it.
                AccountCreateCompanyDocumentIdentity(
                    uiState = uiState,
                    imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding(),
                    onRemoveDocumentIdentity = onRemoveDocumentIdentity,
                    onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
                    onChangeCommercialName = onChangeCommercialName,
                    onChangeStepRequest = onChangeStepRequest
                )
            }

            // Only the Category step receives onCreateCompanyRequest and onSearchCategoryRequest;
            // its state parameter is named vs rather than uiState.
            AccountCreateCompanyVS.Step.Category -> {
                // The ime inset is read during composition, so this padding updates as the
                // keyboard shows or hides.
                AccountCreateCompanyCategory(
                    vs = uiState,
                    imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding(),
                    onChangeStepRequest = onChangeStepRequest,
                    onChangeCategory = onChangeCategory,
                    onCreateCompanyRequest = onCreateCompanyRequest,
                    onSearchCategoryRequest = onSearchCategoryRequest
                )
            }

            // The finish step takes no keyboard padding, only the state and onFinishRequest.
            AccountCreateCompanyVS.Step.Finish -> {
                AccountCreateCompanyFinish(vs = uiState, onFinishRequest = onFinishRequest)
            }
        }
    }
}
