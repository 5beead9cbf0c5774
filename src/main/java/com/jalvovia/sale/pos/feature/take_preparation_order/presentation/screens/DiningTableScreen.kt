/*
 * Renders the dining-table header step of a preparation order from a DiningTableVS and reports
 * every edit through callbacks, holding no state of its own. DiningTableScreen draws the table and
 * attention-area names, the pax counters, a card for the other pax count and the customer
 * reference field. DiningTablePax picks one of two counter layouts by window size: two rows in
 * compact windows, or one centered row of square cards otherwise. Counter cards emit the next
 * value instead of changing anything, so counts, badges and selection change only after the caller
 * passes back an updated uiState. While uiState.loading is true, every card and the text field are
 * disabled.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.pictograms.R.drawable as PhotoPictogram
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS

/**
 * Places its children straight into the caller's layout with no container of its own, so the
 * parent decides how they stack; the previews wrap it in a Column for that reason. Data flows one
 * way: values are read from uiState, and each user action leaves through one of the callbacks
 * without changing anything here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DiningTableScreen(
    uiState: DiningTableVS,
    onChangePaxMen: (Int) -> Unit,
    onChangePaxWomen: (Int) -> Unit,
    onChangePaxChildren: (Int) -> Unit,
    onChangePaxRequest: () -> Unit,
    onChangeCustomerReference: (String) -> Unit,
) {
    // The name pill and the area label sit side by side, centered, and wrap to a new line only
    // when the width runs out; Int.MAX_VALUE removes the per-row item limit, so only the available
    // width decides where rows break.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.two,
            Alignment.CenterHorizontally,
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        val paddingHorizontal = MaterialTheme.ariPaddingScheme.two
        // The gradient is painted in a CircleShape behind the text, and padding comes after
        // background in the chain, so the painted pill covers the text plus four padding steps on
        // each side and two above and below.
        Text(
            uiState.diningTableName,
            modifier = Modifier
                .background(
                    Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                    CircleShape,
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.four, vertical = paddingHorizontal),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
        )
        // The area name is wrapped in quotes after a dash, so an attention area named Terraza
        // shows as - "Terraza".
        Text(
            "- \"${uiState.attentionAreaName}\"",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
    Text(
        stringResource(R.string.dining_table_pax),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
    // Counter controls, whose layout depends on the current window size class.
    DiningTablePax(
        vs = uiState,
        onChangePaxMen = onChangePaxMen,
        onChangePaxWomen = onChangePaxWomen,
        onChangePaxChildren = onChangePaxChildren,
    )
    // Unlike the other headings, this one is neither full width nor centered, so its horizontal
    // position comes from the parent layout.
    Text(
        stringResource(R.string.dining_table_other),
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall,
    )
    // Fixed 180 dp card showing paxOther. Tapping it only calls onChangePaxRequest with no value,
    // so changing that count is up to the caller, and the number shown changes only when uiState
    // does.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .width(180.dp),
        onClick = onChangePaxRequest,
        enabled = !uiState.loading,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons pass a null content description, so they are decorative and accessibility
            // services announce only the count between them.
            Icon(AriIcons.Icons.Outlined.Users.user, contentDescription = null)
            // weight(1f) gives the count all the width left between the two icons, which centers
            // it in the card.
            Text(
                text = uiState.paxOther.toString(),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
            )
            Icon(AriIcons.Icons.Outlined.MessagesConversation.pen, contentDescription = null)
        }
    }
    // Heading for the customer reference field below.
    Text(
        stringResource(R.string.dining_table_customer),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall,
        textAlign = TextAlign.Center,
    )
    // Controlled field: it always shows uiState.customerReference and sends each edit to
    // onChangeCustomerReference, so typed text appears only if the caller writes it back into
    // uiState.
    OutlinedTextFieldName(
        uiState.customerReference,
        onValueChange = onChangeCustomerReference,
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth(),
        enabled = !uiState.loading,
        label = stringResource(R.string.dining_table_customer_label),
    )
}

/**
 * Chooses the counter layout from MaterialTheme.windowSize. Compact gets the two-row version, and
 * any other WindowSizeEnum value falls through to DiningTablePaxOther. Both layouts take the same
 * callbacks and state, so switching between them changes only how the counters are drawn.
 */
@Composable
private fun DiningTablePax(
    vs: DiningTableVS,
    onChangePaxMen: (Int) -> Unit,
    onChangePaxWomen: (Int) -> Unit,
    onChangePaxChildren: (Int) -> Unit,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            DiningTablePaxCompact(
                uiState = vs,
                onChangePaxMen = onChangePaxMen,
                onChangePaxWomen = onChangePaxWomen,
                onChangePaxChildren = onChangePaxChildren,
            )
        }

        else -> {
            DiningTablePaxOther(
                uiState = vs,
                onChangePaxMen = onChangePaxMen,
                onChangePaxWomen = onChangePaxWomen,
                onChangePaxChildren = onChangePaxChildren,
            )
        }
    }
}

