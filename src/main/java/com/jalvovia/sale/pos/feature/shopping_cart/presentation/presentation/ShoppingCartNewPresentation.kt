/*
 * Renders a shopping cart as Compose content for a given activity and display, and swaps to a
 * standby screen whenever the cart has no lines. Two observable fields hold the state: a snapshot
 * list of cart lines and the cart summary, which carries the customer, total and currency. Callers
 * push new data through the two update methods. Each write to those fields makes MainContent
 * recompose. Line cards are laid out in a bottom-anchored list above a footer, and a launched
 * effect scrolls to the newest line whenever the line count changes.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation

import android.net.Uri
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.preference.PreferenceManager
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Sale
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.core.android.library.core_compose.features.core.presentation.screens.StandByScreen
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.delay
import timber.log.Timber

class ShoppingCartNewPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(contextActivity, display) {

    /**
     * Snapshot-backed so that clear and addAll in updateShoppingCartXProducts are observed by
     * MainContent. The list is mutated in place and never reassigned, so every read in MainContent
     * sees the same instance.
     */
    private val shoppingCartXProducts: SnapshotStateList<ShoppingCartXProductNewVM> = mutableStateListOf()
    /**
     * Delegated state. Replacing it recomposes only the footer readers (customer name, total,
     * currency); the line list is untouched.
     */
    private var shoppingCart by mutableStateOf(ShoppingCartNewVM())

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun MainContent() {
        // An empty list shows StandByScreen instead of the cart. Leaving the else branch also
        // removes the scroll effect below from composition, which cancels any pending scroll.
        if (shoppingCartXProducts.isEmpty()) {
            StandByScreen()
        } else {
            val context = LocalContext.current
            // Remembered so the default preferences are fetched once per composition entry rather
            // than on every recomposition. They are only used to locate the footer logo file.
            val preferences = remember { PreferenceManager.getDefaultSharedPreferences(context) }
            val state = rememberLazyListState()
            // Stacks the weighted line list, the footer row and an 8 dp gradient strip from top to
            // bottom.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.ariColorScheme.surface)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // As the only weighted child of the Column, the list takes all height left over
                // after the footer and the strip. Bottom arrangement pins a short list against the
                // footer instead of the top edge.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(Float.one),
                    state = state,
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Keys by id so animateItemPlacement can animate a line that moves between
                    // updates. Lazy list keys must be unique, so two lines with the same id in one
                    // update make Compose throw.
                    items(shoppingCartXProducts, key = { it.id }) { shoppingCartXProduct ->
                        OutlinedCard(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .animateItemPlacement()
                        ) {
                            Row(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(32.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // One placeholder drawable is used for all three cases: while the
                                // photo loads, when loading fails, and when photo is null.
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(shoppingCartXProduct.photo)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(96.dp)
                                        .clip(MaterialTheme.shapes.medium),
                                    placeholder = painterResource(id = com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                                    error = painterResource(id = com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                                    fallback = painterResource(id = com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                                    contentScale = ContentScale.Crop
                                )
                                // Weighted, so the name column absorbs whatever width the 96 dp
                                // image and the price column do not use.
                                Column(
                                    modifier = Modifier.weight(Float.one),
                                    verticalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    Text(
                                        text = shoppingCartXProduct.quantity.toStringUnitMeasurementWithSymbol(shoppingCartXProduct.unitMeasurementType),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    Text(
                                        text = shoppingCartXProduct.name,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.headlineSmall
                                    )
                                    // The bundle line is skipped when bundle is empty or
                                    // whitespace only, so the card does not show a blank row.
                                    if (shoppingCartXProduct.bundle.isNotBlank()) {
                                        Text(
                                            text = shoppingCartXProduct.bundle,
                                            color = MaterialTheme.colorScheme.onSurface,
                                            style = MaterialTheme.typography.titleMedium
                                        )
                                    }
                                }
                                Column(
                                    horizontalAlignment = Alignment.End
                                ) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The sale icon appears only when the line has at least
                                        // one discount. Any global discount turns it to the alert
                                        // color; only non-global discounts give the safe color.
                                        // For example, discounts [global=false, global=true] yield
                                        // alert.
                                        if (shoppingCartXProduct.discounts.isNotEmpty()) {
                                            val tint = if (shoppingCartXProduct.discounts.any { it.global }) MaterialTheme.ariColorScheme.alert else MaterialTheme.ariColorScheme.safe
                                            Icon(
                                                imageVector = AriIcons.Icons.Outlined.Money.Sale,
                                                tint = tint
                                            )
                                        }
                                        // The headline amount comes from the line's own
                                        // getTotal(), not from salePrice or saleDiscount.
                                        Text(
                                            text = shoppingCartXProduct.getTotal().toStringCurrencyWithSymbol(shoppingCartXProduct.currency),
                                            color = MaterialTheme.ariColorScheme.primary,
                                            style = MaterialTheme.typography.headlineLarge
                                        )
                                    }
                                    // The unit price and discount rows appear only when at least
                                    // one discount is non-global. A line whose discounts are all
                                    // global shows just the total and the alert-tinted icon.
                                    if (shoppingCartXProduct.discounts.filter { !it.global }.isNotEmpty()) {
                                        Text(
                                            text = stringResource(id = R.string.shopping_cart_presentation_item_unit_price, shoppingCartXProduct.salePrice.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)),
                                            modifier = Modifier.padding(top = 4.dp),
                                            color = MaterialTheme.ariColorScheme.onSurface,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                        Text(
                                            text = stringResource(id = R.string.shopping_cart_presentation_item_discount, shoppingCartXProduct.saleDiscount.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)),
                                            modifier = Modifier.padding(top = 4.dp),
                                            color = MaterialTheme.ariColorScheme.onSurface,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Footer row: circular logo, then a greeting with a line count, then the cart
                // total aligned to the end.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 32.dp,
                            vertical = 16.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Loaded from a local file whose location Logo.logoSmallFile resolves from the
                    // context and preferences. No placeholder is set here, so nothing is drawn
                    // while it loads or if it fails.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(Uri.fromFile(Logo.logoSmallFile(context, preferences))).build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(96.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        modifier = Modifier.weight(Float.one)
                    ) {
                        // Reads the customer from the shoppingCart state, so updateShoppingCart
                        // alone refreshes this greeting.
                        Text(
                            text = stringResource(id = R.string.shopping_cart_presentation_footer_greeting, shoppingCart.customer.name),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        // The count is the number of distinct lines, not the summed quantities.
                        // Three lines with quantities 2, 1 and 5 give 3, which also picks the
                        // plural form.
                        Text(
                            text = pluralStringResource(id = R.plurals.shopping_cart_presentation_footer_quantity, count = shoppingCartXProducts.size, formatArgs = *arrayOf(shoppingCartXProducts.size)),
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall,
                            maxLines = Int.one
                        )
                    }
                    Column(
                        modifier = Modifier.weight(Float.one),
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = stringResource(id = R.string.shopping_cart_presentation_footer_total_price),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The total shown here is the cart-level value from shoppingCart. It is
                        // not summed from the line totals above, so it changes only when a new
                        // ShoppingCartNewVM is pushed.
                        Text(
                            text = shoppingCart.total.toStringCurrencyWithSymbol(shoppingCart.currency),
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.displaySmall,
                            maxLines = Int.one
                        )
                    }
                }
                // Decorative 8 dp strip at the bottom whose horizontal gradient uses the theme's
                // primaryGradientLinear color stops.
                Box(
                    modifier = Modifier
                        .background(brush = Brush.horizontalGradient(colorStops = *MaterialTheme.ariColorScheme.primaryGradientLinear.toTypedArray()))
                        .fillMaxWidth()
                        .height(8.dp)
                )
            }

            // Scrolls to the last item whenever the number of items changes
            val integer by remember(shoppingCartXProducts.size) { derivedStateOf { shoppingCartXProducts.size } }
            // Keyed on the line count. A change restarts the effect and cancels a scroll still
            // waiting in the delay, so a burst of updates inside 250 ms causes a single scroll.
            // The effect also runs once when the list first becomes non-empty.
            LaunchedEffect(key1 = integer) {
                // Each restart waits 250 ms before acting. A count change inside that window
                // cancels the wait and starts it again.
                delay(250)
                // The emptiness check keeps lastIndex from being -1. The scroll check means an
                // update arriving while someone is scrolling does not yank the list away; that
                // update is simply skipped.
                if (
                    shoppingCartXProducts.isNotEmpty() &&
                    !state.isScrollInProgress
                )
                    // Scrolls to the newest line, for example to index 3 after growing from 3 to 4
                    // lines. A shrink, such as 4 to 3, also scrolls to the new last index 2.
                    state.animateScrollToItem(shoppingCartXProducts.lastIndex)
            }
        }
    }

    /**
     * Replaces both the cart summary and all lines in one call. The summary is written first, then
     * the list is emptied and refilled from the given list in its order. The effect keyed on the
     * count above fires only if the size differs from before.
     */
    fun updateShoppingCartXProducts(
        shoppingCart: ShoppingCartNewVM,
        shoppingCartXProducts: List<ShoppingCartXProductNewVM>
    ) {
        // Debug log under the tag "rsvm" naming the current method, found through an anonymous
        // object's enclosing method. If that lookup returns null, the message reads "null".
        Timber.tag("rsvm").d("fun: ${object {}.javaClass.enclosingMethod?.name}")
        this.shoppingCart = shoppingCart
        // Clear followed by addAll makes the new list the exact contents, so lines missing from
        // the argument disappear and no duplicates pile up across calls. An empty argument leaves
        // the list empty and brings back StandByScreen.
        this.shoppingCartXProducts.clear()
        this.shoppingCartXProducts.addAll(shoppingCartXProducts)
    }

    /**
     * Updates only the summary, meaning the footer greeting and total, and leaves the line list
     * and the scroll position as they are.
     */
    fun updateShoppingCart(shoppingCart: ShoppingCartNewVM) {
        Timber.tag("rsvm").d("fun: ${object {}.javaClass.enclosingMethod?.name}")
        this.shoppingCart = shoppingCart
    }
}
