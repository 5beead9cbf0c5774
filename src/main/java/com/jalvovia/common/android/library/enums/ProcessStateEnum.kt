/*
 * Pairs each process state with a display string resource. There is no id or lookup, so entries
 * are told apart only by name or ordinal.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Indicates the process state.
 */
enum class ProcessStateEnum(@StringRes val baseName: Int) {
    Waiting(R.string.void_state_waiting),
    Processing(R.string.void_state_processing),
    Rejected(R.string.void_state_rejected),
    Success(R.string.void_state_success),
}