/**
 * Lays the counters out in two full-width rows: men and women in the first row, children and the
 * read-only total in the second, with each card taking an equal share of its row through
 * weight(1f). A tap sends count + 1 and a long press sends zero: with paxMen = 2, a tap calls
 * onChangePaxMen(3) and a long press calls onChangePaxMen(0). The value is passed on as is; any
 * limits belong to the receiver.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DiningTablePaxCompact(
    uiState: DiningTableVS,
    onChangePaxMen: (Int) -> Unit,
    onChangePaxWomen: (Int) -> Unit,
    onChangePaxChildren: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before combinedClickable so the press ripple is cut to the medium shape
        // instead of the rectangular bounds. The long-press lambda is remembered and keyed on the
        // callback because it reads nothing from uiState. The tap lambda reads the current count
        // and is built again on each recomposition, so it always adds one to the latest value.
        OutlinedCard(
            modifier = Modifier
                .weight(Float.one)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxMen) {
                        { onChangePaxMen(Int.zero) }
                    },
                    onClick = { onChangePaxMen(uiState.paxMen + Int.one) },
                ),
            selected = uiState.paxMen.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            // The Box lets the badge overlay the label row instead of taking its own place in the
            // layout.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative picture with a null content description; the text label beside it
                    // carries the meaning.
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        stringResource(R.string.dining_table_men),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // The badge is shown only while the count is above zero. It is pinned top-end and
                // offset three padding steps right and up, so it sits over the card's corner. The
                // package-qualified call selects the top-level AnimatedVisibility, not a scope
                // extension of the same name that an enclosing Row or Column scope could supply.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxMen.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The badge repeats the raw count, so a tap that raises paxMen from 2 to 3
                    // shows 3 once the caller updates uiState.
                    Badge {
                        Text(uiState.paxMen.toString())
                    }
                }
            }
        }
        // Women counter, the same as the men card but reading paxWomen and calling
        // onChangePaxWomen.
        OutlinedCard(
            modifier = Modifier
                .weight(Float.one)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxWomen) {
                        { onChangePaxWomen(Int.zero) }
                    },
                    onClick = { onChangePaxWomen(uiState.paxWomen + Int.one) },
                ),
            selected = uiState.paxWomen.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client_woman),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        stringResource(R.string.dining_table_women),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Same badge rule as the men card, driven by paxWomen.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxWomen.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    Badge {
                        Text(uiState.paxWomen.toString())
                    }
                }
            }
        }
    }
    // height(IntrinsicSize.Min) sizes this row to its tallest child's minimum height. That gives
    // the total card's fillMaxHeight a bounded height, so the total matches the children card
    // instead of shrinking to its own content.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children counter. Unlike the men and women cards, it also sets the unselected container
        // colour to surface.
        OutlinedCard(
            modifier = Modifier
                .weight(Float.one)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxChildren) {
                        { onChangePaxChildren(Int.zero) }
                    },
                    onClick = { onChangePaxChildren(uiState.paxChildren + Int.one) },
                ),
            selected = uiState.paxChildren.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                containerColor = MaterialTheme.ariColorScheme.surface,
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client_children),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        stringResource(R.string.dining_table_children),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Same badge rule, driven by paxChildren.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxChildren.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    Badge {
                        Text(uiState.paxChildren.toString())
                    }
                }
            }
        }
        // Read-only total: it has no click handler, and its number is uiState.pax as supplied, not
        // a sum of the three counters worked out here. It switches to the selected primary
        // container once pax is above zero.
        OutlinedCard(
            modifier = Modifier
                .fillMaxHeight()
                .weight(Float.one),
            selected = uiState.pax.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                containerColor = MaterialTheme.ariColorScheme.surface,
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // defaultMinSize keeps the number at least one icon wide, so a one-digit total
                // still holds a steady place before the label.
                Text(
                    uiState.pax.toString(),
                    modifier = Modifier.defaultMinSize(minWidth = MaterialTheme.ariDefaultSize.iconSize),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(R.string.dining_table_total),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * Wider layout: one centered row of four square cards, each sized ariObjectSize.twelve, with the
 * picture stacked over the label in a Column. Counters behave as in the compact layout: a tap
 * sends count + 1, a long press sends zero, and the badge shows only above zero. Here the labels
 * are inline literals, while the compact layout reads them from string resources.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DiningTablePaxOther(
    uiState: DiningTableVS,
    onChangePaxMen: (Int) -> Unit,
    onChangePaxWomen: (Int) -> Unit,
    onChangePaxChildren: (Int) -> Unit,
) {
    // The centered spacing keeps the fixed-size cards together in the middle when they do not fill
    // the width, and the intrinsic minimum height keeps the row as tall as the cards.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.four,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed square size means the card does not grow with its label or badge. Clipping
        // before the click handler again keeps the ripple inside the medium shape.
        OutlinedCard(
            modifier = Modifier
                .size(MaterialTheme.ariObjectSize.twelve)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxMen) {
                        { onChangePaxMen(Int.zero) }
                    },
                    onClick = { onChangePaxMen(uiState.paxMen + Int.one) },
                ),
            selected = uiState.paxMen.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // fillMaxSize with centered spacing keeps the picture and the label in the middle
                // of the square card.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.two,
                        Alignment.CenterVertically,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        "Hombres",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Badge offset over the top-end corner, shown only while paxMen is above zero.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxMen.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    Badge {
                        Text(uiState.paxMen.toString())
                    }
                }
            }
        }
        // Women counter, the same as the men card but reading paxWomen and calling
        // onChangePaxWomen.
        OutlinedCard(
            modifier = Modifier
                .size(MaterialTheme.ariObjectSize.twelve)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxWomen) {
                        { onChangePaxWomen(Int.zero) }
                    },
                    onClick = { onChangePaxWomen(uiState.paxWomen + Int.one) },
                ),
            selected = uiState.paxWomen.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.two,
                        Alignment.CenterVertically,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client_woman),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        "Mujeres",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Badge for paxWomen, with the same visibility rule and offset.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxWomen.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    Badge {
                        Text(uiState.paxWomen.toString())
                    }
                }
            }
        }
        // Children counter; in this layout it uses the same colours as the other two cards.
        OutlinedCard(
            modifier = Modifier
                .size(MaterialTheme.ariObjectSize.twelve)
                .clip(MaterialTheme.shapes.medium)
                .combinedClickable(
                    onLongClick = remember(onChangePaxChildren) {
                        { onChangePaxChildren(Int.zero) }
                    },
                    onClick = { onChangePaxChildren(uiState.paxChildren + Int.one) },
                ),
            selected = uiState.paxChildren.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.two,
                        Alignment.CenterVertically,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(PhotoPictogram.pic_client_children),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
                    )
                    Text(
                        "Niños",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Badge for paxChildren, with the same visibility rule and offset.
                androidx.compose.animation.AnimatedVisibility(
                    visible = uiState.paxChildren.isGtZero(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(MaterialTheme.ariPaddingScheme.three, -MaterialTheme.ariPaddingScheme.three),
                ) {
                    Badge {
                        Text(uiState.paxChildren.toString())
                    }
                }
            }
        }
        // Read-only total, the same square size as the counters but with no clip and no click
        // handler. It is selected once uiState.pax is above zero.
        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariObjectSize.twelve),
            selected = uiState.pax.isGtZero(),
            enabled = !uiState.loading,
            colors = AriCardDefaults.outlinedCardColors(
                selectedContainerColor = MaterialTheme.ariColorScheme.primary,
            ),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.two,
                    Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both the minimum width and the minimum height are set to the icon size here,
                // while the compact total sets only the width.
                Text(
                    uiState.pax.toString(),
                    modifier = Modifier.defaultMinSize(
                        MaterialTheme.ariDefaultSize.iconSize,
                        MaterialTheme.ariDefaultSize.iconSize,
                    ),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                // fillMaxWidth with centered text keeps the label centered if it wraps inside the
                // narrow square card.
                Text(
                    "Total clientes",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Preview de [DiningTableScreen]
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DiningTableScreen_Compact_Preview() {
    // Renders the screen under PreviewCompactScreen. The Column gives the screen's sibling
    // children a vertical parent, and the callbacks do nothing, so taps in the preview change
    // nothing.
    PreviewCompactScreen {
        Column {
            DiningTableScreen(
                uiState = PreviewTakePreparationOrderUiStates.orderHeader,
                onChangePaxMen = {},
                onChangePaxWomen = {},
                onChangePaxChildren = {},
                onChangePaxRequest = {},
                onChangeCustomerReference = {},
            )
        }
    }
}

/**
 * Preview de [DiningTableScreen]
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun DiningTableScreen_Medium_Preview() {
    // Medium-width counterpart using the same preview state, so the same data can be compared
    // across both counter layouts.
    PreviewMediumScreen {
        Column {
            DiningTableScreen(
                uiState = PreviewTakePreparationOrderUiStates.orderHeader,
                onChangePaxMen = {},
                onChangePaxWomen = {},
                onChangePaxChildren = {},
                onChangePaxRequest = {},
                onChangeCustomerReference = {},
            )
        }
    }
}
