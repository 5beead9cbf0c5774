/*
 * Renders the PIN creation screen's stateless overload in design-time previews with a fixed view
 * state, and provides small helpers that unwrap Compose State holders into plain values for the
 * layout code. Data flows one way: a view state or a ViewModel goes into a screen overload, and
 * PIN edits come back through an onChangePin callback. The two private wrappers forward their
 * arguments unchanged, so a call site can reach either overload through a fixed signature. None of
 * these members keeps state of its own. Every value is read from the State or the arguments it is
 * given.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS

// This file holds the part of the account PIN creation screen that covers its
// preview functions, the screen wrappers used by its scope updates, and the
// small helpers that read colours and state for the compact and expanded layouts.
// The remaining members of the screen are declared in the other parts of this file.
//
// Members used here, declared in other parts:
// fun AccountPinCreateScreen(compact: Boolean, expanded: Boolean, enabled: Boolean, model: AccountPinCreateViewModel)
// fun AccountPinCreateScreen(compact: Boolean, uiState: AccountPinCreateVS, onChangePin: (String) -> Unit)

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountPinCreateScreen_Compact_Preview() {
    // The compact preview container hosts the screen. Everything shown comes from the literal view
    // state below, so no ViewModel is needed.
    PreviewCompactScreen {
        // The trailing empty lambda binds to the last parameter, onChangePin, and the view state's
        // own onChangePin is also a no-op. Typing in the preview therefore changes nothing, and
        // the PIN stays at its six characters.
        AccountPinCreateScreen(
            compact = true,
            uiState = AccountPinCreateVS(
                title = "Posted date",
                onOpen = {},
                onChangeToArea = {},
                pin = "123456",
                onChangePin = {},
            )
        ) {}
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountPinCreateScreen_Expanded_Preview() {
    // Same view state as the compact preview, hosted in the expanded preview container. Only the
    // container and the preview annotation differ; the compact argument is still true here.
    PreviewExpandedScreen {
        AccountPinCreateScreen(
            compact = true,
            uiState = AccountPinCreateVS(
                title = "Posted date",
                onOpen = {},
                onChangeToArea = {},
                pin = "123456",
                onChangePin = {},
            )
        ) {}
    }
}

/**
 * Reading value during composition registers a snapshot read, so the calling composable recomposes
 * whenever the ViewModel publishes a new AccountPinCreateVS. The function is internal, so other
 * files in the module can use it.
 */
internal fun currentUiState(
    uiStateState: State<AccountPinCreateVS>,
): AccountPinCreateVS {
    return uiStateState.value
}

/**
 * Each compactColor helper returns the current value of the State<Color> it is given. Reading it
 * from a composable subscribes that scope to colour changes. Passing a different State changes the
 * result, because the helper has no fixed colour of its own.
 */
private fun compactColor8(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor10(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor12(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor14(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor16(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor18(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor20(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor22(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor24(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor26(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor28(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun compactColor30(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

/**
 * The expandedColor helpers work like the compact ones: each reads the given State<Color>, so the
 * number in its name plays no part in which colour comes back.
 */
private fun expandedColor42(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor44(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor46(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor48(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor50(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor52(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor54(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor56(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor58(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor60(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor62(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

private fun expandedColor64(
    obscuredPinFocusedTextColor: State<Color>,
): Color {
    return obscuredPinFocusedTextColor.value
}

@Composable
private fun AccountPinCreateScreenModelWrapper(
    compact: Boolean,
    expanded: Boolean,
    enabled: Boolean,
    model: AccountPinCreateViewModel,
) {
    // Named arguments select the ViewModel-driven overload. All four values, including model, pass
    // through untouched, so the ViewModel's state and lifetime stay with the caller.
    AccountPinCreateScreen(
        compact = compact,
        expanded = expanded,
        enabled = enabled,
        model = model,
    )
}

@Composable
private fun AccountPinCreateScreenStateWrapper(
    compact: Boolean,
    uiState: AccountPinCreateVS,
    onChangePin: (String) -> Unit,
) {
    // Named arguments select the stateless overload. The caller's onChangePin is passed on
    // unchanged, so PIN edits come back to whoever built this uiState.
    AccountPinCreateScreen(
        compact = compact,
        uiState = uiState,
        onChangePin = onChangePin,
    )
}
