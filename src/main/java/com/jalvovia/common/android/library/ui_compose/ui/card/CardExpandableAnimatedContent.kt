package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalvovia.common.android.library.styles_compose.ui.CardColors

/**
 * Animated content of an Expandable Card.
 *
 * @param divider  Whether the divider line is displayed above the content when expanded.
 * @param enabled  Whether the card is enabled or disabled.
 * @param error    Whether the card is in error state (color changes).
 * @param colors   Colors of the card (normal state).
 * @param content  The content to be displayed in the expandable part.
 */
class CardExpandableAnimatedContent(
    private val divider: Boolean,
    private val colors: CardColors,
    private val enabled: Boolean,
    private val error: Boolean,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Top arrangement keeps the divider above the content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Divider tinted with the animated border color of the card
            if (divider) {
                // animateColorAsState runs only while divider is true. When the divider first
                // appears it takes the target color at once and animates only later changes of
                // enabled or error. Only the normal colors are read, with error passed to
                // borderColor.
                HorizontalDivider(
                    color = animateColorAsState(
                        targetValue = colors.borderColor(
                            enabled,
                            false,
                            false,
                            error,
                        ).value,
                        label = "card_border_color",
                    ).value,
                )
            }

            // Content of the Card
            content()
        }
    }
}
