/*
 * Renders the part of a preparation order that has not been fired yet, as an accordion list with
 * the order-level action chips below it. PreparationOrderFirePendingScreen reads everything from
 * one TakePreparationOrderVS and reports every tap through callbacks, keeping no state of its own
 * besides the scroll position. The list shows one header for products outside any course and one
 * header per course, drawn by PreparationOrderFirePendingHeader, with product cards from
 * PreparationOrderFirePendingItem. Which section is open comes only from
 * uiState.idPreparationOrderXCourse, so the caller must write the selection callback's value back
 * into the state for the accordion to move. uiState.loading gates nearly every control.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.two
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * Must be called inside a Column: the list takes weight 1 of the parent, so it gets the height the
 * chip bar leaves over, and the chip bar is laid out after it. The edit callback receives the
 * product's id, its idPreparationOrderXCourse with a blank value mapped to null, its idProduct and
 * its idProductParent, in that order.
 */
@Composable
internal fun ColumnScope.PreparationOrderFirePendingScreen(
    uiState: TakePreparationOrderVS,
    onCreatePreparationOrderXCourseRequest: () -> Unit,
    onPrintPreCheckRequest: () -> Unit,
    onFirePreparationOrderRequest: () -> Unit,
    onChangePreparationOrderXCourseSelectionRequest: (id: String?) -> Unit,
    onDeletePreparationOrderXCourseRequest: (id: String) -> Unit,
    onDeletePreparationOrderXProductRequest: (id: String?, productIdentifier: String) -> Unit,
    onFirePreparationOrderXCourseRequest: (id: String) -> Unit,
    onFirePreparationOrderXProductRequest: (id: String) -> Unit,
    onEditPreparationOrderXProductRequest: (id: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String?) -> Unit
) {
    // The target is a single Boolean, so the transition runs only when the order switches between
    // having nothing at all and having any product or course. Adding another product to an order
    // that already has content just recomposes the list.
    AnimatedContent(
        targetState = uiState.products.isEmpty() && uiState.courses.isEmpty(),
        label = "animated_content_preparation_order_fire_pending",
        modifier = Modifier
            .fillMaxSize()
            .weight(weight = Float.one)
    ) { isEmpty ->
        if (isEmpty) {
            // Shown only when both products and courses are empty. A course with no products still
            // counts as content, so in that case the list appears with just the headers.
            EmptyPanel(
                painter = painterResource(com.jalvovia.common.android.library.illustrations.R.drawable.ill_order),
                title = "Comanda vacía",
                message = "Agrega productos desde la carta para poder hacer un pedido"
            )
        } else {
            // Items are emitted in a fixed order: the no-course header, then its products if that
            // section is open, then each course header followed by its products if that course is
            // open. The content padding is horizontal only, so there is no extra space above the
            // first card or below the last.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds(),
                contentPadding = PaddingValues(
                    start = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                ),
            ) {
                // Header of the products without a course
                item {
                    // The count is uiState.products.size even while this section is collapsed. Its
                    // click always selects null rather than toggling, so tapping it while it is
                    // already open keeps it open.
                    PreparationOrderFirePendingHeader(
                        enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None,
                        title = "Sin tiempo",
                        count = uiState.products.size,
                        expanded = uiState.idPreparationOrderXCourse.isNull(),
                        onClick = { onChangePreparationOrderXCourseSelectionRequest(null) },
                        onFire = { onFirePreparationOrderXCourseRequest("") }
                    )
                }

                // The no-course section and the courses share one selection value. A null value
                // means this section is open, so opening any course closes it, and selecting null
                // closes whichever course was open.
                if (uiState.idPreparationOrderXCourse.isNull()) {
                    // Each product becomes its own lazy item keyed by product.id. These keys share
                    // one key space with the course and course-product keys below, and LazyColumn
                    // throws on a duplicate key.
                    uiState.products.forEach { product ->
                        item(key = product.id) {
                            // canFire is always true here, so every pending product shows a fire
                            // control. loading is true for any loading type other than None, not
                            // only RequestingServer. A blank idPreparationOrderXCourse is reported
                            // to the edit callback as null.
                            PreparationOrderFirePendingItem(
                                loading = uiState.loading != TakePreparationOrderVS.LoadingType.None,
                                product = product,
                                canFire = true,
                                onEdit = {
                                    onEditPreparationOrderXProductRequest(
                                        product.id,
                                        product.idPreparationOrderXCourse.ifBlank { null },
                                        product.idProduct,
                                        product.idProductParent
                                    )
                                },
                                onFire = { onFirePreparationOrderXProductRequest(product.id) }
                            )
                        }
                    }
                }

                // Courses are listed in the order of uiState.courses; nothing here sorts them by
                // sequence.
                uiState.courses.forEach { course ->
                    item(key = course.id) {
                        // The title left-pads course.sequence with '0' to a width of Int.two
                        // characters. Padding never truncates, so a sequence longer than that
                        // width is shown whole. Clicking the open course sends null, which
                        // collapses it and opens the no-course section; clicking a closed course
                        // sends its id.
                        PreparationOrderFirePendingHeader(
                            enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None,
                            title = stringResource(R.string.preparation_order_course_number, course.sequence.toString().padStart(Int.two, '0')),
                            count = course.products.size,
                            expanded = uiState.idPreparationOrderXCourse == course.id,
                            onClick = {
                                onChangePreparationOrderXCourseSelectionRequest(
                                    if (uiState.idPreparationOrderXCourse == course.id) null else course.id
                                )
                            },
                            onFire = { onFirePreparationOrderXCourseRequest(course.id) }
                        )
                    }

                    // A course's products are emitted only while it is the selected course, so a
                    // closed course adds a single lazy item however many products it holds.
                    if (uiState.idPreparationOrderXCourse == course.id) {
                        course.products.forEach { courseProduct ->
                            item(key = courseProduct.id) {
                                PreparationOrderFirePendingItem(
                                    loading = uiState.loading != TakePreparationOrderVS.LoadingType.None,
                                    product = courseProduct,
                                    canFire = true,
                                    onEdit = {
                                        onEditPreparationOrderXProductRequest(
                                            courseProduct.id,
                                            courseProduct.idPreparationOrderXCourse.ifBlank { null },
                                            courseProduct.idProduct,
                                            courseProduct.idProductParent
                                        )
                                    },
                                    onFire = { onFirePreparationOrderXProductRequest(courseProduct.id) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The Box lets the progress indicator be drawn on top of the chip row at its top-start corner
    // instead of being placed beside the chips.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The row scrolls horizontally so all three chips stay reachable on narrow screens.
        // spacedBy with CenterHorizontally centres them when they fit in the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = rememberScrollState())
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Creating a course only requires the loading type to be None; it does not depend on
            // the order having any products.
            AssistChip(
                onClick = onCreatePreparationOrderXCourseRequest,
                enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None,
                label = stringResource(R.string.preparation_order_course)
            )

            // Pre-check needs both an idle screen and uiState.preCheckEnabled, which is decided
            // outside this screen.
            AssistChip(
                onClick = onPrintPreCheckRequest,
                enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None &&
                        uiState.preCheckEnabled,
                label = stringResource(R.string.preparation_order_pre_check)
            )

            // Firing the whole order needs both an idle screen and uiState.fireEnabled. The
            // per-course and per-product fire controls above never check fireEnabled.
            AssistChip(
                onClick = onFirePreparationOrderRequest,
                enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None &&
                        uiState.fireEnabled,
                label = stringResource(R.string.preparation_order_fire)
            )
        }

        // The spinner shows only for RequestingServer, while the chips are disabled for every
        // loading type other than None. Any other loading type therefore disables the chips
        // without showing a spinner.
        androidx.compose.animation.AnimatedVisibility(visible = uiState.loading == TakePreparationOrderVS.LoadingType.RequestingServer) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Draws one collapsible section header. The leading icon shows minus when expanded and plus when
 * collapsed, and tapping it calls onClick; the trailing cook icon calls onFire. enabled is handed
 * to OutlinedCard as is, so how a disabled header behaves is decided there. count goes straight
 * into a Badge with no upper limit applied here.
 */
@Composable
internal fun PreparationOrderFirePendingHeader(
    enabled: Boolean,
    title: String,
    count: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    onFire: () -> Unit
) {
    OutlinedCard(
        onLeadingIconClick = onClick,
        enabled = enabled,
        leadingIcon = if (expanded) {
            AriIcons.Icons.Outlined.EssentionalUI.minusCircle
        } else {
            AriIcons.Icons.Outlined.EssentionalUI.addCircle
        },
        trailingIcon = AriIcons.Icons.Outlined.FoodKitchen.cook,
        onTrailingIconClick = onFire,
    ) {
        // The title takes all remaining width, so a long course title wraps instead of pushing the
        // badge out of the card.
        Row(
            modifier = Modifier.weight(weight = Float.one),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(weight = Float.one),
                text = title,
                color = localAriTextColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            Badge(count)
        }
    }
}

/**
 * Card for one pending product. While loading, the card's click is removed by passing a null
 * onClick, but enabled stays true. canFire decides whether a fire control is drawn at all, and
 * loading then picks between the animation and the button. The order of content is the name row,
 * the optional bundle, the optional note, then the quantity and total row.
 */
@Composable
internal fun PreparationOrderFirePendingItem(
    loading: Boolean,
    product: PreparationOrderXProductVM,
    canFire: Boolean,
    onEdit: () -> Unit,
    onFire: () -> Unit,
) {
    OutlinedCard(
        modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.three),
        onClick = if (loading) null else onEdit,
        enabled = true,
        colors = AriCardDefaults.outlinedCardColors(containerColor = MaterialTheme.ariColorScheme.surface)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .weight(weight = Float.one)
                    .align(alignment = Alignment.CenterVertically),
                text = product.name,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )

            if (canFire) {
                // loading is a screen-wide flag, so while any request runs, every product's fire
                // control turns into the animation, not only the one that was tapped.
                if (loading) {
                    // rememberLottieComposition loads the raw resource asynchronously, so
                    // composition is null at first and the animation draws nothing until loading
                    // finishes.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_frying_pan)
                    )

                    // The Box takes the icon button's size, so swapping between button and
                    // animation keeps the row height and the title width unchanged.
                    Box(
                        modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                        contentAlignment = Alignment.Center
                    ) {
                        LottieAnimation(
                            modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconSize),
                            composition = composition,
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                } else {
                    // Tapping this button calls onFire directly. Any guard against double firing
                    // comes from the caller switching loading on.
                    IconButton(
                        icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                        contentColor = MaterialTheme.ariColorScheme.primary,
                        onClick = onFire
                    )
                }
            }
        }

        // bundle and note are checked with isNotBlank, so whitespace-only text never adds an empty
        // line to the card.
        if (product.bundle.isNotBlank()) {
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                text = product.bundle,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // A note is drawn as two texts: a label from resources, followed by the note itself.
        if (product.note.isNotBlank()) {
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                text = stringResource(R.string.preparation_order_note),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = product.note,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Bottom row: the quantity on the left, and the total pushed to the right edge by weight 1
        // together with TextAlign.End.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity and the total are formatted with each product's own unitMeasurementType
            // and currency, so products in one list may show different units or currencies.
            Text(
                text = product.quantity.toStringUnitMeasurementWithSymbol(
                    unitMeasurementType = product.unitMeasurementType
                ),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )

            Text(
                modifier = Modifier.weight(weight = Float.one),
                text = product.total.toStringCurrencyWithSymbol(
                    currency = product.currency
                ),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Each preview wraps the screen in a Column because the screen is a ColumnScope extension, and
 * every callback is a no-op. This one renders the Init mock state unchanged.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderFirePending_Empty_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            PreparationOrderFirePendingScreen(
                uiState = Mock.Ui.TakePreparationOrderVS.Init,
                onCreatePreparationOrderXCourseRequest = {},
                onPrintPreCheckRequest = {},
                onFirePreparationOrderRequest = {},
                onChangePreparationOrderXCourseSelectionRequest = {},
                onDeletePreparationOrderXCourseRequest = {},
                onDeletePreparationOrderXProductRequest = { _, _ -> },
                onFirePreparationOrderXCourseRequest = {},
                onFirePreparationOrderXProductRequest = {},
                onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
            )
        }
    }
}

/**
 * Adds mocked products outside any course. Whether their cards appear depends on Init leaving
 * idPreparationOrderXCourse null, since the no-course section is open only then.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderFirePending_Product_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            PreparationOrderFirePendingScreen(
                uiState = Mock.Ui.TakePreparationOrderVS.Init.copy(
                    products = Mock.Ui.PreparationOrderXProductVM.GetPreparationOrderXProducts()
                ),
                onCreatePreparationOrderXCourseRequest = {},
                onPrintPreCheckRequest = {},
                onFirePreparationOrderRequest = {},
                onChangePreparationOrderXCourseSelectionRequest = {},
                onDeletePreparationOrderXCourseRequest = {},
                onDeletePreparationOrderXProductRequest = { _, _ -> },
                onFirePreparationOrderXCourseRequest = {},
                onFirePreparationOrderXProductRequest = {},
                onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
            )
        }
    }
}

/**
 * Courses only. The no-course header still appears with a count of zero, because the list is shown
 * as soon as courses is non-empty.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderFirePending_Course_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            PreparationOrderFirePendingScreen(
                uiState = Mock.Ui.TakePreparationOrderVS.Init.copy(
                    courses = Mock.Ui.PreparationOrderXCourseVM.GetPreparationOrderXCourses()
                ),
                onCreatePreparationOrderXCourseRequest = {},
                onPrintPreCheckRequest = {},
                onFirePreparationOrderRequest = {},
                onChangePreparationOrderXCourseSelectionRequest = {},
                onDeletePreparationOrderXCourseRequest = {},
                onDeletePreparationOrderXProductRequest = { _, _ -> },
                onFirePreparationOrderXCourseRequest = {},
                onFirePreparationOrderXProductRequest = {},
                onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
            )
        }
    }
}

/**
 * Both lists together, which shows the full item order: the no-course header and products first,
 * then each course header and its products.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderFirePending_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            PreparationOrderFirePendingScreen(
                uiState = Mock.Ui.TakePreparationOrderVS.Init.copy(
                    products = Mock.Ui.PreparationOrderXProductVM.GetPreparationOrderXProducts(),
                    courses = Mock.Ui.PreparationOrderXCourseVM.GetPreparationOrderXCourses()
                ),
                onCreatePreparationOrderXCourseRequest = {},
                onPrintPreCheckRequest = {},
                onFirePreparationOrderRequest = {},
                onChangePreparationOrderXCourseSelectionRequest = {},
                onDeletePreparationOrderXCourseRequest = {},
                onDeletePreparationOrderXProductRequest = { _, _ -> },
                onFirePreparationOrderXCourseRequest = {},
                onFirePreparationOrderXProductRequest = {},
                onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
            )
        }
    }
}
