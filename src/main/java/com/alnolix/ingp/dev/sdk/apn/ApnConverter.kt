/*
 * Translates APN settings in both directions between the SDK's ApnInfo model and the APNInfo class
 * from the telephony AIDL package. Each enum pair has a forward and a reverse extension that map
 * constants with identical names. The two object converters call those enum mappers field by
 * field. toAPNInfo fills a new APNInfo through its setters, while toApnInfo builds ApnInfo
 * positionally and turns null strings into empty ones.
 */
package com.alnolix.ingp.dev.sdk.apn

import com.alnolix.ingp.dev.sdk.ApnInfo
import com.alnolix.ingp.dev.sdk.AuthTypeEnum
import com.alnolix.ingp.dev.sdk.BearerEnum
import com.alnolix.ingp.dev.sdk.MVNOTypeEnum
import com.alnolix.ingp.dev.sdk.ProtocolTypeEnum
import com.brirara.apiservice.aidl.system.telephony.APNInfo

/**
 * Every when in these mappers is an exhaustive expression with no else branch. A constant added to
 * the source enum stops compilation until it is mapped, while a constant added only to the target
 * enum compiles but is never produced.
 */
fun MVNOTypeEnum.toAPNInfoMVNOTypeEnum(): APNInfo.MVNOTypeEnum = when(this) {
    MVNOTypeEnum.NONE -> APNInfo.MVNOTypeEnum.NONE
    MVNOTypeEnum.SPN -> APNInfo.MVNOTypeEnum.SPN
    MVNOTypeEnum.IMSI -> APNInfo.MVNOTypeEnum.IMSI
    MVNOTypeEnum.GID -> APNInfo.MVNOTypeEnum.GID
}

fun APNInfo.MVNOTypeEnum.toMVNOTypeEnum(): MVNOTypeEnum = when(this) {
    APNInfo.MVNOTypeEnum.NONE -> MVNOTypeEnum.NONE
    APNInfo.MVNOTypeEnum.SPN -> MVNOTypeEnum.SPN
    APNInfo.MVNOTypeEnum.IMSI -> MVNOTypeEnum.IMSI
    APNInfo.MVNOTypeEnum.GID -> MVNOTypeEnum.GID
}

fun ProtocolTypeEnum.toAPNInfoAPNProtocolTypeEnum(): APNInfo.APNProtocolTypeEnum = when(this) {
    ProtocolTypeEnum.IPV4 -> APNInfo.APNProtocolTypeEnum.IPV4
    ProtocolTypeEnum.IPV6 -> APNInfo.APNProtocolTypeEnum.IPV6
    ProtocolTypeEnum.IPV4_IPV6 -> APNInfo.APNProtocolTypeEnum.IPV4_IPV6
}

fun APNInfo.APNProtocolTypeEnum.toProtocolTypeEnum(): ProtocolTypeEnum = when(this) {
    APNInfo.APNProtocolTypeEnum.IPV4 -> ProtocolTypeEnum.IPV4
    APNInfo.APNProtocolTypeEnum.IPV6 -> ProtocolTypeEnum.IPV6
    APNInfo.APNProtocolTypeEnum.IPV4_IPV6 -> ProtocolTypeEnum.IPV4_IPV6
}

fun BearerEnum.toAPNInfoBearerEnum(): APNInfo.BearerEnum = when(this) {
    BearerEnum.LTE -> APNInfo.BearerEnum.LTE
    BearerEnum.E_HRPD -> APNInfo.BearerEnum.E_HRPD
    BearerEnum.UNSPECIFIED -> APNInfo.BearerEnum.UNSPECIFIED
}

fun APNInfo.BearerEnum.toBearerEnum(): BearerEnum = when(this) {
    APNInfo.BearerEnum.LTE -> BearerEnum.LTE
    APNInfo.BearerEnum.E_HRPD -> BearerEnum.E_HRPD
    APNInfo.BearerEnum.UNSPECIFIED -> BearerEnum.UNSPECIFIED
}

fun AuthTypeEnum.toAPNInfoAPNAuthTypeEnum(): APNInfo.APNAuthTypeEnum = when(this) {
    AuthTypeEnum.NONE -> APNInfo.APNAuthTypeEnum.NONE
    AuthTypeEnum.PAP -> APNInfo.APNAuthTypeEnum.PAP
    AuthTypeEnum.CHAP -> APNInfo.APNAuthTypeEnum.CHAP
    AuthTypeEnum.PAP_CHAP -> APNInfo.APNAuthTypeEnum.PAP_CHAP
    AuthTypeEnum.UNKNOWN -> APNInfo.APNAuthTypeEnum.UNKNOWN
}

fun APNInfo.APNAuthTypeEnum.toAuthTypeEnum(): AuthTypeEnum = when(this) {
    APNInfo.APNAuthTypeEnum.NONE -> AuthTypeEnum.NONE
    APNInfo.APNAuthTypeEnum.PAP -> AuthTypeEnum.PAP
    APNInfo.APNAuthTypeEnum.CHAP -> AuthTypeEnum.CHAP
    APNInfo.APNAuthTypeEnum.PAP_CHAP -> AuthTypeEnum.PAP_CHAP
    APNInfo.APNAuthTypeEnum.UNKNOWN -> AuthTypeEnum.UNKNOWN
}

/**
 * String fields are copied unchanged, so an empty string in ApnInfo stays empty in APNInfo rather
 * than becoming null.
 */
fun ApnInfo.toAPNInfo() = APNInfo().also {
    it.name = name
    it.apn = apn
    it.proxy = proxy
    it.port = port
    it.user = user
    it.server = server
    it.password = password
    it.mmsc = mmsc
    it.mcc = mcc
    it.mnc = mnc
    it.numeric = numeric
    it.mmsProxy = mmsProxy
    it.mmsPort = mmsPort
    it.authType = authType.toAPNInfoAPNAuthTypeEnum()
    it.apnType = apnType
    it.protocol = protocol.toAPNInfoAPNProtocolTypeEnum()
    it.roamingProtocol = roamingProtocol.toAPNInfoAPNProtocolTypeEnum()
    it.isCarrierEnabled = carrierEnabled
    it.bearer = bearer.toAPNInfoBearerEnum()
    it.mvnoType = mvnoType.toAPNInfoMVNOTypeEnum()
    it.mvnoMatchData = mvnoMatchData
    it.pppNumber = pppNumber
    it.localizedName = localizedName
}

/**
 * The arguments are positional, so their order must follow the ApnInfo constructor's parameters;
 * swapping two string lines would still compile and silently mix up fields. Because nulls become
 * empty strings, a round trip is lossy: an APNInfo with a null proxy comes back from
 * toApnInfo().toAPNInfo() with proxy set to "".
 */
fun APNInfo.toApnInfo() = ApnInfo(
    name ?: "",
    apn ?: "",
    mcc ?: "",
    mnc ?: "",
    user ?: "",
    password ?: "",
    apnType ?: "",
    authType.toAuthTypeEnum(),
    numeric ?: "",
    proxy ?: "",
    port ?: "",
    server ?: "",
    mmsc ?: "",
    mmsProxy ?: "",
    mmsPort ?: "",
    protocol.toProtocolTypeEnum(),
    roamingProtocol.toProtocolTypeEnum(),
    isCarrierEnabled,
    bearer.toBearerEnum(),
    mvnoType.toMVNOTypeEnum(),
    mvnoMatchData ?: "",
    pppNumber ?: "",
    localizedName ?: ""
)
