package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.ui.CardColors

/**
 * Recomposition callback of the Expandable Card with a subtitle: hands the captured
 * arguments, the composer and the given flags back to the card.
 *
 * @param title              Card's title.
 * @param expanded           Whether the card is expanded or collapsed.
 * @param onClick            Callback when the user clicks on the header (expand/collapse).
 * @param modifier           The modifier to be applied to the composable.
 * @param enabled            Whether the card is enabled or disabled.
 * @param error              Whether the card is in error state (color changes).
 * @param colors             Colors of the card (normal state).
 * @param errorColors        Colors of the card (error state).
 * @param icon               Notice icon (ImageVector) of the card's header.
 * @param contentDescription The content description for the notice icon.
 * @param subtitle           Subtitle if present
 * @param content            The content to be displayed in the expandable part.
 * @param changed            Compose change flags of the first parameters.
 * @param changed1           Compose change flags of the remaining parameters.
 * @param defaults           Compose flags of the parameters left at their default value.
 */
class CardExpandableLambda4(
    val title: String,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val error: Boolean,
    val colors: CardColors,
    val errorColors: CardColors,
    val icon: ImageVector,
    val contentDescription: String,
    val subtitle: String,
    val content: @Composable () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Runs when the card recomposes, with p1 as the composer and p2 as the flags supplied for this
     * call.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Order must match the restart function exactly. Three Strings (title, contentDescription,
        // subtitle) and three Booleans (expanded, enabled, error) share a type, so a swapped pair
        // compiles and shows the wrong text or state. changed, changed1 and defaults keep the
        // values captured when the callback was built.
        restartCardExpandableWithSubtitle(
            title,
            expanded,
            onClick,
            modifier,
            enabled,
            error,
            colors,
            errorColors,
            icon,
            contentDescription,
            subtitle,
            content,
            changed,
            changed1,
            defaults,
            p1,
            p2,
        )
    }
}
