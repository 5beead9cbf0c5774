/*
 * Gzips outgoing OkHttp request bodies and sets Content-Encoding to gzip. Requests with no body,
 * or with a Content-Encoding header already set, pass through unchanged. Otherwise gzip wraps the
 * body in a streaming compressor whose length is unknown. contentLength then writes that stream
 * once into a memory buffer, so the request carries an exact length.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import java.io.IOException

class GzipRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        // Checking the header first keeps an already encoded body from being compressed twice.
        if (originalRequest.body.isNull() || originalRequest.header("Content-Encoding").isNotNull()) {
            return chain.proceed(originalRequest)
        }

        // Keeps the method and swaps in the compressed body. The whole body is compressed here,
        // before proceed, so a large body is held in memory.
        originalRequest = originalRequest.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(originalRequest.method, contentLength(gzip(originalRequest.body!!)))
            .build()

        return chain.proceed(originalRequest)
    }

    private fun gzip(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun contentLength(): Long {
                // We don't know the compressed length in advance!
                return -Long.one
            }

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body.writeTo(gzipSink)
                // Closing finishes the gzip stream by writing its trailer. Without it the output
                // is truncated.
                gzipSink.close()
            }
        }
    }

    @Throws(IOException::class)
    private fun contentLength(body: RequestBody): RequestBody {
        val buffer = Buffer()
        // Compresses the whole body now; this is where the gzip wrapper's writeTo runs.
        body.writeTo(buffer)

        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun contentLength(): Long {
                return buffer.size
            }

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the buffer without consuming it, so the body can be written
                // again on a retry and still match the reported length.
                sink.write(buffer.snapshot())
            }
        }

    }
}
