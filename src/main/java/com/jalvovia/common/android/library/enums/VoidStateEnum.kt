/*
 * Lists the void states, each holding the string resource id of its display label, and offers no
 * lookup by id.
 */
package com.jalvovia.common.android.library.enums

enum class VoidStateEnum(val baseName: Int) {
    Waiting(com.jalvovia.common.android.library.R.string.void_state_waiting),
    Processing(com.jalvovia.common.android.library.R.string.void_state_processing),
    Rejected(com.jalvovia.common.android.library.R.string.void_state_rejected),
    Success(com.jalvovia.common.android.library.R.string.void_state_success);
}
