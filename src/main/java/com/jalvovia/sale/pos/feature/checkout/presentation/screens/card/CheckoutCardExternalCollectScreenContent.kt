/*
 * Renders the body of a checkout step that records a card payment taken outside the app: an amount
 * and tip summary, a picker for the card brand, and fields for the card's last four digits and the
 * authorization code. The class keeps no state of its own. Every value it shows or edits lives in
 * a state holder passed in by the caller, so the caller reads the user's choices back from those
 * same holders. Reading them during composition makes the UI recompose whenever they change. Once
 * addPayment is true, the amount block gets enabled = false, the brand tiles ignore taps and both
 * text fields are disabled.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * pendingToPay is a plain value fixed for the life of the instance. The other parameters are
 * shared, mutable state holders: this class writes to them only from callbacks, and the caller
 * owns them.
 */
internal class CheckoutCardExternalCollectScreenContent(
    private val pendingToPay: Double,
    private val uiState: State<CheckoutVS>,
    private val amount: MutableDoubleState,
    private val tip: MutableDoubleState,
    private val addPayment: MutableState<Boolean>,
    private val bottomSheetType: MutableState<BottomSheetType>,
    private val subPaymentMethod: MutableState<SubPaymentMethodEnum>,
    private val lastFourDigits: MutableState<String>,
    private val authorizationCode: MutableState<String>,
) {

    /**
     * Being an operator, the instance can be called like a composable function. Unit.run makes the
     * whole body an expression of type Unit. Every read of .value or .doubleValue below subscribes
     * this composition to that state.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, paddingValues: PaddingValues) = Unit.run {
        // Read again on each recomposition, so a new currency in the view state is shown right
        // away.
        val currency = uiState.value.checkout.currency
        // The amount and tip change requests do not edit anything here; they only store which
        // sheet is wanted in bottomSheetType, which the caller shares. Picking a tip option writes
        // straight into tip. For example, choosing a tip of 5.0 sets tip.doubleValue to 5.0, and
        // the next composition passes tip = 5.0 back in.
        CheckoutAmount(
            currency = currency,
            total = pendingToPay,
            amount = amount.doubleValue,
            tip = tip.doubleValue,
            tipFirstPercent = uiState.value.tipFirstPercent,
            tipSecondPercent = uiState.value.tipSecondPercent,
            tipThirdPercent = uiState.value.tipThirdPercent,
            showTip = uiState.value.canApplyTip,
            onChangeAmountRequest = { bottomSheetType.value = BottomSheetType.Amount },
            onChangeTipRequest = { bottomSheetType.value = BottomSheetType.Tip },
            onChangeTip = { value -> tip.doubleValue = value },
            enabled = !addPayment.value
        )

        // Fixed heading for the brand picker, placed six padding units below the amount block.
        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.primary,
            text = "Selecciona el tipo de tarjeta"
        )
        // Lays the four brand tiles out in a row and wraps them onto more rows when the width runs
        // out, with the same spacing in both directions.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // Each tile follows the same pattern. Its border and check mark appear only when its
            // brand equals subPaymentMethod, and a tap stores its brand unless addPayment is set.
            // Because all four tiles compare against one shared state, only one can be selected at
            // a time. Tapping Amex while Visa is selected sets the value to Amex, and on
            // recomposition Visa loses its border and check.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large)
                    .size(size = MaterialTheme.ariObjectSize.ten)
                    .then(
                        if (subPaymentMethod.value == SubPaymentMethodEnum.Visa) {
                            // The border uses the same large shape as the clip, so the outline
                            // follows the rounded corners. When the tile is not selected,
                            // then(Modifier) adds nothing.
                            Modifier.border(Dp.one, MaterialTheme.ariColorScheme.primary, MaterialTheme.shapes.large)
                        } else Modifier
                    )
                    .clickable { if (!addPayment.value) subPaymentMethod.value = SubPaymentMethodEnum.Visa }
            ) {
                // The logo fills the whole tile. Its contentDescription is null, so accessibility
                // services get no label for it.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(com.jalvovia.common.android.library.logos.R.drawable.logo_square_visa),
                    contentDescription = null
                )
                // A check mark pinned to the bottom-end corner animates in or out whenever the
                // selected brand becomes or stops being this tile's brand.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    visible = subPaymentMethod.value == SubPaymentMethodEnum.Visa,
                    label = "animated_visibility",
                    content = {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.primary
                        )
                    }
                )
            }

            // Same as the Visa tile, but it selects SubPaymentMethodEnum.MasterCard and shows that
            // logo.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large)
                    .size(size = MaterialTheme.ariObjectSize.ten)
                    .then(
                        if (subPaymentMethod.value == SubPaymentMethodEnum.MasterCard) {
                            Modifier.border(Dp.one, MaterialTheme.ariColorScheme.primary, MaterialTheme.shapes.large)
                        } else Modifier
                    )
                    .clickable { if (!addPayment.value) subPaymentMethod.value = SubPaymentMethodEnum.MasterCard }
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(com.jalvovia.common.android.library.logos.R.drawable.logo_square_master_card),
                    contentDescription = null
                )
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    visible = subPaymentMethod.value == SubPaymentMethodEnum.MasterCard,
                    label = "animated_visibility",
                    content = {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.primary
                        )
                    }
                )
            }

            // Same as the Visa tile, but it selects SubPaymentMethodEnum.Amex and shows that logo.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large)
                    .size(size = MaterialTheme.ariObjectSize.ten)
                    .then(
                        if (subPaymentMethod.value == SubPaymentMethodEnum.Amex) {
                            Modifier.border(Dp.one, MaterialTheme.ariColorScheme.primary, MaterialTheme.shapes.large)
                        } else Modifier
                    )
                    .clickable { if (!addPayment.value) subPaymentMethod.value = SubPaymentMethodEnum.Amex }
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(com.jalvovia.common.android.library.logos.R.drawable.logo_square_amex),
                    contentDescription = null
                )
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    visible = subPaymentMethod.value == SubPaymentMethodEnum.Amex,
                    label = "animated_visibility",
                    content = {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.primary
                        )
                    }
                )
            }

            // Same as the Visa tile, but it selects SubPaymentMethodEnum.DinersClub and shows that
            // logo.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large)
                    .size(size = MaterialTheme.ariObjectSize.ten)
                    .then(
                        if (subPaymentMethod.value == SubPaymentMethodEnum.DinersClub) {
                            Modifier.border(Dp.one, MaterialTheme.ariColorScheme.primary, MaterialTheme.shapes.large)
                        } else Modifier
                    )
                    .clickable { if (!addPayment.value) subPaymentMethod.value = SubPaymentMethodEnum.DinersClub }
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club),
                    contentDescription = null
                )
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    visible = subPaymentMethod.value == SubPaymentMethodEnum.DinersClub,
                    label = "animated_visibility",
                    content = {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.primary
                        )
                    }
                )
            }
        }

        // Each field is at least 320 dp wide and uses weight(1, false), so the two fields share a
        // row when there is room and otherwise wrap onto separate rows. For example, in a 700 dp
        // row both fit side by side, since 320 + spacing + 320 is still under 700. In a 500 dp
        // row, the second field moves to a new row.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six)
        ) {
            // Holds the last four digits. The field displays whatever lastFourDigits holds and
            // only changes it through onValueChange.
            OutlinedTextField(
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one, false),
                enabled = !addPayment.value,
                value = lastFourDigits.value,
                onValueChange = { value ->
                    // Only keep input up to four characters long
                    if (value.length.isLte(Int.four)) {
                        // The value is stored only when its length is at most four. A paste of
                        // five or more characters is dropped whole rather than cut down, so the
                        // field keeps its previous text. Only the length is checked, and the
                        // number keyboard type is the only thing steering the user toward digits.
                        lastFourDigits.value = value
                    }
                },
                label = "Últimos 4 dígitos",
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true
            )

            // Every edit to the authorization code is stored as typed. There is no length check
            // and no keyboard type, so the default keyboard is used.
            OutlinedTextField(
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one, false),
                enabled = !addPayment.value,
                value = authorizationCode.value,
                onValueChange = { value -> authorizationCode.value = value },
                label = "Código de autorización",
                singleLine = true
            )
        }
    }
}
