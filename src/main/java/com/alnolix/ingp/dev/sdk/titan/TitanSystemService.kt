/*
 * Owns the binding to the system function service and hands out wrappers for its modules. connect
 * suspends until the binding settles: it parks its continuation in a field that
 * bindSystemFunctionService and the TitanServiceConnection callbacks resume, and it clears that
 * field afterwards. The callbacks write systemFunctionBinder and apiLevel, and the module getters
 * read them, so the getters only return modules after connect has resolved with OK. release
 * unbinds only when a binder is held.
 */
package com.alnolix.ingp.dev.sdk.titan

import android.os.RemoteException
import android.util.Log
import com.alnolix.ingp.dev.sdk.DeviceManagerExtend
import com.alnolix.ingp.dev.sdk.TitanService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TitanSystemService(private val context: android.app.Application) : TitanService {

  private var deviceManagerExt: DeviceManagerExtend? = null

  /**
   * Set only while connect is suspended; the connection callbacks and a refused bind read and
   * resume it.
   */
  internal var continuationDeviceService: kotlin.coroutines.Continuation<com.alnolix.ingp.dev.sdk.ErrorCode>? =
    null

  internal var systemFunctionBinder: titan.android.systemfunction.ISystemFunction? = null

  private val serviceConnection = TitanServiceConnection(this)
  internal var apiLevel = DEFAULT_API_LEVEL

  // When not yet bound, the continuation is resumed by the service connection callbacks, or by
  // bindSystemFunctionService when the bind is refused.
  override suspend fun connect(): com.alnolix.ingp.dev.sdk.ErrorCode =
    suspendCoroutine { continuation ->
      continuationDeviceService = continuation
      if (systemFunctionBinder == null)
        bindSystemFunctionService()
      else
        continuation.resume(com.alnolix.ingp.dev.sdk.ErrorCode.OK)
    }.also { continuationDeviceService = null }

  @Throws(RemoteException::class)
  override fun getSensitiveDataStore(): SensitiveDataStore? {
    // At the default level of 1 this always throws, until a connected service reports 2 or higher.
    if (apiLevel < 2)
      throw IllegalStateException("SensitiveDataStore requires API Level shall be equal to or greater than 2")
    // Returns null when no binder is held or the service has no such module; otherwise it wraps
    // the AIDL module.
    return systemFunctionBinder?.dataPersistModule?.let(::SensitiveDataStoreWrapper)
  }

  @Throws(RemoteException::class)
  override fun getCustomResourceModule(): CustomResource? {
    if (apiLevel < 8)
      throw IllegalStateException("CustomResource requires API Level shall be equal to or greater than 8")
    return systemFunctionBinder?.customResourceModule?.let(::CustomResourceWrapper)
  }

  override suspend fun release() {
    if (systemFunctionBinder != null) {
      unbindDeviceService()
      systemFunctionBinder = null
    }
  }

  internal fun bindSystemFunctionService() {
    val intent = android.content.Intent()
    intent.action = ACTION_NAME
    intent.setPackage(PACKAGE_NAME)
    Log.d(TAG, "Binding system function service...")

    // BIND_AUTO_CREATE starts the service if needed. A false return means no connection callback
    // will arrive, so the pending connect is resumed here with a bind error.
    if (context.bindService(intent, serviceConnection, android.content.Context.BIND_AUTO_CREATE))
      Log.d(TAG, "System function binding successfully.")
    else {
      Log.d(TAG, "System function binding failed.")
      continuationDeviceService?.resume(com.alnolix.ingp.dev.sdk.ErrorCode.ERROR_SERVICE_BIND)
    }

  }

  private fun unbindDeviceService() {
    context.unbindService(serviceConnection)
    Log.d(TAG, "unbind system function service...")
  }

  companion object {
    private const val PACKAGE_NAME = "titan.android.systemfunction"
    private const val ACTION_NAME = "titan.android.SystemFunctionService"
    internal const val TAG = "TitanSystemService"
    const val DEFAULT_API_LEVEL = 1
  }


}
