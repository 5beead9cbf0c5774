package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.ui.CardColors

/**
 * Recomposition callback of the Expandable Card with a custom header composable: hands the
 * captured arguments, the composer and the given flags back to the card.
 *
 * @param modifier           The modifier to be applied to the composable.
 * @param icon               Notice icon (ImageVector) of the card's header.
 * @param title              Card's title.
 * @param contentDescription The content description for the icon.
 * @param content            The content to be displayed in the expandable part.
 * @param expanded           Whether the card is expanded or collapsed.
 * @param enabled            Whether the card is enabled or disabled.
 * @param error              Whether the card is in error state (color changes).
 * @param colors             Colors of the card (normal state).
 * @param errorColors        Colors of the card (error state).
 * @param onClick            Callback when the user clicks on the header (expand/collapse).
 * @param header             The composable to be displayed in the header.
 * @param changed            Compose change flags of the first parameters.
 * @param changed1           Compose change flags of the remaining parameters.
 * @param defaults           Compose flags of the parameters left at their default value.
 */
class CardExpandableLambda5(
    val modifier: Modifier,
    val icon: ImageVector,
    val title: String,
    val contentDescription: String,
    val content: @Composable () -> Unit,
    val expanded: Boolean,
    val enabled: Boolean,
    val error: Boolean,
    val colors: CardColors,
    val errorColors: CardColors,
    val onClick: () -> Unit,
    val header: @Composable () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Runs when the card recomposes, with p1 as the composer and p2 as the flags for this call.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Unlike the other card callbacks, this order starts with modifier and icon and must
        // follow this restart function's own list. content and header share the type @Composable
        // () -> Unit, so swapping them still compiles but draws the body in the header. The
        // captured flags are passed back as they were.
        restartCardExpandableWithHeader(
            modifier,
            icon,
            title,
            contentDescription,
            content,
            expanded,
            enabled,
            error,
            colors,
            errorColors,
            onClick,
            header,
            changed,
            changed1,
            defaults,
            p1,
            p2,
        )
    }
}
