package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.StateSaleRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Sends checkouts through the REST data store and keeps the synced and ack flags of the matching
 * local checkout row in line with the outcome.
 */
class CheckoutRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutRestDataStore: CheckoutRestDataStore
) : CheckoutRepository, KoinComponent {

    /**
     * Any exception other than an accepted bad request or duplicate conflict is rethrown before
     * the local row is touched, so its flags stay as they were.
     */
    private suspend fun create(checkoutCreateRequest: CheckoutCreateRequest) {
        // These flags record why the create call failed but still counts as done; either one skips
        // the existence check below.
        var badRequest = false
        var conflict = false

        try {
            checkoutRestDataStore.create(
                checkoutCreateRequest = checkoutCreateRequest
            )
        } catch (exception: Exception) {
            // Only a bad request or a recognised duplicate conflict is absorbed here; every other
            // failure propagates to the caller.
            when (exception) {
                is Failure.BadRequest -> {
                    // A rejected request is not retried: it falls through and is marked synced and
                    // acknowledged like a success.
                    badRequest = true
                }
                is Failure.Conflict -> {
                    // A conflict caused by an already existing checkout counts as sent
                    val msg = exception.msg.uppercase()
                    // Both sides are uppercased so the match ignores case; a conflict whose
                    // message contains neither phrase is rethrown as a real error.
                    if (msg.contains("duplicate key error collection".uppercase()) ||
                        msg.contains("Ya existe un pedido con id".uppercase())
                    ) {
                        conflict = true
                    } else {
                        // An unrecognised conflict leaves synced untouched, so the checkout is
                        // still treated as unsent.
                        throw exception
                    }
                }
                else -> throw exception
            }
        }

        // Synced is set before confirmation so that the catch below can revert it if any later
        // step throws.
        companyDatabase.checkoutDao().updateSynced(
            coId = checkoutCreateRequest.id,
            synced = true
        )

        try {
            // After a bad request or duplicate conflict there is nothing new to confirm, so the
            // existence check is skipped and ack follows directly.
            if (badRequest || conflict) {
                // ignore
            } else {
                // If this call throws, the catch below clears synced again and neither ack nor the
                // follow-up job happens.
                checkoutRestDataStore.exists(
                    id = checkoutCreateRequest.id
                )
            }

            // Ack is written only after the create call and, where it ran, the existence check
            // have both completed.
            companyDatabase.checkoutDao().updateAck(
                coId = checkoutCreateRequest.id,
                ack = true
            )

            // The job runs in its own IO scope, so this function returns without waiting for it
            // and its failures do not reach the catch below.
            CoroutineScope(Dispatchers.IO).launch(
                block = CheckoutCreateJob(
                    checkoutRepository = this@CheckoutRepositoryImpl,
                    checkoutCreateRequest = checkoutCreateRequest
                )
            )
        } catch (exception: Exception) {
            exception.printStackTrace()

            // Reverting synced lets the checkout be picked up as unsent again; ack may already be
            // true if only the job launch failed.
            companyDatabase.checkoutDao().updateSynced(
                coId = checkoutCreateRequest.id,
                synced = false
            )
        }
    }

    /**
     * Builds the cumulative state history for a checkout: every state up to and including the
     * given one, all stamped with the issue date and the cashier. For example, Ready gives four
     * entries, New, Confirmed, Attending and Ready, all sharing issueDate.time.
     */
    private fun getStatesFromState(
        issueDate: Date,
        cashier: UserEntity,
        stateSale: StateSaleEnum,
        shippingType: ShippingTypeEnum
    ): List<StateSaleRequest> {

        // Used as an expression, this when must cover every StateSaleEnum value, so adding a state
        // will not compile until it gets a branch here.
        return when (stateSale) {
            StateSaleEnum.New -> {
                listOf(
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.New.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            // Each branch repeats the previous one's entries in the same order and appends its own
            // state last.
            StateSaleEnum.Confirmed -> {
                listOf(
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.New.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Confirmed.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Attending -> {
                listOf(
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.New.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Confirmed.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Attending.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Ready -> {
                listOf(
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.New.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Confirmed.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Attending.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Ready.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Sent -> {
                listOf(
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.New.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Confirmed.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Attending.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Ready.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        stateSaleId = StateSaleEnum.Sent.id,
                        changeTimeDate = issueDate.time,
                        userId = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Delivered -> {
                // The path to Delivered depends on shipping type: only Delivery passes through
                // Sent.
                when (shippingType) {
                    ShippingTypeEnum.Delivery -> {
                        listOf(
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.New.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Confirmed.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Attending.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Ready.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Sent.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Delivered.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            )
                        )
                    }
                    else -> {
                        // Every shipping type other than Delivery goes straight from Ready to
                        // Delivered, giving five entries instead of six.
                        listOf(
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.New.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Confirmed.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Attending.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Ready.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                stateSaleId = StateSaleEnum.Delivered.id,
                                changeTimeDate = issueDate.time,
                                userId = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            )
                        )
                    }
                }
            }
        }
    }
}
