package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

// Recomposition entry point: re-invokes the screen with the same arguments and refreshed change flags.
private fun takePreparationOrderNewScreenLambda40(
    uiState: TakePreparationOrderNewVS,
    f: Float,
    onChangeMultiKeypad: (Any?) -> Unit,
    onChangeKeypadGroup: (Any?) -> Unit,
    onChooseProduct: (Any?) -> Unit,
    onChangeSingleExpanded: (Any?) -> Unit,
    onChangeCourseExpanded: (Any?) -> Unit,
    onChangeWaiterNotifyExpanded: (Any?) -> Unit,
    onChangeFireExpanded: (Any?) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (Any?) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (Any?) -> Unit,
    onRemoveProductRequest: (Any?) -> Unit,
    onCancelProductRequest: (Any?) -> Unit,
    onDiscountProductRequest: (Any?) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
    i: Int,
    i1: Int,
    composer: Composer?,
    changed: Int
) {
    // Setting bit 0 of the first flags word forces this call, so the body runs again instead of
    // being skipped when every argument compares equal. The second word is passed on without that
    // bit. Both words go through updateChangedFlags rather than being reused raw, and the
    // arguments must stay in the same order as the screen's parameters.
    TakePreparationOrderNewScreen_sGh_dPk(
        uiState, f,
        onChangeMultiKeypad, onChangeKeypadGroup, onChooseProduct,
        onChangeSingleExpanded, onChangeCourseExpanded, onChangeWaiterNotifyExpanded, onChangeFireExpanded,
        onFireSingleRequest, onFireProductRequest, onFireCourseRequest, onFireWaiterNotifyRequest,
        onChangeProductRequest, onRemoveProductRequest, onCancelProductRequest, onDiscountProductRequest,
        onAuthorizeActionRequest, onGlobalDiscountRequest,
        composer,
        updateChangedFlags(i or 1), updateChangedFlags(i1),
    )
}
