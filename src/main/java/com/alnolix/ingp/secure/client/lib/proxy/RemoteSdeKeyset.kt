/*
 * Turns a service-side keyset wrapper into a local SdeKeyset by wrapping each remote key binder in
 * its matching proxy class.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.SdeKeyset
import com.alnolix.ingp.secure.api.ISdeKeysetWrapper

/**
 * Convert P2PE SdeKeyset aidl object to remote proxy object
 */
internal fun ISdeKeysetWrapper.toSdeKeyset(): SdeKeyset {
    val id = id
    val pinKey = pinKey
    val sdePinKey = RemoteSdePinKey(pinKey)
    val dataKey = dataKey
    val sdeDataKey = RemoteSdeDataKey(dataKey)
    val macKey = macKey
    val sdeMacKey = RemoteSdeMacKey(macKey)
    // The lambda reads ksn from the wrapper each time it is invoked, so callers get the value at
    // that moment rather than at conversion.
    val ksnProvider = { ksn }
    val responseDataKey = responseDataKey
    // Response data and MAC keys are optional: a null binder stays null instead of being wrapped.
    val sdeResponseDataKey = when (responseDataKey) {
        null -> null
        else -> RemoteSdeDataKey(responseDataKey)
    }
    val responseMacKey = responseMacKey
    val sdeResponseMacKey = when (responseMacKey) {
        null -> null
        else -> RemoteSdeMacKey(responseMacKey)
    }
    return SdeKeyset(id, sdePinKey, sdeDataKey, sdeMacKey, ksnProvider, sdeResponseDataKey, sdeResponseMacKey)
}
