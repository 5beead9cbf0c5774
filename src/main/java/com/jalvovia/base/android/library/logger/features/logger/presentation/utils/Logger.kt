/*
 * Logs exceptions and pinpad events by turning presentation models into domain entities and
 * handing each one to the matching interactor. Each public add method launches a coroutine on the
 * IO dispatcher and returns at once, so mapping and the interactor call both run off the caller's
 * thread. For exceptions, the throwable carried by the view model is flattened into one text block
 * by recursing through suppressed exceptions and causes with a shared visited list. Pinpad events
 * are copied field by field with no transformation.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.utils

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.model.PinpadEventEntity
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.PinpadEventVM
import com.jalvovia.common.android.library.extensions_base.empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Logger(
    private val addExceptionInteractor: AddExceptionInteractor,
    private val addPinpadEventInteractor: AddPinpadEventInteractor
) {

    fun addException(exception: ExceptionVM) {
        // A fresh scope is built for every call and no Job is returned, so callers cannot await or
        // cancel the write and never see its outcome.
        CoroutineScope(Dispatchers.IO).launch {
            addExceptionInteractor.execute(
                AddExceptionInteractor.Params(
                    exceptionVMToEntity(exception)
                )
            )
        }
    }

    // Flattens message, stack trace, suppressed exceptions and causes; the list of visited throwables prevents cycles.
    private fun exCauseOrThrowableToString(throwable: Throwable?, throwables: MutableList<Throwable>): String =
        if (throwable != null && !throwables.contains(throwable)) {
            // Recording the throwable before recursing is what stops a cause chain that points
            // back to it: for A caused by B caused by A, the second A hits the else branch.
            throwables.add(throwable)

            val exceptionMessage: String = throwable.message ?: String.empty
            // One frame per line; an empty stack trace gives a blank string and adds nothing.
            val exceptionStackTrace: String = throwable.stackTrace.joinToString(separator = "\n") { it.toString() }
            val exceptionSuppressed: Array<Throwable> = throwable.suppressed
            val innerStringBuilder = StringBuilder()
            // Null or blank messages are dropped instead of leaving an empty line.
            if (exceptionMessage.isNotBlank()) {
                innerStringBuilder.append(exceptionMessage).append("\n")
            }
            if (exceptionStackTrace.isNotBlank()) {
                innerStringBuilder.append(exceptionStackTrace).append("\n")
            }

            // Suppressed exceptions are appended before the cause, so T with suppressed S and
            // cause C yields T's message and frames, then S's text, then C's text.
            for (exceptionSuppressedLocal in exceptionSuppressed)
                innerStringBuilder.append(exCauseOrThrowableToString(exceptionSuppressedLocal, throwables))

            val exceptionCause = throwable.cause
            if (exceptionCause != null)
                innerStringBuilder.append(exCauseOrThrowableToString(exceptionCause, throwables))

            innerStringBuilder.toString()

        } else {
            // Reached for a null throwable or one already visited, which ends the recursion
            // without adding text.
            String.empty
        }

    fun addPinpadEvent(pinpadEvent: PinpadEventVM) {
        // Works like addException: the caller returns before the mapping and the interactor run.
        CoroutineScope(Dispatchers.IO).launch {
            addPinpadEventInteractor.execute(
                AddPinpadEventInteractor.Params(
                    pinpadEventVMToEntity(pinpadEvent)
                )
            )
        }
    }

    /**
     * This runs inside the launched coroutine, so the recursive flattening of exStackTrace happens
     * on the IO dispatcher; a new empty visited list is passed for each exception.
     */
    private fun exceptionVMToEntity(exception: ExceptionVM): ExceptionEntity {
        return ExceptionEntity(
            idDevice = exception.idDevice,
            deviceName = exception.deviceName,
            channel = exception.channel,
            app = exception.app,
            idCompany = exception.idCompany,
            companyBusinessName = exception.companyBusinessName,
            companyTypeDocumentIdentity = exception.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = exception.companyDocumentIdentityNumber,
            idEstablishment = exception.idEstablishment,
            establishmentName = exception.establishmentName,
            exMessage = exception.exMessage,
            exStackTrace = exCauseOrThrowableToString(exception.exStackTrace, mutableListOf()),
            versionCode = exception.versionCode,
            versionName = exception.versionName,
        )
    }

    /**
     * Every field is passed through unchanged.
     */
    private fun pinpadEventVMToEntity(pinpadEvent: PinpadEventVM): PinpadEventEntity {
        return PinpadEventEntity(
            idDevice = pinpadEvent.idDevice,
            deviceName = pinpadEvent.deviceName,
            channel = pinpadEvent.channel,
            app = pinpadEvent.app,
            idCompany = pinpadEvent.idCompany,
            companyBusinessName = pinpadEvent.companyBusinessName,
            companyTypeDocumentIdentity = pinpadEvent.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = pinpadEvent.companyDocumentIdentityNumber,
            idEstablishment = pinpadEvent.idEstablishment,
            establishmentName = pinpadEvent.establishmentName,
            screen = pinpadEvent.screen,
            event = pinpadEvent.event,
            overallStatus = pinpadEvent.overallStatus,
            statusCode = pinpadEvent.statusCode,
            statusMessage = pinpadEvent.statusMessage,
            voucherCompany = pinpadEvent.voucherCompany,
            voucherCustomer = pinpadEvent.voucherCustomer,
            versionCode = pinpadEvent.versionCode,
            versionName = pinpadEvent.versionName,
        )
    }
}
