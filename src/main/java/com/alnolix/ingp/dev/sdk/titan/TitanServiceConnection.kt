/*
 * Turns Android bind callbacks into the result of the pending TitanSystemService.connect call. On
 * connect it stores the binder as ISystemFunction, registers a client token and reads the API
 * level, then resumes the shared continuation with OK or with a bind error. On disconnect it drops
 * the binder. Each callback clears the continuation in its finally block, so the code after it
 * does not resume it again.
 */
package com.alnolix.ingp.dev.sdk.titan

import android.util.Log
import kotlin.coroutines.resume

class TitanServiceConnection(
  private val titanService: TitanSystemService
) : android.content.ServiceConnection {
  override fun onServiceDisconnected(name: android.content.ComponentName) {
    Log.d(TitanSystemService.TAG, "System function service disconnected.")
    try {
      // Dropping the binder makes the next connect call bind again, instead of resuming with OK at
      // once.
      titanService.systemFunctionBinder = null
      titanService.continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.OK)
    } catch (e: android.os.RemoteException) {
      titanService.continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.ERROR_SERVICE_UNBIND)
    } finally {
      titanService.continuationDeviceService = null
    }
  }

  override fun onServiceConnected(name: android.content.ComponentName, service: android.os.IBinder) {
    Log.d(TitanSystemService.TAG, "System function service registered")
    try {
      val iSystemFunctionBinder = service.let { titan.android.systemfunction.ISystemFunction.Stub.asInterface(it) }
      val callback = android.os.Binder()
      titanService.systemFunctionBinder = iSystemFunctionBinder
      titanService.systemFunctionBinder?.registerClient(callback)
      // If the stored binder is null, the level falls back to DEFAULT_API_LEVEL (1), which fails
      // both module getter checks (2 and 8).
      titanService.apiLevel = titanService.systemFunctionBinder?.apiLevel ?: TitanSystemService.DEFAULT_API_LEVEL
      titanService.continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.OK)
    } catch (e: android.os.RemoteException) {
      titanService.continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.ERROR_SERVICE_BIND)
    } finally {
      titanService.continuationDeviceService = null
    }
    try {
      linkToDeath(service)
    } catch (e: android.os.RemoteException) {
      titanService.continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.ERROR_SERVICE_BIND)
    }
  }

  @Throws(android.os.RemoteException::class)
  private fun linkToDeath(service: android.os.IBinder) {
    val mRecipient = LinkToDeathRecipient(this)
    val flags = 0
    service.linkToDeath(mRecipient, flags)
  }

  /** Binds the service again, after its process died. */
  internal fun rebind() = titanService.bindSystemFunctionService()
}
