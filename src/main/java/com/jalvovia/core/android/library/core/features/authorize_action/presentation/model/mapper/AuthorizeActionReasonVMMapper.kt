/*
 * Converts a stored reason entity into its display model field by field; mapOrEmpty wraps map so
 * that a null entity yields the all-default model instead of failing.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity

class AuthorizeActionReasonVMMapper : Mapper<AuthorizeActionReasonEntity, AuthorizeActionReasonVM> {
    override fun map(origin: AuthorizeActionReasonEntity): AuthorizeActionReasonVM {
        // Copies each field unchanged, including a null equivalence, so the view model mirrors the
        // entity exactly.
        return AuthorizeActionReasonVM(
            id = origin.id,
            name = origin.name,
            equivalence = origin.equivalence,
            requireComment = origin.requireComment
        )
    }

    override fun mapOrEmpty(origin: AuthorizeActionReasonEntity?): AuthorizeActionReasonVM {
        // The !! is reached only on the branch where origin is not null.
        return if (origin.isNull()) AuthorizeActionReasonVM() else map(origin!!)
    }
}
