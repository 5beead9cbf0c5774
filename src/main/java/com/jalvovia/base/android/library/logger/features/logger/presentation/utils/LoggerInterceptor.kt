/*
 * Records each HTTP exchange that passes through an OkHttp chain when a logger setting read from
 * shared preferences is on, and otherwise forwards the request unchanged. For a logged call it
 * copies the template held in webService and fills in the URL, method, headers and text bodies of
 * the request and response. It also times the call and hands the record to a coroutine on the IO
 * dispatcher, which converts it to an entity and passes it to the injected interactor. Bodies are
 * read from copies of buffers, so the response returned to the caller still has its content. The
 * helpers below also flatten a throwable, with its suppressed throwables and cause chain, into
 * text for exception entities.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.utils

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.logger.core.platform.SettingsLogger
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddWebServiceInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.model.WebServiceEntity
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.WebServiceVM
import com.jalvovia.common.android.library.extensions_base.empty

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer
import okio.GzipSource

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LoggerInterceptor : Interceptor, KoinComponent {
    /**
     * Template whose device, company and app fields are copied into every logged call; each
     * intercept works on its own copy, so per-request fields never change the template.
     */
    var webService = WebServiceVM()

    /**
     * Resolved lazily through Koin on first access, so the Koin graph must be started before the
     * first request reaches this interceptor.
     */
    private val sharedPreferences: SharedPreferences by inject()
    private val addWebServiceInteractor: AddWebServiceInteractor by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so changing the setting takes effect on the next call without
        // rebuilding the client.
        val loggerWebServicesEnabled = SettingsLogger.getLoggerWebServicesEnabled(sharedPreferences)

        if (loggerWebServicesEnabled) {
            // The wall-clock start is kept for the record, while the nanoTime reading below is
            // used for the duration.
            val startDate = Calendar.getInstance().clone() as Calendar

            val startNanoSeconds = System.nanoTime()

            // Per-request fields are reset; device and company data are kept.
            var webServiceVM = webService.copy(
                startDate = Calendar.getInstance().time,
                endDate = Calendar.getInstance().time,
                duration = 0L,
                endpoint = null,
                method = null,
                requestHeader = null,
                requestBody = null,
                responseCode = null,
                responseHeader = null,
                responseBody = null
            )

            val request = chain.request()

            val requestBody = request.body
            val requestHeaders = request.headers

            webServiceVM.endpoint = request.url.toString()
            webServiceVM.method = request.method
            webServiceVM.requestHeader = requestHeaders.joinToString(separator = "\n") {
                "[${it.first}:${it.second}]"
            }

            if (requestBody != null) {
                // The body is written into a separate buffer only for logging; the request passed
                // to proceed keeps its own body object.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val contentType = requestBody.contentType()
                val charset: Charset =
                    contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // Binary payloads fail the control-character probe and leave requestBody null.
                if (isProbablyUtf8(buffer)) {
                    webServiceVM.requestBody = buffer.readString(charset)
                }
            }

            val originalResponse: Response?

            var exception: Exception? = null

            val failure: Failure? = null

            // A failing proceed is caught so the call is still logged, with empty response fields,
            // before the exception is rethrown below.
            originalResponse = try {
                chain.proceed(request)
            } catch (e: Exception) {
                exception = e

                null
            }

            originalResponse?.let { originalResponse ->
                val originalResponseBody = originalResponse.body!!
                val contentLength = originalResponseBody.contentLength()
                val responseHeaders = originalResponse.headers

                webServiceVM.responseCode = originalResponse.code
                webServiceVM.responseHeader = responseHeaders.joinToString(separator = "\n") {
                    "[${it.first}:${it.second}]"
                }

                // promisesBody is false for cases such as HEAD requests or 204 and 304 codes, and
                // then only the code and headers are logged.
                if (originalResponse.promisesBody()) {
                    val source = originalResponseBody.source()
                    // Asks the source to buffer the whole body in memory, so reading from
                    // source.buffer does not consume what the caller later reads from the
                    // response.
                    source.request(Long.MAX_VALUE)
                    var buffer = source.buffer

                    // For gzip content a clone is decompressed into a fresh buffer, so the logged
                    // text is readable while the compressed bytes stay in the source.
                    if ("gzip".equals(responseHeaders["Content-Encoding"], ignoreCase = true)) {
                        GzipSource(buffer.clone()).use { gzippedResponseBody ->
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        }
                    }

                    val contentType = originalResponseBody.contentType()
                    val charset: Charset =
                        contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    // contentLength is -1 when the length is unknown, which still allows logging;
                    // only an explicit 0 skips it.
                    if (isProbablyUtf8(buffer) && contentLength != 0L) {
                        webServiceVM.responseBody = buffer.clone().readString(charset)
                    }
                }
            }

            val endDate = Calendar.getInstance().clone() as Calendar

            loggerWebServices@ run {
                webServiceVM.startDate = startDate.time
                webServiceVM.endDate = endDate.time
                // E.g. 250,000,000 ns elapsed gives 250 ms; this includes the time spent buffering
                // bodies, not only the network time.
                webServiceVM.duration =
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanoSeconds)

                // Saving runs asynchronously, so the interceptor returns without waiting for
                // storage.
                addWebService(webServiceVM)
            }

            // Returns the response on success; otherwise the exception caught around proceed is
            // thrown again.
            return originalResponse ?: if (exception != null) throw exception else throw failure!!
        }

        // With logging off, the request goes on as is, with no buffering or timing.
        return chain.proceed(chain.request())
    }

    private fun addWebService(webServiceVM: WebServiceVM) {
        // Each call creates a fresh scope on the IO dispatcher, so nothing here waits on or
        // cancels the saving job.
        CoroutineScope(Dispatchers.IO).launch {
            addWebServiceInteractor.execute(
                AddWebServiceInteractor.Params(
                    vmWebServiceToEntity(
                        webServiceVM = webServiceVM
                    )
                )
            )
        }
    }

    /**
     * Copies the record field by field into the domain entity; a field added to both types must
     * also be added here, or it is dropped.
     */
    private fun vmWebServiceToEntity(
        webServiceVM: WebServiceVM
    ): WebServiceEntity =
        with(webServiceVM) {
            WebServiceEntity(
                idDevice = idDevice,
                startDate = startDate,
                endDate = endDate,
                duration = duration,
                deviceName = deviceName,
                channel = channel,
                app = app,
                idCompany = idCompany,
                companyBusinessName = companyBusinessName,
                companyTypeDocumentIdentity = companyTypeDocumentIdentity,
                companyDocumentIdentityNumber = companyDocumentIdentityNumber,
                idEstablishment = idEstablishment,
                establishmentName = establishmentName,
                endpoint = endpoint,
                method = method,
                requestHeader = requestHeader,
                requestBody = requestBody,
                responseCode = responseCode,
                responseHeader = responseHeader,
                responseBody = responseBody,
                versionCode = versionCode,
                versionName = versionName,
            )
        }

    /**
     * Copies an exception record the same way and replaces the stack trace with text built by
     * exCauseOrThrowableToString, starting from an empty visited list.
     */
    private fun vmExceptionToEntity(
        exceptionVM: ExceptionVM
    ): ExceptionEntity = with(exceptionVM) {
        ExceptionEntity(
            idDevice = idDevice,
            deviceName = deviceName,
            channel = channel,
            app = app,
            idCompany = idCompany,
            companyBusinessName = companyBusinessName,
            companyTypeDocumentIdentity = companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = companyDocumentIdentityNumber,
            idEstablishment = idEstablishment,
            establishmentName = establishmentName,
            exStackTrace = exCauseOrThrowableToString(exStackTrace, arrayListOf()),
            exMessage = exMessage,
            versionCode = versionCode,
            versionName = versionName
        )
    }

    /**
     * Renders a throwable recursively: first its message line, then its stack frames one per line,
     * then each suppressed throwable and finally the cause. The throwables list records visited
     * instances, so a cycle returns an empty string instead of recursing forever; e.g. A caused by
     * B caused by A yields text for A and then B only.
     */
    private fun exCauseOrThrowableToString(
        throwable: Throwable?,
        throwables: MutableList<Throwable>
    ): String = if (throwable == null || throwables.contains(throwable)) {
        String.empty
    } else {
        throwables.add(throwable)

        val message = (throwable.message ?: String.empty)
        val stackTrace = throwable.stackTrace.joinToString(separator = "\n") { it.toString() }

        val exStringBuilder = StringBuilder()

        // Blank messages and empty stack traces are skipped, so no empty lines are added.
        if (message.isNotBlank())
            exStringBuilder.append(message).append("\n")

        if (stackTrace.isNotBlank())
            exStringBuilder.append(stackTrace).append("\n")

        for (suppressedThrowable in throwable.suppressed)
            exStringBuilder.append(
                exCauseOrThrowableToString(
                    throwable = suppressedThrowable,
                    throwables = throwables
                )
            )

        throwable.cause?.let { exStringBuilder.append(exCauseOrThrowableToString(it, throwables)) }

        exStringBuilder.toString()
    }

    /**
     * Looks at no more than the first 64 bytes and decodes at most 16 code points; any control
     * character that is not whitespace marks the content as binary. E.g. "{\"a\":1}\n" passes
     * because newline is whitespace, while a NUL character fails.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Buffers shorter than 64 bytes are copied whole; copyTo leaves the source buffer
            // unread.
            val byteCount: Long = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                // An empty buffer ends the loop at once and returns true, so an empty body counts
                // as text.
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (eof: EOFException) {
            // Truncated UTF-8 sequence.
            return false
        }
    }
}
