/*
 * Adds bottom padding that lifts content above the on-screen keyboard, and leaves the modifier as
 * it is when the keyboard inset is not positive.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.zero

fun Modifier.imePadding(
    bottomHeight: Int = Int.zero,
    bottomPadding: Dp = Dp.Zero
) = composed {
    if(WindowInsets.ime.asPaddingValues().calculateBottomPadding() > Dp.Zero) {
        val density = LocalDensity.current
        // keyboard height minus the space already taken below, plus a small gap
        val offset = with(density) {
            // bottomHeight is already in pixels; for example, a 600 px keyboard with bottomHeight
            // 100 and bottomPadding 16 dp at density 2 gives 468 px before Dp.Eight is added.
            WindowInsets.ime.getBottom(LocalDensity.current) -
                    bottomHeight -
                    bottomPadding.roundToPx() +
                    Dp.Eight.roundToPx()
        }
        padding(
            bottom = with(
                density
            ) {
                // A negative offset falls back to Float.zero, since padding rejects negative
                // values.
                if (offset.isLtZero) Float.zero.toDp() else offset.toDp()
            }
        )
    }
    else this
}
