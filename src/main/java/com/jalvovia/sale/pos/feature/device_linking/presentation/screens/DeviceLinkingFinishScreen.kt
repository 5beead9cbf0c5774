/*
 * Shows the closing step of device linking: a centered card with a scrollable welcome message and
 * a footer button. Tapping the button opens the database sync activity in a new, cleared task and
 * finishes the current activity. The card's padding and width cap depend on the theme's window
 * size class. A remembered flag makes repeated taps start the sync only once, and the footer
 * divider follows the message column's scroll state.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooter
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity

/**
 * The showTopAppBar flag is passed unchanged to the Scaffold's internet parameter, and the screen
 * takes no other input.
 */
@Composable
internal fun DeviceLinkingFinishScreen(
    showTopAppBar: Boolean,
) {
    // The context is read during composition so the click lambda can use it later to start the
    // next activity and to look up the activity to finish.
    val context: Context = LocalContext.current
    // The flag survives recomposition through remember but is not saved across configuration
    // changes. It is set on the first tap and never reset, because the screen is expected to close
    // right after.
    var backPressed by remember { mutableStateOf(false) }

    Scaffold(
        internet = showTopAppBar,
    ) { paddingState ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
            contentAlignment = Alignment.Center,
        ) {

            // Compact windows get small padding and no width cap. Medium windows cap the card at
            // 520dp, and every other size class, including expanded, caps it at 640dp. For
            // example, an 800dp-wide medium window shows a card at most 520dp wide, and the Box's
            // center alignment centers it.
            val modifierScreen = when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.three)

                WindowSizeEnum.Medium -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)

                else -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }

            // The size modifier is applied before fillMaxSize, so the fill happens inside the
            // padding and stays within the width cap. Swapping the order would let the card fill
            // the whole screen.
            OutlinedCard(
                modifier = Modifier
                    .then(modifierScreen)
                    .fillMaxSize(),
                shape = MaterialTheme.shapes.extraLarge,
            ) {

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {

                    // The scroll state is created at this level so that both the scrolling message
                    // column and the footer's divider flag can read it.
                    val scrollState = rememberScrollState()

                    // On compact windows the card padding alone is used. Larger windows add extra
                    // horizontal inset so the text does not run close to the card edges.
                    val modifierPaddingScroll =
                        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                            Modifier
                        } else {
                            Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                        }

                    // The weight makes this column take all height left over after the footer, so
                    // the footer stays pinned to the card's bottom while the text scrolls.
                    // Arrangement.Bottom keeps short content resting just above the footer.
                    // Padding comes before verticalScroll, so the inset stays fixed and does not
                    // scroll away.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(Float.one)
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .then(modifierPaddingScroll)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Icon(
                            imageVector = AriIcons.Symbols.ari,
                            tint = MaterialTheme.ariColorScheme.primary,
                            size = MaterialTheme.ariSymbolSize.medium,
                        )

                        Text(
                            text = "!Listo!",
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                        )

                        Text(
                            text = "Ya puedes",
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                        )

                        Text(
                            text = "empezar",
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                        )

                        // The last phrase and the highlighted name share one row with a fixed gap
                        // and are vertically centered. They use a larger style than the lines
                        // above.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = "a usar",
                                color = MaterialTheme.ariColorScheme.primary,
                                style = MaterialTheme.typography.headlineMedium,
                            )

                            // Background is applied before padding, so the circular radial
                            // gradient covers the padded area and forms a pill around the text,
                            // not just behind the glyphs.
                            Text(
                                text = "Vento",
                                modifier = Modifier
                                    .background(
                                        brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                                        shape = CircleShape
                                    )
                                    .padding(
                                        horizontal = MaterialTheme.ariPaddingScheme.four,
                                        vertical = MaterialTheme.ariPaddingScheme.two
                                    ),
                                color = MaterialTheme.ariColorScheme.primary,
                                style = MaterialTheme.typography.headlineMedium,
                            )
                        }
                    }
                    // The early return ignores taps after the first one. Clearing the task makes
                    // the sync activity the new task root, and finish also ends the current
                    // activity if findActivity finds one. If it finds none, only the new activity
                    // is started. The divider shows only while the message can still scroll
                    // further down.
                    CardFooter(
                        onClick = {
                            if (backPressed) return@CardFooter
                            backPressed = true

                            val intent = DatabaseSyncActivity.newInstance(context)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                            context.findActivity()?.finish()
                        },
                        label = stringResource(id = R.string.continue_text),
                        showDivider = scrollState.canScrollForward,
                    )
                }
            }
        }
    }
}
