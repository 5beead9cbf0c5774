/*
 * Holds the fixed content slots and the preview body for the card components. The preview body
 * lays out ten cards in a spaced, padded column. Each card reads and flips one remembered selected
 * flag. Each card takes its content from one of the ten column-scoped lambdas declared above it.
 * Because the lambdas are vals of an object, each is created once, and the same instance is passed
 * on every recomposition.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.arrowLeft
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * Every member is an internal val set once, when the object is first used. The content lambdas
 * take ColumnScope as receiver, which matches the content parameter of OutlinedCard, Card and
 * ColoredCard.
 */
object `ComposableSingletons$CardKt` {
    internal val lambda_1: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    internal val lambda_2: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    internal val lambda_3: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    internal val lambda_4: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    /**
     * Content for the outlined card that passes elevated = false.
     */
    internal val lambda_5: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola --")
    }

    /**
     * Content for the only card that passes fullWidth = true.
     */
    internal val lambda_6: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "card")
    }

    /**
     * The only content slot with two children: a text followed by the left-arrow icon, with
     * autoMirror set.
     */
    internal val lambda_7: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola <-")
        Icon(
            imageVector = AriIcons.Icons.Outlined.Arrows.arrowLeft,
            autoMirror = true
        )
    }

    internal val lambda_8: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    internal val lambda_9: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    internal val lambda_10: @Composable (ColumnScope.() -> Unit) = {
        Text(text = "hola")
    }

    // Preview content: every card variant toggles the same selection state
    internal val lambda_11: @Composable ((WindowSizeEnum) -> Unit) = { _: WindowSizeEnum ->
        var selected by remember {
            // Starts false, so every card first draws unselected. remember keeps the value across
            // recompositions. All ten onClick handlers write this one delegate, so a click on one
            // card changes how all ten draw.
            mutableStateOf(false)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            // Uses secondary colors here and tertiary colors on the next card. The two outlined
            // cards after that pass no colors argument at all.
            OutlinedCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                colors = AriCardDefaults.outlinedCardSecondaryColors(),
                content = `ComposableSingletons$CardKt`.lambda_1
            )
            OutlinedCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                colors = AriCardDefaults.outlinedCardTertiaryColors(),
                content = `ComposableSingletons$CardKt`.lambda_2
            )
            OutlinedCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                content = `ComposableSingletons$CardKt`.lambda_3
            )
            OutlinedCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                content = `ComposableSingletons$CardKt`.lambda_4
            )
            // Same call as the outlined cards above, except that elevated is set to false.
            OutlinedCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                elevated = false,
                content = `ComposableSingletons$CardKt`.lambda_5
            )
            // The two Card calls differ only in their flags: fullWidth = true here, and
            // highlighted = true on the next one.
            Card(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                fullWidth = true,
                content = `ComposableSingletons$CardKt`.lambda_6
            )
            // This card passes highlighted = true, while the last ColoredCard passes highlighted =
            // false. The two give the one contrasting pair for that flag.
            Card(
                onClick = {
                    selected = !selected
                },
                highlighted = true,
                selected = selected,
                content = `ComposableSingletons$CardKt`.lambda_7
            )
            // The three ColoredCard calls differ only in one flag: elevated = true here, no extra
            // flag on the next, and highlighted = false on the last.
            ColoredCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                elevated = true,
                content = `ComposableSingletons$CardKt`.lambda_8
            )
            ColoredCard(
                onClick = {
                    selected = !selected
                },
                selected = selected,
                content = `ComposableSingletons$CardKt`.lambda_9
            )
            ColoredCard(
                onClick = {
                    selected = !selected
                },
                highlighted = false,
                selected = selected,
                content = `ComposableSingletons$CardKt`.lambda_10
            )
        }
    }
}
