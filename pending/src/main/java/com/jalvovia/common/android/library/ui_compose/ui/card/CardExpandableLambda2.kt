package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.ui.CardColors

/**
 * Recomposition callback of the Expandable Card with a title resource: hands the captured
 * arguments, the composer and the given flags back to the card.
 *
 * @param title              Card's title.
 * @param titleRes           String resource (R.string) of the card's title.
 * @param expanded           Whether the card is expanded or collapsed.
 * @param onClick            Callback when the user clicks on the header (expand/collapse).
 * @param modifier           The modifier to be applied to the composable.
 * @param enabled            Whether the card is enabled or disabled.
 * @param error              Whether the card is in error state (color changes).
 * @param colors             Colors of the card (normal state).
 * @param errorColors        Colors of the card (error state).
 * @param icon               Notice icon (ImageVector) of the card's header.
 * @param contentDescription The content description for the icon.
 * @param divider            Whether the divider line is displayed above the content when expanded.
 * @param content            The content to be displayed in the expandable part.
 * @param changed            Compose change flags of the first parameters.
 * @param changed1           Compose change flags of the remaining parameters.
 * @param defaults           Compose flags of the parameters left at their default value.
 */
class CardExpandableLambda2(
    val title: String,
    val titleRes: Int,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val error: Boolean,
    val colors: CardColors,
    val errorColors: CardColors,
    val icon: ImageVector,
    val contentDescription: String,
    val divider: Boolean,
    val content: @Composable () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Called by the Compose runtime to recompose the card: p1 is the composer to draw into and p2
     * the flags given for this call.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Arguments must follow the exact order of the restart function. Several share a type:
        // four Booleans, two Strings and two CardColors. Swapping any of them still compiles but
        // silently exchanges colors or states. The captured change and default flags are reused
        // unchanged on every call.
        restartCardExpandableWithTitleRes(
            title,
            titleRes,
            expanded,
            onClick,
            modifier,
            enabled,
            error,
            colors,
            errorColors,
            icon,
            contentDescription,
            divider,
            content,
            changed,
            changed1,
            defaults,
            p1,
            p2,
        )
    }
}
