/*
 * Updates the account through the account repository, then stores the same user in the user
 * repository and writes its fields into shared preferences through SettingsCore. The steps run one
 * after another inside a single suspend call, so if updateAccount throws, neither the user
 * repository nor the preferences are touched.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class AccountUpdateInteractor(private val accountRepository: AccountRepository,
                              private val userRepository: UserRepository,
                              private val sharedPreferences: SharedPreferences) : Interactor<AccountUpdateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The result of updateAccount serves only as the receiver of run; every later step reads
        // params.user instead.
        accountRepository.updateAccount(params.user).run {
            userRepository.add(params.user)

            // Persist the updated user into the local settings
            with(SettingsCore) {
                with(sharedPreferences.edit()) {
                    addUserId(params.user.id)
                    addUserFirstName(params.user.firstName)
                    addUserLastName(params.user.lastName)
                    addUserRole(params.user.role)
                    addUserColor(params.user.color)
                    addUserPhoto(params.user.photo)
                    addUserToken(params.user.token)
                    // apply saves all seven values as one batch without blocking on the disk
                    // write.
                    apply()
                }
            }
        }
    }

    data class Params(val user: UserEntity)
}
