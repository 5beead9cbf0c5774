/*
 * Renders the saved shopping carts as a paged grid in which each card shows the cart's alias, how
 * long ago it was updated, and its total. The screen reads everything from the view model's state
 * flow and sends every user action back to it: loading more items, deleting one cart, and opening
 * or dismissing the delete-all confirmation. Which bottom sheet appears is decided only by the
 * bottomSheetType in that state. Two flags held in remember let the back action and the cart
 * selection reach the caller once, which stops a quick double tap from navigating twice.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart_saved

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Alarm
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.ShoppingCartSavedViewModel
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.viewstate.ShoppingCartSavedVS
import java.util.Calendar
import java.util.Date
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShoppingCartSavedScreen(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    onClickSelect: (shoppingCartId: String) -> Unit,
    model: ShoppingCartSavedViewModel = koinViewModel()
) {
    // Neither flag is ever reset here, so each callback can fire at most once while this
    // composable stays in composition. Because they use remember rather than rememberSaveable,
    // they start false again when the screen is composed anew.
    var selectPressed by remember { mutableStateOf(false) }
    var backPressed by remember { mutableStateOf(false) }

    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by model.state.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.shopping_cart_saved_title))
                },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            if (!backPressed) {
                                // The flag is set before the callback runs, and it also disables
                                // the button, so a second tap during the exit transition cannot
                                // call onClickNavigation again.
                                backPressed = true
                                onClickNavigation()
                            }
                        },
                        enabled = !backPressed
                    )
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            model.changeBottomSheetType(ShoppingCartSavedVS.BottomSheetType.DeleteAll)
                        },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                    )
                }
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Dismissing the sheet puts the type back to None. Confirming calls model.delete,
                // and whether that call also closes the sheet depends on the state the view model
                // emits afterwards.
                ShoppingCartSavedVS.BottomSheetType.DeleteAll -> {
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(ShoppingCartSavedVS.BottomSheetType.None)
                        },
                        onActionRequest = model::delete,
                        title = "Eliminar carritos guardados",
                        message = "¿Deseas eliminar todos los carritos guardados?"
                    )
                }

                // The None type leaves the bottom sheet slot empty.
                ShoppingCartSavedVS.BottomSheetType.None -> {}
            }
        },
        internet = internet
    ) {
        // model::list is handed to the grid as its loader for more items, and the loading flag
        // comes from the same state object as the item list.
        GridListPanel(
            items = uiState.shoppingCarts,
            loading = uiState.loading,
            loadMoreItems = model::list,
            emptyContent = {
                Text(
                    text = stringResource(id = R.string.shopping_cart_saved_empty)
                )
            },
            onClick = {
                if (!selectPressed) {
                    // As with the back button, the flag is set first, so only the first selected
                    // cart id ever reaches onClickSelect.
                    selectPressed = true
                    onClickSelect(it.id)
                }
            },
        ) { item ->
            ShoppingCartSavedItem(
                vm = item,
                onClickDelete = {
                    model.deleteById(item.id)
                }
            )
        }
    }
}

/**
 * Builds one card from a cart model. The delete action is supplied by the caller, so the card
 * itself does not know which id it removes.
 */
@Composable
private fun ShoppingCartSavedItem(
    vm: ShoppingCartNewVM,
    onClickDelete: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // ifBlank swaps in the fallback string when the alias is empty or only whitespace.
            Text(
                modifier = Modifier.weight(1f),
                text = vm.alias.ifBlank { stringResource(id = R.string.shopping_cart_saved_without_alias) },
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
                maxLines = Int.two
            )

            IconButton(
                onClick = onClickDelete,
                icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic
            )
        }

        // The context is read here because formatDate is a plain function that cannot call
        // stringResource, so it resolves strings through context.getString instead.
        val context = LocalContext.current
        Tag(
            label = formatDate(
                context,
                vm.updatedAt
            ),
            icon = AriIcons.Icons.Outlined.Time.Alarm,
            iconTint = MaterialTheme.ariColorScheme.primary,
            modifier = Modifier.padding(top = 8.dp),
            containerColor = MaterialTheme.ariColorScheme.surface,
            contentColor = MaterialTheme.ariColorScheme.onSurface,
            borderColor = MaterialTheme.ariColorScheme.outline
        )

        // The end padding matches the amount row below, so the divider and the amount text stop at
        // the same inset.
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(end = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )

        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.shopping_cart_saved_amount),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            // The total is formatted with the cart's own currency rather than a screen-wide one.
            Text(
                text = vm.total.toStringCurrencyWithSymbol(vm.currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Turns a timestamp into a relative label for recent updates and a fixed day and time label for
 * older ones.
 */
private fun formatDate(
    context: Context,
    date: Date
): String {
    val instance = Calendar.getInstance()
    // This is the elapsed time in milliseconds. For example, a cart updated 150000 ms ago gives
    // 150000, and a date later than now gives a negative value.
    val dateInMillis = instance.timeInMillis - date.time
    return when {
        // The branches are tested from the smallest bound upward and the first match wins. A cart
        // updated 90 seconds ago gives 90000, which is tested against the two-minute bound first.
        dateInMillis.isLt(Int.two.minutes.inWholeMilliseconds) -> {
            context.getString(R.string.shopping_cart_saved_date_few_moments_ago)
        }

        dateInMillis.isLt(Int.one.hours.inWholeMilliseconds) -> {
            // inWholeMinutes truncates the value, so 150000 ms is shown as "2" minutes and never
            // rounded up.
            context.getString(
                R.string.shopping_cart_saved_date_minutes_ago,
                dateInMillis.milliseconds.inWholeMinutes.toString()
            )
        }

        // This branch uses a fixed string with no count, so every elapsed time between the
        // one-hour and two-hour bounds shows the same label.
        dateInMillis.isLt(Int.two.hours.inWholeMilliseconds) -> {
            context.getString(
                R.string.shopping_cart_saved_date_hour_ago
            )
        }

        else -> {
            // Older carts show day/month and hour:minute with no year, so carts from different
            // years with the same day look alike.
            context.getString(
                R.string.shopping_cart_saved_date_at_day_at_hour,
                date.toStringInFormat("dd/MM"),
                date.toStringInFormat("HH:mm")
            )
        }
    }
}
