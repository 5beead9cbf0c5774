package com.alnolix.ingp.dev.sdk.apn

import android.os.RemoteException
import com.alnolix.ingp.dev.sdk.ApnInfo
import com.alnolix.ingp.dev.sdk.ApnManager
import com.alnolix.ingp.dev.sdk.ApnState
import com.brirara.apiservice.aidl.system.telephony.APNInfo
import com.brirara.apiservice.aidl.system.telephony.RestoreDefaultAPNListener
import com.brirara.apiservice.aidl.system.telephony.UTelephony
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implementation class of [ApnManager] using USDK API.
 */
class UsdkApnManager(
    private val uTelephony: UTelephony,
) : ApnManager {

    /**
     * Holds the APN that was preferred before setAndStorePreferredAPN. It is cleared only after a
     * successful restore, so a failed restore can be retried.
     */
    private var previousPreferredApn: ApnInfo? = null

    /**
     * Add specific APN information to the APN table.
     * @param apn an APN information to be added
     * @return result of this operation
     */
    override fun addAPN(apn: ApnInfo): ApnState {
        return try {
            // A RemoteException from the service becomes FAIL instead of reaching the caller. The
            // same holds for deleteAPN and setPreferredAPN.
            setApnState(uTelephony.addAPN(apn.toAPNInfo()))
        } catch (e: RemoteException) {
            ApnState.FAIL
        }
    }

    /**
     * Delete specific APN information from the APN table.
     * @param apn an APN information to be deleted
     * @return result of this operation
     */
    override fun deleteAPN(apn: ApnInfo): ApnState {
        return try {
            setApnState(uTelephony.deleteAPN(apn.toAPNInfo()))
        } catch (e: RemoteException) {
            ApnState.FAIL
        }
    }

    /**
     * Set preferred APN.
     * @param apn preferred APN to be set
     * @return result of this operation
     */
    override fun setPreferredAPN(apn: ApnInfo): ApnState {
        return try {
            setApnState(uTelephony.setPreferredAPN(apn.toAPNInfo()))
        } catch (e: RemoteException) {
            ApnState.FAIL
        }
    }

    /**
     * Get preferred APN, converted to [ApnInfo].
     * @return preferred APN info, or null if the service call failed
     */
    override fun getPreferredAPN(): ApnInfo? {
        // The service fills this object in place.
        val apnInfo = APNInfo()
        return try {
            // The converted object is returned only when the service reports success.
            if (uTelephony.getPreferredAPN(apnInfo) != 0) null else apnInfo.toApnInfo()
        } catch (e: RemoteException) { null }
    }

    /**
     * Query APNs.
     *
     * @return APN list, or null if the service call failed
     */
    override fun getAPNs(): List<ApnInfo>? {
        // queryAPN adds its results to this list, which is passed in as an output argument.
        val apns: List<APNInfo> = ArrayList()
        try {
            // The query's result code is not checked. If the service adds nothing, an empty list
            // is returned rather than null.
            uTelephony.queryAPN(null, null, apns)
            return convertAPNInfoToApnInfo(apns)
        } catch (e: RemoteException) {}
        return null
    }

    /**
     * Converts a list of APN information.
     *
     * @param apnsList the APN list returned by the service
     * @return converted list
     */
    private fun convertAPNInfoToApnInfo(apnsList : List<APNInfo>) : List<ApnInfo> {
        val apnInfoList = mutableListOf<ApnInfo>()
        apnsList.forEach {
            apnInfoList.add(it.toApnInfo())
        }
        // Returns a read-only copy, so callers cannot change apnInfoList.
        return apnInfoList.toList()
    }

    /**
     * Restore default APN.
     *
     * @return result of this operation
     */
    override suspend fun restoreDefaultAPN(): Boolean = suspendCoroutine {
        try {
            // The result is true only through onCompleted. A non-zero return code or a
            // RemoteException resumes with false.
            val ret = uTelephony.restoreDefaultAPN(object : RestoreDefaultAPNListener.Stub() {
                override fun onCompleted() {
                    it.resume(true)
                }
            })
            if (ret != 0) {
                it.resume(false)
            }
        } catch (e: RemoteException) {
            it.resume(false)
        }
    }

    override fun setAndStorePreferredAPN(apnInfo: ApnInfo): ApnState {
        // Any earlier saved APN is overwritten. If this read fails, null is stored and a later
        // restorePreviousPreferredAPN returns FAIL.
        previousPreferredApn = getPreferredAPN()
        return setPreferredAPN(apnInfo)
    }

    override fun restorePreviousPreferredAPN(): ApnState {
        // Returns FAIL when nothing is saved. On any other result the saved APN is kept.
        return previousPreferredApn?.let {
            setPreferredAPN(it).also { state ->
                if (state == ApnState.SUCCESS) {
                    previousPreferredApn = null
                }
            }
        } ?: ApnState.FAIL
    }

    // Maps USDK error codes to ApnState.
    private fun setApnState(errorCode: Int): ApnState {
        // Any code not listed maps to UNKNOWN_ERR. For example, 65538 gives METHOD_NOT_SUPPORTED
        // and 2 gives UNKNOWN_ERR.
        return when (errorCode) {
            0 -> ApnState.SUCCESS
            1 -> ApnState.FAIL
            65538 -> ApnState.METHOD_NOT_SUPPORTED
            65539 -> ApnState.DEVICE_NOT_SUPPORTED
            69633 -> ApnState.ERR_PARAM
            151553 -> ApnState.SET_PROPERTY_FAIL
            155649 -> ApnState.ALIAS_NOT_EXIST
            159745 -> ApnState.STORAGE_ILLEGAL_STATE
            135169 -> ApnState.APP_NOT_RUNNING
            135170 -> ApnState.APP_NOT_INSTALLED
            135171 -> ApnState.APK_NOT_FOUND
            135172 -> ApnState.APP_UNSIGNED
            139265 -> ApnState.BOOT_ANIMATION_ZIP_NOT_EXIST
            139266 -> ApnState.COPY_BOOT_ANIMATION_ZIP_FAIL
            139267 -> ApnState.CHMOD_BOOT_ANIMATION_ZIP_FAIL
            139268 -> ApnState.CURRENT_IME_IS_NULL
            139269 -> ApnState.IME_NOT_INSTALLED
            139270 -> ApnState.SETTINGS_DATABASE_ERROR
            139271 -> ApnState.SETTINGS_NOT_FOUND
            143361 -> ApnState.ERR_SIM_STATE
            143362 -> ApnState.SET_PREFERRED_NETWORK_TYPE_FAIL
            143363 -> ApnState.UNKNOWN_PREFERRED_NETWORK_TYPE
            143371 -> ApnState.APN_EXIST
            143372 -> ApnState.APN_NOT_EXIST
            143373 -> ApnState.PREFERRED_APN_NOT_EXIST
            393217 -> ApnState.EASYTOUCH_DATA_ERROR
            393218 -> ApnState.EASYTOUCH_NOT_IN_LIST_ERROR
            393219 -> ApnState.EASYTOUCH_OTHER_SHORTCUT_EXIST
            393220 -> ApnState.EASYTOUCH_THIS_SHORTCUT_EXIST
            else -> ApnState.UNKNOWN_ERR
        }
    }
}
