/*
 * Builds the point-of-sale screen for a preparation order from one TakePreparationOrderVS value
 * and a set of callbacks. It keeps no state of its own apart from the chip row's scroll state.
 * From top to bottom it draws a header, a banner for pending authorizations, two chips that switch
 * between pending and sent fires, an animated area showing the matching sub-screen, and a collect
 * button with the order total. Every user action goes up through a callback as it is, so the
 * caller must produce a new state (for example a flipped toFire) before the screen changes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.LockKeyholeUnlocked
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * Shares the callbacks between the two sub-screens. The pending view gets the course and product
 * create, fire, edit and delete callbacks, and the sent view gets the discount and cancel
 * callbacks. onPrintPreCheckRequest goes to both.
 */
@Composable
fun PreparationOrderScreen(
    uiState: TakePreparationOrderVS,
    onNavigationBackRequest: () -> Unit,
    onMenuRequest: () -> Unit,
    onChangeToFire: (Boolean) -> Unit,
    onCollectRequest: () -> Unit,
    onAuthorizeActionsRequest: () -> Unit,
    onCreatePreparationOrderXCourseRequest: () -> Unit,
    onPrintPreCheckRequest: () -> Unit,
    onFirePreparationOrderRequest: () -> Unit,
    onChangeGlobalDiscountRequest: () -> Unit,
    onChangePreparationOrderXCourseSelectionRequest: (courseId: String?) -> Unit,
    onCancelPreparationOrderXProductRequest: (productVM: PreparationOrderXProductVM) -> Unit,
    onDeletePreparationOrderXCourseRequest: (courseId: String) -> Unit,
    onDeletePreparationOrderXProductRequest: (courseId: String?, productId: String) -> Unit,
    onFirePreparationOrderXCourseRequest: (courseId: String?) -> Unit,
    onFirePreparationOrderXProductRequest: (productId: String) -> Unit,
    onEditPreparationOrderXProductRequest: (productId: String, courseId: String?, idProduct: String, idProductParent: String?) -> Unit,
    onChangeDiscountPreparationOrderXProductRequest: (productVM: PreparationOrderXProductVM) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // diningTable is nullable, so an order without a table yields a null name here and the
        // header falls back to the attention area's name.
        val diningTableName = uiState.diningTable?.name
        // The header shows loading only for LoadingType.Loading. The collect button below treats
        // any value other than None as loading, so other loading types show progress on the button
        // alone.
        PreparationOrderHeaderScreen(
            isLoading = uiState.loading == TakePreparationOrderVS.LoadingType.Loading,
            attentionName = if (diningTableName.isNull()) uiState.attentionArea.name else diningTableName,
            customerReference = uiState.customerReference,
            pax = uiState.pax,
            onNavigationBackRequest = onNavigationBackRequest,
            onMenuRequest = onMenuRequest
        )

        // The banner shows while at least one authorize action is Pending, and animates in and out
        // as that changes.
        AnimatedVisibility(
            visible = uiState.authorizeActions.any { it.authorizeActionState == AuthorizeActionStateEnum.Pending })
        {
            // Tapping anywhere on the card raises onAuthorizeActionsRequest.
            ColoredCard(
                modifier = Modifier.padding(
                    top = MaterialTheme.ariPaddingScheme.three
                ),
                colors = AriCardDefaults.cardColors(
                    containerColor = MaterialTheme.ariColorScheme.error,
                    contentColor = MaterialTheme.ariColorScheme.onError
                ),
                onClick = onAuthorizeActionsRequest
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Applies the same Pending filter as the visibility check, so the badge is at
                    // least one whenever the banner is visible. For example, three actions with
                    // two pending give a badge of 2.
                    Badge(
                        count = uiState.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Pending }.size,
                        colorStatusDefault = ColorStatusDefault.Error
                    )

                    // The weighted text takes the row's leftover width, which pushes the lock icon
                    // to the end.
                    Text("Autorizaciones pendientes", Modifier.weight(Float.one), style = MaterialTheme.typography.labelMedium)

                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Security.LockKeyholeUnlocked,
                        tint = LocalContentColor.current
                    )
                }
            }
        }

        // The scroll lets the chips slide sideways when they are wider than the screen. spacedBy
        // with CenterHorizontally centres them when they fit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.three,
                    vertical = MaterialTheme.ariPaddingScheme.four,
                ),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pending count adds loose products to the products inside every course. For
            // example, 2 loose products plus courses holding 3 and 1 give 6.
            ChoiceSingleChip(
                selected = uiState.toFire,
                onClick = { onChangeToFire(true) },
                label = stringResource(
                    id = R.string.preparation_order_fires_pending,
                    uiState.products.size + uiState.courses.sumOf { it.products.size }
                )
            )
            // The same sum is passed twice: as count it selects the plural form, and as the format
            // argument it is the number shown. Each fire contributes its loose products plus its
            // courses' products. For example, fires of (1 product, a course of 2) and (0 products,
            // a course of 4) give 7.
            ChoiceSingleChip(
                selected = uiState.toFire.not(),
                onClick = { onChangeToFire(false) },
                label = pluralStringResource(
                    id = R.plurals.preparation_order_fires_sent,
                    count = uiState.fires.sumOf { it.products.size + it.courses.sumOf { courseVM -> courseVM.products.size } },
                    uiState.fires.sumOf { it.products.size + it.courses.sumOf { courseVM -> courseVM.products.size } }
                )
            )
        }

        // The weight makes this area fill the height between the chips and the collect button.
        // Changing toFire animates between the two views.
        AnimatedContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one),
            targetState = uiState.toFire,
            label = "animated_content"
        ) { toFire ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // This branch tests the lambda's toFire and not uiState.toFire, so during the
                // transition the outgoing view keeps the state it was shown for.
                if (toFire) {
                    PreparationOrderFirePendingScreen(
                        uiState = uiState,
                        onCreatePreparationOrderXCourseRequest = onCreatePreparationOrderXCourseRequest,
                        onPrintPreCheckRequest = onPrintPreCheckRequest,
                        onFirePreparationOrderRequest = onFirePreparationOrderRequest,
                        onChangePreparationOrderXCourseSelectionRequest = onChangePreparationOrderXCourseSelectionRequest,
                        onDeletePreparationOrderXCourseRequest = onDeletePreparationOrderXCourseRequest,
                        onDeletePreparationOrderXProductRequest = onDeletePreparationOrderXProductRequest,
                        onFirePreparationOrderXCourseRequest = onFirePreparationOrderXCourseRequest,
                        onFirePreparationOrderXProductRequest = onFirePreparationOrderXProductRequest,
                        onEditPreparationOrderXProductRequest = onEditPreparationOrderXProductRequest
                    )
                } else {
                    // The sent view gets only the discount, cancel and pre-check callbacks, so
                    // sent items offer no edit, delete or fire actions.
                    PreparationOrderFireSentScreen(
                        uiState = uiState,
                        onChangeGlobalDiscountRequest = onChangeGlobalDiscountRequest,
                        onCancelPreparationOrderXProductRequest = onCancelPreparationOrderXProductRequest,
                        onPrintPreCheckRequest = onPrintPreCheckRequest,
                        onChangeDiscountPreparationOrderXProductRequest = onChangeDiscountPreparationOrderXProductRequest
                    )
                }
            }
        }

        // The label formats getTotal() with the state's currency. The button shows progress during
        // any loading. Whether a tap reaches onCollectRequest depends only on collectEnabled.
        Button(
            text = stringResource(
                R.string.preparation_order_collect,
                uiState.getTotal().toStringCurrencyWithSymbol(uiState.currency)
            ),
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            loading = uiState.loading != TakePreparationOrderVS.LoadingType.None,
            enabled = uiState.collectEnabled,
            onClick = onCollectRequest,
        )
    }
}
