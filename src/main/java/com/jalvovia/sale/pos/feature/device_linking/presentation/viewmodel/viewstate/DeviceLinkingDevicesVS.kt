/*
 * Immutable state for the device list screen, which starts loading with no devices, no bottom
 * sheet and no snackbar. BottomSheetType picks which sheet, if any, is open, and SnackbarType
 * pairs each message kind with a status color.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.DeviceLinkingVM

data class DeviceLinkingDevicesVS(
    val loading: Boolean = true,
    val devices: List<DeviceLinkingVM> = emptyList(),
    val devicesLinked: List<DeviceLinkingVM> = emptyList(),
    val linked: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * None means no sheet is open, while Link and ReLink each hold the device they were opened
     * for.
     */
    sealed interface BottomSheetType {

        data object None : BottomSheetType

        data class Link(val deviceLinking: DeviceLinkingVM): BottomSheetType

        data class ReLink(val deviceLinking: DeviceLinkingVM): BottomSheetType
    }

    /**
     * Unlike the Network case on the code screen, which keeps a null color, this Network case
     * carries the Error color.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(colorStatusDefault = ColorStatusDefault.Neutral)

        data object Network : SnackbarType(colorStatusDefault = ColorStatusDefault.Error)
    }
}
