/*
 * Builds the body of a side sheet: a header row with optional icon buttons around a title, then
 * the caller's content, then an optional footer. The function is not itself composable; it
 * captures its arguments and returns a lambda that the caller composes later. A gesture detector
 * on the outer column receives the focus manager, system UI controller and coroutine scope. The
 * same dismissOnAction callback goes to both content and footer, so either can tie an action to
 * dismissal.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.weightColumn
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda instead of emitting UI, so the caller can place the body inside its own
 * container; every parameter is captured when this is called.
 */
internal fun SideSheetBodyContent(
	onDismissRequest: () -> Unit,
	focusManager: FocusManager,
	systemUiController: SystemUiController,
	coroutineScope: CoroutineScope,
	sizeNormal: Boolean,
	footer: (@Composable (dismissOnAction: (() -> Unit) -> Unit) -> Unit)?,
	dismissOnAction: (() -> Unit) -> Unit,
	leadingButton: SideSheetAction?,
	title: String?,
	actionButton: SideSheetAction?,
	trailingButton: SideSheetAction?,
	animateButtonToDismiss: () -> Unit,
	content: @Composable ColumnScope.(dismissOnAction: (() -> Unit) -> Unit, bottomPadding: Dp) -> Unit,
	bottomPadding: Dp
): @Composable () -> Unit =
	@Composable {
		// The pointerInput key is onDismissRequest, so the gesture block restarts only when that
		// callback changes, not when the focus manager, controller or scope change.
		val modifier: Modifier = Modifier
			.pointerInput(onDismissRequest) {
				this.detectSideSheetBodyGesture(
					focusManager = focusManager,
					systemUiController = systemUiController,
					coroutineScope = coroutineScope
				)
			}
			.fillMaxWidth()
		
		Column(
			modifier = modifier,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Display cutout insets are applied before the fixed padding so the header clears any
			// cutout; horizontal padding is step three when sizeNormal is true and step four
			// otherwise.
			Row(
				modifier =
					Modifier
						.padding(WindowInsets.displayCutout.asPaddingValues())
						.padding(
							horizontal = if (sizeNormal) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.four,
							vertical = MaterialTheme.ariPaddingScheme.three
						)
						.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
				content = {
					if (leadingButton.isNotNull()) {
						// A tint of Color.Unspecified falls back to the ambient LocalContentColor;
						// the action and trailing buttons follow the same rule.
						IconButton(
							onClick = leadingButton.onClick,
							icon = leadingButton.icon,
							enabled = leadingButton.enabled,
							tint = if (leadingButton.tint == Color.Unspecified) LocalContentColor.current else leadingButton.tint
						)
					}
					
					if (title.isNull()) {
						// Without a title, a weighted spacer still fills the middle, so the action
						// and trailing buttons stay at the end of the row.
						Spacer(modifier = Modifier.weightRow())
					} else {
						// The title is limited to a single line and shares the row's free width
						// through weightRow.
						Text(
							text = title,
							modifier = Modifier.weightRow(),
							color = MaterialTheme.ariColorScheme.onSurfaceVariant,
							maxLines = Int.one,
							style = MaterialTheme.typography.titleSmall
						)
					}
					
					if (actionButton.isNotNull()) {
						IconButton(
							onClick = actionButton.onClick,
							icon = actionButton.icon,
							enabled = actionButton.enabled,
							tint = if (actionButton.tint == Color.Unspecified) LocalContentColor.current else actionButton.tint
						)
					}
					
					// The trailing button always dismisses the sheet through the dismiss animation.
					if (trailingButton.isNotNull()) {
						// The trailing button's own onClick is not used here;
						// animateButtonToDismiss runs instead.
						IconButton(
							onClick = animateButtonToDismiss,
							icon = trailingButton.icon,
							enabled = trailingButton.enabled,
							tint = if (trailingButton.tint == Color.Unspecified) LocalContentColor.current else trailingButton.tint
						)
					}
				}
			)
			
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.weightColumn(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// Content receives the dismiss wrapper and bottomPadding and must apply that
				// padding itself, since this column adds none.
				content(dismissOnAction, bottomPadding)
			}
			
			// The footer is composed below the content only when one is supplied.
			footer?.invoke(dismissOnAction)
		}
	}
