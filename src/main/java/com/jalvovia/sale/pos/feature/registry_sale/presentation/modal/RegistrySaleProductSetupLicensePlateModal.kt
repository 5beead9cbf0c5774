/*
 * Shows a modal where the user adds or edits a license plate. The typed text lives in local state
 * seeded from licensePlate, and only the trimmed text is passed to onChangeLicensePlate when the
 * action is confirmed. The title and confirm label switch between add and update wording based on
 * whether the incoming plate is non-blank.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun RegistrySaleProductSetupLicensePlateModal(
	onDismissRequest: () -> Unit,
	onChangeLicensePlate: (String) -> Unit,
	licensePlate: String
) {
	val focusRequester = remember { FocusRequester() }
	// Keyed on licensePlate, so the wording follows the caller's value rather than the text being
	// typed; a plate of "  " counts as absent.
	val hasLicensePlate by remember(licensePlate) { derivedStateOf { licensePlate.isNotBlank() } }
	// Not keyed, so later changes to licensePlate don't overwrite the user's in-progress edit.
	var licensePlateValue by remember { mutableStateOf(licensePlate) }
	Modal(onDismissRequest) { dismissOnAction ->
		val confirmText = if (hasLicensePlate) stringResource(R.string.update) else stringResource(R.string.add)
		val modalTitle =
			if (hasLicensePlate) stringResource(R.string.change_license_plate)
			else stringResource(R.string.add_license_plate)

		Dialog(
			title = modalTitle,
			actionText = confirmText,
			onDismissRequest = remember(dismissOnAction) { { dismissOnAction {} } },
			onActionRequest = remember(dismissOnAction, onChangeLicensePlate) {
				{
					dismissOnAction {
						// Reads the state at call time, so the remembered lambda never sends stale
						// text; " AB-12 " becomes "AB-12".
						onChangeLicensePlate(licensePlateValue.trim())
					}
				}
			}
		) {
			OutlinedTextField(
				modifier = Modifier
					.focusRequester(focusRequester)
					.fillMaxWidth(),
				value = licensePlateValue,
				onValueChange = { licenseNumber -> licensePlateValue = licenseNumber },
				label = stringResource(R.string.license_plate_number),
				placeholder = "000-000",
				maxLines = Int.one
			)
		}
	}
	// Keyed on Unit, so focus is requested once on entering composition, not on every
	// recomposition.
	LaunchedEffect(Unit) {
		focusRequester.requestFocus()
	}
}
