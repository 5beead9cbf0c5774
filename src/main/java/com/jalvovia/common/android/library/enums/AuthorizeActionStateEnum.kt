/*
 * Names the states of an authorization, each with a lowercase id and a string resource that
 * Context.getString(baseName) resolves for display. find always yields a state.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** Estado de una autorización:
 * [Pending]
 * [Approved]
 * [Rejected]
 * [Canceled]
 */
enum class AuthorizeActionStateEnum(
    val id: String,
    @param:StringRes val baseName: Int,
) {
    Pending(id = "pending", baseName = R.string.authorize_action_state_pending),
    Approved(id = "approved", baseName = R.string.authorize_action_state_approved),
    Rejected(id = "rejected", baseName = R.string.authorize_action_state_rejected),
    Canceled(id = "canceled", baseName = R.string.authorize_action_state_canceled);

    /**
     * An unknown id with no default gives Pending, so find("done") is Pending.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: AuthorizeActionStateEnum? = null): AuthorizeActionStateEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: Pending
    }
}
