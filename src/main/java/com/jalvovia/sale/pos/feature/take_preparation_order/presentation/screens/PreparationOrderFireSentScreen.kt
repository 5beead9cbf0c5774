/*
 * Draws the list of kitchen fires already sent for an order, followed by a bottom row with a
 * pre-check chip and a progress bar. PreparationOrderFireSentScreen reads TakePreparationOrderVS
 * and turns it into one flat LazyColumn: a global discount item, then for each fire a header, the
 * fire's own products, and each course's header and products. User actions go back up only through
 * the callback lambdas; nothing here changes state. PreparationOrderFireSentHeaderFire shows each
 * fire's state, and for an in-progress fire it asks calculateTime for the elapsed time since
 * creation as text.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.two
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.gift
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.checkRead
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bag5
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.packageTruck
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import java.util.Calendar
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Declared on ColumnScope so the animated list can take weight(1f) and fill the height left over
 * by the bottom row. The caller must therefore place it inside a Column.
 */
@Composable
fun ColumnScope.PreparationOrderFireSentScreen(
    uiState: TakePreparationOrderVS,
    onChangeGlobalDiscountRequest: () -> Unit,
    onCancelPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
    onPrintPreCheckRequest: () -> Unit,
    onChangeDiscountPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
    // The animation target is only whether fires is empty, so the transition runs only when the
    // list goes from empty to filled or back. Changes inside a non-empty list recompose the
    // LazyColumn directly.
    AnimatedContent(
        targetState = uiState.fires.isEmpty(),
        modifier = Modifier.fillMaxSize().weight(Float.one),
        label = "animated_content_preparation_order_fire_sent",
    ) { isEmpty ->
        if (isEmpty) {
            // Shown only when there are no fires. Title and message are fixed literals, not string
            // resources.
            EmptyPanel(
                painter =
                    painterResource(
                        com.jalvovia.common.android.library.illustrations.R.drawable.ill_products,
                    ),
                title = "Comanda vacía",
                message = "Agrega productos desde la carta para poder hacer un pedido",
            )
        } else {
            // clipToBounds keeps list content from drawing outside the weighted area, for example
            // over the chip row below. Horizontal padding sits on contentPadding, so items scroll
            // edge to edge but lay out inset.
            LazyColumn(
                modifier = Modifier.fillMaxSize().clipToBounds(),
                contentPadding =
                    PaddingValues(
                        start = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.three,
                    ),
            ) {
                // The discount item has no key, so Compose uses a positional key. It always stays
                // first.
                item {
                    GlobalDiscountItem(
                        uiState = uiState,
                        onChangeGlobalDiscountRequest = onChangeGlobalDiscountRequest,
                    )
                }

                // Fire, product and course ids all become keys in the same LazyColumn, which
                // requires every key to be unique. If, say, a fire and a product share an id, the
                // list throws at runtime.
                uiState.fires.forEachIndexed { index, preparationOrderXFireVM ->
                    item(key = preparationOrderXFireVM.id) {
                        // The first fire header gets zero top padding so it sits directly under
                        // the discount item. A fire at index 1 or later gets padding three to
                        // separate it from the previous fire's items.
                        PreparationOrderFireSentHeaderFire(
                            title = stringResource(R.string.preparation_order_fire_number, preparationOrderXFireVM.sequence.toString()),
                            state = preparationOrderXFireVM.state,
                            createdAt = preparationOrderXFireVM.createdAt,
                            top = if (index == 0) Dp.zero else MaterialTheme.ariPaddingScheme.three,
                        )
                    }

                    // Products attached directly to the fire are not indented. Tapping one
                    // forwards that product to the discount-change callback.
                    preparationOrderXFireVM.products.forEach { product ->
                        item(key = product.id) {
                            PreparationOrderFireSentItem(
                                product = product,
                                onClick = { onChangeDiscountPreparationOrderXProductRequest(product) },
                            )
                        }
                    }

                    preparationOrderXFireVM.courses.forEach { course ->
                        item(key = course.id) {
                            // The course number is left-padded to two digits: sequence 3 gives
                            // "03", 12 stays "12", and 123 stays "123" because padStart never
                            // truncates.
                            PreparationOrderFireSentHeaderCourse(
                                title = stringResource(R.string.preparation_order_course_number, course.sequence.toString().padStart(Int.two, '0')),
                            )
                        }

                        course.products.forEach { courseProduct ->
                            item(key = courseProduct.id) {
                                // Course products get a start padding of three, so they line up
                                // under the indented course header.
                                PreparationOrderFireSentItem(
                                    product = courseProduct,
                                    start = MaterialTheme.ariPaddingScheme.three,
                                    onClick = { onChangeDiscountPreparationOrderXProductRequest(courseProduct) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The chip and the progress bar share this Box. The bar is aligned top-start and overlays the
    // chip row rather than pushing it down.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The chip is enabled only when loading is None and preCheckEnabled is true. Any other
        // loading type disables it, not only RequestingServer.
        AssistChip(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            label = stringResource(R.string.preparation_order_pre_check),
            onClick = onPrintPreCheckRequest,
            enabled = uiState.loading is TakePreparationOrderVS.LoadingType.None && uiState.preCheckEnabled,
        )

        // The bar appears only for RequestingServer. Other non-None loading types disable the chip
        // without showing a bar.
        androidx.compose.animation.AnimatedVisibility(
            visible = uiState.loading is TakePreparationOrderVS.LoadingType.RequestingServer,
        ) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outlineVariant,
            )
        }
    }
}

/**
 * Header row for one fire: a title that takes the remaining width, a state label, and a colored
 * dot.
 */
@Composable
private fun PreparationOrderFireSentHeaderFire(
    title: String,
    state: StatePreparationOrderEnum,
    createdAt: Date,
    top: Dp,
) {
    Row(
        modifier =
            Modifier
                .padding(top = top)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(Float.one),
            text = title,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )

        // This is a `when` used as an expression over the enum, so it must stay exhaustive. Adding
        // a StatePreparationOrderEnum value fails compilation here and in the color mapping below
        // until both are updated.
        val strState =
            when (state) {
                // The elapsed text is computed only when this header composes. Nothing here
                // schedules a refresh, so the shown minutes stay as they were until something else
                // causes recomposition.
                StatePreparationOrderEnum.InProgress -> calculateTime(LocalContext.current, createdAt)
                StatePreparationOrderEnum.Fire -> stringResource(R.string.preparation_order_state_fire)
                StatePreparationOrderEnum.Pending -> stringResource(R.string.preparation_order_state_pending)
                StatePreparationOrderEnum.Done -> stringResource(R.string.preparation_order_state_done)
                StatePreparationOrderEnum.Canceled -> stringResource(R.string.preparation_order_state_canceled)
                StatePreparationOrderEnum.Finished -> stringResource(R.string.preparation_order_state_finish)
            }

        Text(
            text = strState,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )

        // The colors are not one-to-one with states: InProgress and Finished both map to Positive,
        // and Fire and Pending both map to Neutral. The dot alone cannot tell those pairs apart;
        // the text label beside it does.
        val color =
            when (state) {
                StatePreparationOrderEnum.InProgress -> ColorStatusDefault.Positive
                StatePreparationOrderEnum.Fire -> ColorStatusDefault.Neutral
                StatePreparationOrderEnum.Pending -> ColorStatusDefault.Neutral
                StatePreparationOrderEnum.Done -> ColorStatusDefault.Success
                StatePreparationOrderEnum.Canceled -> ColorStatusDefault.Error
                StatePreparationOrderEnum.Finished -> ColorStatusDefault.Positive
            }

        // The color is resolved during composition, so the drawBehind lambda only captures a ready
        // color value.
        val containerColor = color.colorStatus().stateContainerColor().value

        // The dot's diameter equals padding three. drawCircle with no radius or center uses half
        // the smaller side and the box center, so it fills the square exactly.
        Box(
            modifier =
                Modifier
                    .size(MaterialTheme.ariPaddingScheme.three)
                    .drawBehind {
                        drawCircle(color = containerColor)
                    },
        )
    }
}

/**
 * Course header, indented by three at the start so it lines up with the indented course products.
 * Its top padding of three separates it from the items before it.
 */
@Composable
internal fun PreparationOrderFireSentHeaderCourse(title: String) {
    Text(
        modifier =
            Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.three, top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
        text = title,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )
}

/**
 * Card for one product, used for both fire-level and course-level products. start is the only
 * layout difference between them, and a null onClick makes the card non-clickable.
 */
@Composable
internal fun PreparationOrderFireSentItem(
    product: PreparationOrderXProductVM,
    start: Dp = Dp.zero,
    onClick: (() -> Unit)?,
) {
    // Canceled products get an error-colored border. All other states use the normal outline
    // color.
    val statusOutline =
        if (product.state == StatePreparationOrderEnum.Canceled) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.outline
        }

    // On-the-house products get no click handler, so their discount cannot be changed from here.
    // Canceled products are passed enabled = false, which also blocks the click.
    OutlinedCard(
        modifier =
            Modifier
                .padding(start = start),
        onClick = if (product.onTheHouse) null else onClick,
        enabled = product.state != StatePreparationOrderEnum.Canceled,
        colors =
            AriCardDefaults.outlinedCardColors(
                containerColor = MaterialTheme.ariColorScheme.surface,
                borderColor = statusOutline,
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(Float.one).align(Alignment.CenterVertically),
                text = product.name,
                style = MaterialTheme.typography.titleSmall,
                color =
                    if (product.state == StatePreparationOrderEnum.Canceled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurfaceVariant
                    },
            )

            // A warning triangle is shown whenever an authorize action type is set, whatever the
            // product's state.
            if (product.authorizeActionType != null) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle,
                    contentDescription = null,
                    tint = MaterialTheme.ariColorScheme.error,
                )
            }

            // Canceled products show neither the gift nor the sale icon. The `when` stops at the
            // first match, so an on-the-house product with a positive discount shows only the
            // gift.
            if (product.state != StatePreparationOrderEnum.Canceled) {
                when {
                    product.onTheHouse ->
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.EssentionalUI.gift,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.warning,
                        )

                    product.saleDiscount.isGtZero(product.currency) ->
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.Money.sale,
                            contentDescription = null,
                            tint = MaterialTheme.ariColorScheme.safe,
                        )
                }
            }

            // This `when` is a statement, so the null for InPlace just means no icon. PickUp and
            // ToGo share the same bag icon, so they look identical on the card.
            when (product.shippingType) {
                ShippingTypeEnum.PickUp, ShippingTypeEnum.ToGo ->
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.bag5,
                        contentDescription = null,
                    )

                ShippingTypeEnum.InPlace -> null
                ShippingTypeEnum.Delivery ->
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.packageTruck,
                        contentDescription = null,
                    )
            }

            // Only Done and Finished get a read-status icon; every other state shows nothing here.
            when (product.state) {
                StatePreparationOrderEnum.Done ->
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                        contentDescription = null,
                    )

                StatePreparationOrderEnum.Finished ->
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.checkRead,
                        contentDescription = null,
                    )

                else -> null
            }
        }

        // isNotBlank hides the bundle line when the text is empty or only whitespace.
        if (product.bundle.isNotBlank()) {
            Text(
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.two)
                        .fillMaxWidth(),
                text = product.bundle,
                style = MaterialTheme.typography.bodySmall,
                color =
                    if (product.state == StatePreparationOrderEnum.Canceled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurface
                    },
            )
        }

        // The note is drawn as two texts: a fixed label from resources, then the note itself. Both
        // are hidden together when the note is blank.
        if (product.note.isNotBlank()) {
            Text(
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.two)
                        .fillMaxWidth(),
                text = stringResource(R.string.preparation_order_note),
                style = MaterialTheme.typography.bodySmall,
                color =
                    if (product.state == StatePreparationOrderEnum.Canceled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurface
                    },
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = product.note,
                style = MaterialTheme.typography.bodySmall,
                color =
                    if (product.state == StatePreparationOrderEnum.Canceled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurface
                    },
            )
        }

        // Bottom row: quantity with its unit on the left, taking the free width. On the right,
        // canceled products show a canceled tag instead of their total, so a canceled line never
        // shows a price.
        Row(
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text =
                    product.quantity.toStringUnitMeasurementWithSymbol(
                        product.unitMeasurementType,
                    ),
                style = MaterialTheme.typography.labelLarge,
                color =
                    if (product.state == StatePreparationOrderEnum.Canceled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurface
                    },
            )

            if (product.state == StatePreparationOrderEnum.Canceled) {
                Tag(
                    label = stringResource(R.string.preparation_order_state_canceled_product),
                    colorStatus = ColorStatusDefault.Error.colorStatus(),
                )
            } else {
                Text(
                    text =
                        product.total.toStringCurrencyWithSymbol(
                            product.currency,
                        ),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Formats the time since createdDate in the largest fitting unit. Every conversion uses toInt,
 * which truncates: 59 s gives the "few moments ago" text; 90 s gives 1 minute; 2 h 35 m 50 s gives
 * hours 2 and minutes 35; 1 d 3 h 20 m gives day 1, hour 3, minute 20. A createdDate in the future
 * makes diff negative, which is below one minute and also gives the "few moments ago" text.
 */
private fun calculateTime(context: Context, createdDate: Date): String {
    // timeInMillis is epoch milliseconds, so the device time zone does not affect the difference.
    // Only the device clock does.
    val calendar = Calendar.getInstance()
    val currentDate = calendar.timeInMillis
    val createdDateTime = createdDate.time
    val diff = (currentDate - createdDateTime).toDuration(DurationUnit.MILLISECONDS)

    return when {
        diff < Int.one.toDuration(DurationUnit.MINUTES) ->
            context.getString(R.string.preparation_order_fire_time_few_moment_ago)
        diff < Int.one.toDuration(DurationUnit.HOURS) ->
            context.getString(R.string.preparation_order_fire_time_minutes, diff.toInt(DurationUnit.MINUTES))
        diff < Int.one.toDuration(DurationUnit.DAYS) -> {
            val hour = diff.toInt(DurationUnit.HOURS)
            // The remainder after whole hours is converted to minutes, so the minutes value is
            // always 0 to 59.
            val minute = (diff - hour.toDuration(DurationUnit.HOURS)).toInt(DurationUnit.MINUTES)
            context.getString(R.string.preparation_order_fire_time_hours, hour, minute)
        }

        else -> {
            val day = diff.toInt(DurationUnit.DAYS)
            // Days are subtracted first, then hours, so hour falls in 0 to 23 and minute in 0 to
            // 59 for the remaining time.
            val hour = (diff - day.toDuration(DurationUnit.DAYS)).toInt(DurationUnit.HOURS)
            val minute =
                (diff - day.toDuration(DurationUnit.DAYS) - hour.toDuration(DurationUnit.HOURS))
                    .toInt(DurationUnit.MINUTES)
            context.getString(R.string.preparation_order_fire_time_days, day, hour, minute)
        }
    }
}

/**
 * The preview only sets up the compact screen frame; nothing inside it renders this screen.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderFireSent_Compact_Preview() {
    PreviewCompactScreen {
    }
}
