/*
 * Renders the shopping-cart panel of the take-preparation-order screen from a single
 * TakePreparationOrderNewVS snapshot. It shows either an empty panel or a scrolling list of cards.
 * The list stacks, in a fixed order, a pending-authorization card, a global-discount card and four
 * expandable groups: singles, courses, waiter notifies and fired products. Expansion flags,
 * loading markers and the product lists all come from the view state, and every tap is reported
 * upward through the callbacks given to the top-level composable. Which actions a row offers
 * depends on its group, the group loading flag, the product's own loading flag, its state and
 * whether it carries an authorizeActionType.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.alignBottomLine
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.alignTopLine
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.lockKeyholeMinimalistic
import com.jalvovia.common.android.library.illustrations.R as IllustrationsR
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.Card
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.common.android.library.ui_compose.ui.rememberSwipeState
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Stateless entry point. It reads uiState and forwards each callback unchanged to the card that
 * uses it, except the four expand toggles. Those it wraps, so the child card only signals a click
 * and this function supplies the negated current flag. For example, with singleExpanded false a
 * click on the singles header calls onChangeSingleExpanded(true). The card only changes once the
 * caller updates uiState and the screen recomposes.
 */
@Composable
internal fun TakePreparationOrderShoppingCartScreen(
    uiState: TakePreparationOrderNewVS,
    onChangeSingleExpanded: (Boolean) -> Unit,
    onChangeCourseExpanded: (Boolean) -> Unit,
    onChangeWaiterNotifyExpanded: (Boolean) -> Unit,
    onChangeFireExpanded: (Boolean) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    onCancelProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (PreparationOrderXProductVM) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
) {
    // The animation key is a single Boolean, so the content only cross-fades when the cart
    // switches between empty and non-empty, not on every list change. Only the four product lists
    // count toward emptiness. When all four are empty the empty panel is shown, and the
    // authorization and global-discount cards are not rendered even if there is something for them
    // to show.
    AnimatedContent(
        targetState = uiState.products.isEmpty() && uiState.courses.isEmpty() &&
            uiState.waiterNotifies.isEmpty() && uiState.fires.isEmpty(),
        label = "animated_cart",
    ) { isEmpty ->
        if (isEmpty) {
            // Shown when none of the four product lists has entries; it offers no action, only the
            // illustration and fixed texts.
            EmptyPanel(
                painter = painterResource(IllustrationsR.drawable.ill_order),
                title = "Comanda vacía",
                message = "Agrega productos desde la carta para poder hacer un pedido"
            )
        } else {
            // Items are added conditionally in a fixed order: authorizations, global discount,
            // singles, courses, waiter notifies, fired products. A section with nothing to show
            // adds no item, so the next section moves up and the spacing between items stays
            // uniform. None of the items is given a key, so each is identified by its position in
            // this order.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // The card appears only while at least one authorization is still Pending. Its
                // badge counts the Pending authorizations.
                if (uiState.authorizeActions.any { it.authorizeActionState == AuthorizeActionStateEnum.Pending }) {
                    item {
                        // The count is computed with the same Pending filter as the condition
                        // above, so the badge is at least one whenever this card appears.
                        AuthorizeActionScreen(
                            onAuthorizeActionRequest = onAuthorizeActionRequest,
                            count = uiState.authorizeActions.count { it.authorizeActionState == AuthorizeActionStateEnum.Pending },
                        )
                    }
                }
                if (uiState.rawDiscount.isGtZero(if (uiState.percent) Int.two else uiState.currency.decimals)) {
                    item {
                        // Receives the raw value and both formatting inputs rather than a
                        // preformatted string, leaving the percent-or-currency choice to
                        // GlobalDiscountScreen.
                        GlobalDiscountScreen(
                            onGlobalDiscountRequest = onGlobalDiscountRequest,
                            percent = uiState.percent,
                            rawDiscount = uiState.rawDiscount,
                            currency = uiState.currency,
                        )
                    }
                }
                if (uiState.products.isNotEmpty()) {
                    item {
                        // Singles show a loading state only while uiState.loading is
                        // FireSingleGroup. Any other loading type, including the course one,
                        // leaves this group interactive. The same flag is passed down to every row
                        // of the group.
                        SingleScreen(
                            onChangeExpanded = { onChangeSingleExpanded(!uiState.singleExpanded) },
                            onChangeProductRequest = onChangeProductRequest,
                            onRemoveProductRequest = onRemoveProductRequest,
                            onFireSingleRequest = onFireSingleRequest,
                            onFireProductRequest = onFireProductRequest,
                            expanded = uiState.singleExpanded,
                            loading = uiState.loading == TakePreparationOrderNewVS.LoadingType.FireSingleGroup,
                            products = uiState.products,
                        )
                    }
                }
                if (uiState.courses.isNotEmpty()) {
                    item {
                        // Courses follow the same pattern with FireCourseGroup, but receive no
                        // per-product fire callback. Their products can only be fired together
                        // from the group header.
                        CourseScreen(
                            onChangeExpanded = { onChangeCourseExpanded(!uiState.courseExpanded) },
                            onChangeProductRequest = onChangeProductRequest,
                            onRemoveProductRequest = onRemoveProductRequest,
                            onFireCourseRequest = onFireCourseRequest,
                            expanded = uiState.courseExpanded,
                            loading = uiState.loading == TakePreparationOrderNewVS.LoadingType.FireCourseGroup,
                            products = uiState.courses,
                        )
                    }
                }
                if (uiState.waiterNotifies.isNotEmpty()) {
                    item {
                        // Waiter notifies get no loading flag and no change or remove callbacks;
                        // the group offers only a group fire and a per-product fire.
                        WaiterNotifyScreen(
                            onChangeExpanded = { onChangeWaiterNotifyExpanded(!uiState.waiterNotifyExpanded) },
                            onFireWaiterNotifyRequest = onFireWaiterNotifyRequest,
                            onFireProductRequest = onFireProductRequest,
                            expanded = uiState.waiterNotifyExpanded,
                            products = uiState.waiterNotifies,
                        )
                    }
                }
                if (uiState.fires.isNotEmpty()) {
                    item {
                        // Fired products get neither fire nor remove callbacks; their rows can
                        // only be cancelled or opened for a discount, and this group receives no
                        // loading flag.
                        FireScreen(
                            onChangeExpanded = { onChangeFireExpanded(!uiState.fireExpanded) },
                            onCancelProductRequest = onCancelProductRequest,
                            onDiscountProductRequest = onDiscountProductRequest,
                            expanded = uiState.fireExpanded,
                            products = uiState.fires,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Error-coloured card that acts as one tap target. Tapping anywhere on it calls
 * onAuthorizeActionRequest without saying which authorization was pressed; count is only
 * displayed.
 */
@Composable
internal fun LazyItemScope.AuthorizeActionScreen(
    onAuthorizeActionRequest: () -> Unit,
    count: Int,
) {
    Card(
        onClick = onAuthorizeActionRequest,
        colors = AriCardDefaults.cardColors(status = ColorStatusDefault.Error),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Badge, label and lock icon share one row; the label's weight(1f) pushes the icon to
            // the trailing edge whatever the width of the count.
            Badge(count = count, colorStatusDefault = ColorStatusDefault.Error)
            Text(
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                text = "Acciones por autorizar",
                color = LocalAriTextColor.current,
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.Security.lockKeyholeMinimalistic,
                tint = LocalContentColor.current,
            )
        }
    }
}

/**
 * Shows the order-wide discount. percent decides how rawDiscount is rendered:
 * toStringPercentWithSymbol when true, otherwise toStringCurrencyWithSymbol with currency. The
 * caller only adds this card when the discount passes its above-zero check, so there is no zero
 * branch here.
 */
@Composable
internal fun GlobalDiscountScreen(
    onGlobalDiscountRequest: () -> Unit,
    percent: Boolean,
    rawDiscount: Double,
    currency: CurrencyEnum,
) {
    // The whole card is the tap target for onGlobalDiscountRequest, coloured with the Alert
    // status.
    Card(
        onClick = onGlobalDiscountRequest,
        colors = AriCardDefaults.cardColors(status = ColorStatusDefault.Alert, false),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(imageVector = AriIcons.Icons.Outlined.Money.sale, tint = LocalContentColor.current)
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(StylesR.string.global_discount),
                style = MaterialTheme.typography.titleSmall,
            )
            // The same rawDiscount value is formatted one of two ways; currency is not used at all
            // when percent is true.
            Text(
                text = if (percent) {
                    rawDiscount.toStringPercentWithSymbol()
                } else {
                    rawDiscount.toStringCurrencyWithSymbol(currency)
                },
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Expandable group of products not yet fired. The header holds the expand toggle, title, count
 * badge and a fire button for the whole group. The body lists one SingleItem per product. expanded
 * and loading come from the caller, and the toggle only calls onChangeExpanded, so the card keeps
 * its state until the caller passes a new expanded value. Each per-product lambda captures its
 * product, so the callbacks passed in receive the instance that was rendered.
 */
@Composable
internal fun SingleScreen(
    onChangeExpanded: () -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    expanded: Boolean,
    loading: Boolean,
    products: List<PreparationOrderXProductVM>,
) {
    CardExpandable(
        expanded = expanded,
        divider = true,
        header = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is swapped through AnimatedContent keyed on expanded: alignTopLine
                // while expanded, alignBottomLine while collapsed. Both branches call the same
                // onChangeExpanded, so the new value is decided by the caller's negation, not
                // here. Neither button has a content description.
                AnimatedContent(targetState = expanded, label = "single_expanded") {
                    if (it) {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignTopLine,
                            contentDescription = null,
                            onClick = onChangeExpanded,
                        )
                    } else {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignBottomLine,
                            contentDescription = null,
                            onClick = onChangeExpanded,
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .weight(
                            1f
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    text = stringResource(R.string.preparation_order_fire_singles),
                    color = MaterialTheme.ariColorScheme.primary,
                    maxLines = Int.one,
                )
                // The badge counts every product in the group, whatever its own loading or
                // authorization state.
                Badge(count = products.size)
                // Group fire button; its loading comes only from the group flag, and no
                // per-product loading value reaches it.
                IconButton(
                    icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                    onClick = onFireSingleRequest,
                    loading = loading,
                    color = MaterialTheme.ariColorScheme.primary,
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement
                    .spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows are emitted in list order inside a plain Column, not a lazy list, so every
                // product of the group is composed with the card body. The group flag goes to
                // every row, so while the group is firing each row's card and fire button are
                // disabled together.
                products.forEach { product ->
                    SingleItem(
                        onChangeProductRequest = { onChangeProductRequest(product) },
                        onRemoveProductRequest = { onRemoveProductRequest(product) },
                        onFireProductRequest = { onFireProductRequest(product) },
                        product = product,
                        loading = loading,
                    )
                }
            }
        },
    )
}

/**
 * One not-yet-fired product. Swiping reveals a delete action that calls onRemoveProductRequest,
 * tapping the card calls onChangeProductRequest, and the cook button fires just this product. Two
 * separate gates apply. The swipe is offered only when authorizeActionType is null, while the card
 * and fire button are blocked only by loading, either the product's own or the group's. A product
 * with an authorization type can therefore still be edited and fired, but not swiped away.
 */
@Composable
private fun SingleItem(
    onChangeProductRequest: () -> Unit,
    onRemoveProductRequest: () -> Unit,
    onFireProductRequest: () -> Unit,
    product: PreparationOrderXProductVM,
    loading: Boolean,
) {
    // product.id is passed as the key of the swipe state. The rows sit in a forEach without a
    // key() wrapper, so this key is the only product identity the swipe state is given.
    SwipeToAction(
        state = rememberSwipeState(key = product.id),
        action = SwipeDefaults.actionDelete(
            onClick = onRemoveProductRequest
        ),
        loading = product.loading || loading,
        enabled = product.authorizeActionType.isNull(),
    ) {
        // enabled is the negation of the swipe's loading condition. With product.loading false and
        // loading true, the swipe shows loading and the card is disabled. Only when both are false
        // can the card be clicked.
        OutlinedCard(
            onClick = onChangeProductRequest,
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
            enabled = !product.loading && !loading,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = product.name,
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current
                    )
                    // background comes before padding in the chain, so the CircleShape pill is
                    // drawn behind the horizontal padding as well as the text, leaving room on
                    // both sides of the quantity. The text is the quantity formatted with the
                    // product's unit of measurement.
                    Text(
                        modifier = Modifier
                            .background(
                                MaterialTheme.ariColorScheme.tertiary,
                                CircleShape
                            )
                            .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                            .align(Alignment.Start),
                        text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.ariColorScheme.onTertiary,
                    )
                }
                // Per-product fire uses the same enabled rule as the card, but unlike the group
                // button it receives no loading value.
                IconButton(
                    icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                    onClick = onFireProductRequest,
                    color = MaterialTheme.ariColorScheme.primary,
                    enabled = !product.loading && !loading,
                )
            }
        }
    }
}

/**
 * Same layout and toggle behaviour as SingleScreen, titled with a fixed string instead of a string
 * resource. It takes no per-product fire callback, and its rows are CourseItem, which has no fire
 * button. Course products can only be fired as a whole group through onFireCourseRequest.
 */
@Composable
internal fun CourseScreen(
    onChangeExpanded: () -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    expanded: Boolean,
    loading: Boolean,
    products: List<PreparationOrderXProductVM>,
) {
    CardExpandable(
        expanded = expanded,
        divider = true,
        header = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnimatedContent(targetState = expanded, label = "course_expanded") {
                    if (it) {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignTopLine,
                            contentDescription = null,
                            onClick = onChangeExpanded,
                        )
                    } else {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignBottomLine,
                            contentDescription = null,
                            onClick = onChangeExpanded,
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .weight(
                            1f
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    text = "Sale junto",
                    color = MaterialTheme.ariColorScheme.primary,
                    maxLines = Int.one,
                )
                Badge(count = products.size)
                // The only fire control for course products; its loading reflects FireCourseGroup
                // through the caller.
                IconButton(
                    icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                    onClick = onFireCourseRequest,
                    loading = loading,
                    color = MaterialTheme.ariColorScheme.primary,
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement
                    .spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row captures its own product for the change and remove callbacks; the group
                // loading flag is passed to every row.
                products.forEach { product ->
                    CourseItem(
                        onChangeProductRequest = { onChangeProductRequest(product) },
                        onRemoveProductRequest = { onRemoveProductRequest(product) },
                        product = product,
                        loading = loading,
                    )
                }
            }
        },
    )
}

/**
 * Like SingleItem without the fire button. Swipe-to-remove needs a null authorizeActionType, and
 * the card's change action is blocked only while the product or the whole group is loading.
 */
@Composable
private fun CourseItem(
    onChangeProductRequest: () -> Unit,
    onRemoveProductRequest: () -> Unit,
    product: PreparationOrderXProductVM,
    loading: Boolean,
) {
    // Swipe state keyed by product.id, as in SingleItem.
    SwipeToAction(
        state = rememberSwipeState(key = product.id), action = SwipeDefaults.actionDelete(
            onClick = onRemoveProductRequest
        ),
        loading = product.loading || loading,
        enabled = product.authorizeActionType.isNull(),
    ) {
        OutlinedCard(
            onClick = onChangeProductRequest,
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
            enabled = !product.loading && !loading,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = product.name,
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current
                    )
                    Text(
                        modifier = Modifier
                            .background(
                                MaterialTheme.ariColorScheme.tertiary,
                                CircleShape
                            )
                            .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                            .align(Alignment.Start),
                        text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.ariColorScheme.onTertiary,
                    )
                }
            }
        }
    }
}

/**
 * Expandable group for waiter-notify products, with its header drawn on the alertContainer colour.
 * Unlike the other groups it takes no loading flag. Its rows cannot be changed, removed or swiped;
 * the only actions are the header's group fire and a fire button on each row.
 */
@Composable
internal fun WaiterNotifyScreen(
    onChangeExpanded: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    expanded: Boolean,
    products: List<PreparationOrderXProductVM>,
) {
    CardExpandable(
        expanded = expanded,
        divider = true,
        header = {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.ariColorScheme.alertContainer)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same expand toggle as the other groups, tinted onAlertContainer to match the
                // alert header background.
                AnimatedContent(
                    targetState = expanded,
                    label = "waiterNotify_expanded",
                ) {
                    if (it) {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignTopLine,
                            contentDescription = null,
                            color = MaterialTheme.ariColorScheme.onAlertContainer,
                            onClick = onChangeExpanded,
                        )
                    } else {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignBottomLine,
                            contentDescription = null,
                            color = MaterialTheme.ariColorScheme.onAlertContainer,
                            onClick = onChangeExpanded,
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .weight(
                            1f
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    text = "Mozo avisa",
                    color = MaterialTheme.ariColorScheme.onAlertContainer,
                    maxLines = Int.one,
                )
                // The badge uses the Alert status to match the header background.
                Badge(count = products.size, colorStatusDefault = ColorStatusDefault.Alert)
                // Group fire for waiter notifies. No loading or enabled value is passed, so
                // nothing in this file disables it.
                IconButton(
                    icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                    onClick = onFireWaiterNotifyRequest,
                    color = MaterialTheme.ariColorScheme.onAlertContainer,
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement
                    .spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the fire callback is bound per product; no other row action reports back.
                products.forEach { product ->
                    WaiterNotifyItem(
                        onFireProductRequest = { onFireProductRequest(product) },
                        product = product,
                    )
                }
            }
        },
    )
}

/**
 * Read-only card with a per-product fire button. The OutlinedCard gets no onClick and the row is
 * not wrapped in SwipeToAction, so firing this one product is the only interaction. The quantity
 * chip has no explicit align and relies on the column's Alignment.Start.
 */
@Composable
private fun WaiterNotifyItem(
    onFireProductRequest: () -> Unit,
    product: PreparationOrderXProductVM,
) {
    OutlinedCard(contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = product.name,
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current
                )
                Text(
                    modifier = Modifier
                        .background(
                            MaterialTheme.ariColorScheme.tertiary,
                            CircleShape
                        )
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
                    text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onTertiary,
                )
            }
            // Nothing in this file disables this button: neither product.loading nor any group
            // flag reaches it.
            IconButton(
                icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                onClick = onFireProductRequest,
                color = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}

/**
 * Expandable group of products already fired, with its header drawn on the successContainer
 * colour. The header has only toggle, title and count, with no fire button. Rows offer cancel and
 * discount instead of remove and change. No loading flag is passed, so what a row allows depends
 * only on the product's state and authorizeActionType.
 */
@Composable
internal fun FireScreen(
    onChangeExpanded: () -> Unit,
    onCancelProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (PreparationOrderXProductVM) -> Unit,
    expanded: Boolean,
    products: List<PreparationOrderXProductVM>,
) {
    CardExpandable(
        expanded = expanded,
        divider = true,
        header = {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.ariColorScheme.successContainer)
                    .fillMaxWidth()
                    .padding(end = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Toggle tinted onSuccessContainer for the success background; otherwise it
                // behaves like the other groups.
                AnimatedContent(targetState = expanded, label = "fire_expanded") {
                    if (it) {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignTopLine,
                            contentDescription = null,
                            color = MaterialTheme.ariColorScheme.onSuccessContainer,
                            onClick = onChangeExpanded,
                        )
                    } else {
                        IconButton(
                            icon = AriIcons.Icons.Outlined.Arrows.alignBottomLine,
                            contentDescription = null,
                            color = MaterialTheme.ariColorScheme.onSuccessContainer,
                            onClick = onChangeExpanded,
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .weight(
                            1f
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    text = "Comandados",
                    color = MaterialTheme.ariColorScheme.onSuccessContainer,
                    maxLines = Int.one,
                )
                // The badge is the last element in this header because there is no fire button
                // after it. The row's 12.dp end padding keeps it off the trailing edge.
                Badge(count = products.size, colorStatusDefault = ColorStatusDefault.Success)
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement
                    .spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row gets cancel and discount callbacks bound to its own product.
                products.forEach { product ->
                    FireItem(
                        onCancelProductRequest = { onCancelProductRequest(product) },
                        onDiscountProductRequest = { onDiscountProductRequest(product) },
                        product = product,
                    )
                }
            }
        },
    )
}

/**
 * One fired product, with three cases from the checks below. State Canceled: no swipe, no click
 * handler and a disabled card. Not cancelled but with authorizeActionType set: no swipe and no
 * click handler, yet the card stays enabled. Neither: swiping reveals the delete-style action,
 * which here calls onCancelProductRequest, and tapping calls onDiscountProductRequest.
 */
@Composable
private fun FireItem(
    onCancelProductRequest: () -> Unit,
    onDiscountProductRequest: () -> Unit,
    product: PreparationOrderXProductVM,
) {
    // No swipe state is passed, unlike the other rows, so SwipeToAction falls back to its own
    // default and nothing ties it to product.id.
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            onClick = onCancelProductRequest
        ),
        enabled = product.state != StatePreparationOrderEnum.Canceled && product.authorizeActionType.isNull(),
    ) {
        // onClick is nullable here. It gets the discount callback only when the product is not
        // Canceled and authorizeActionType.isNotNull() is false; otherwise null is passed. The
        // enabled argument checks only the Canceled state, so a product with an authorization type
        // keeps an enabled card with no click handler.
        OutlinedCard(
            onClick = if (product.state != StatePreparationOrderEnum.Canceled && !product.authorizeActionType.isNotNull()) {
                onDiscountProductRequest
            } else {
                null
            },
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
            enabled = product.state != StatePreparationOrderEnum.Canceled
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = product.name,
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current
                    )
                    // Same quantity chip as the other rows; cancelled products still show their
                    // quantity.
                    Text(
                        modifier = Modifier
                            .background(
                                MaterialTheme.ariColorScheme.tertiary,
                                CircleShape
                            )
                            .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                            .align(Alignment.Start),
                        text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.ariColorScheme.onTertiary,
                    )
                }
            }
        }
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun TakePreparationOrderShoppingCartScreen_Preview() {
    PreviewExpandedScreen {
    }
}
