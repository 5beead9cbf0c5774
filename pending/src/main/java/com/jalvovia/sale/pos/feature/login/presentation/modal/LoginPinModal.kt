package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

// Sample user data.
private val userData = UserVM(
    ObjectId().toHexString(),
    "Carlos Andr\u00e9s",
    "Vega Paredes",
    null,
    "carlos.vega@company.example",
    "#FFC65E".toColor(),
    RoleEnum.Administrator,
    GenderEnum.Male,
    PhoneVM("+51", "900000000"),
    DocumentIdentityVM(TypeDocumentIdentityEnum.Dni, "12345678")
)

/**
 * Collects a PIN for the given user and hands it with the user's id to onLoginRequest.
 */
@Composable
fun LoginPinModal(
    onDismissRequest: () -> Unit,
    onLoginRequest: (userId: String, pin: String) -> Unit,
    user: UserVM
) {
    // Starts empty and is not keyed on user, so a PIN already typed is kept if a different user is
    // passed in.
    var pin by remember { mutableStateOf(String.empty) }
    // Remembered so the content receives the same callback instance on every recomposition.
    val onChangePin: (String) -> Unit = remember { { value -> pin = value } }

    // Request login once the PIN reaches six digits
    LaunchedEffect(pin) {
        // Runs once for each new PIN value of exactly six characters, so deleting a digit and
        // retyping it calls login again.
        if (pin.length.equal(Int.six)) {
            onLoginRequest(user.id, pin)
        }
    }

    Modal(onDismissRequest = onDismissRequest) {
        Dialog(
            isCancelable = false,
            onDismissRequest = onDismissRequest
        ) {
            LoginPinModalContent(
                user = user,
                pin = pin,
                onChangePin = onChangePin
            )
        }
    }
}
