package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's device-service (listing a local's public devices, linking this
 * terminal to one by choice or by a code, re-linking, refreshing and removing the link, the cash
 * state a device reports, the device's IoT certificate) and local-service / company-service main
 * local (a company's establishments and warehouses). A link is a hash the backend hands out and
 * rotates on every refresh; the app keeps it as "linkedDeviceId".
 */

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkWithCodeRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceRefreshLinkingRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUnLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashCurrentRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashRegisterOpenState
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceGetIotCertificatesResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceLinkResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceLinkWithCodeResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceListPublicResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceRefreshLinkingResponse
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentGetMainResponse
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentListResponse
import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response.WarehouseListResponse
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A code an administrator handed out to link a terminal to a device (link-with-code). */
class LinkCode(val code: String, val deviceId: String)

/** A device's IoT certificate and key, as PEM. */
class IotCertificate(val pem: String, val privateKey: String, val publicKey: String)

internal class DeviceService(private val store: Store) {

    private val linkCodes get() = store.table<LinkCode>("linkCode")
    private val certificates get() = store.table<IotCertificate>("iotCertificate")

    fun install(r: Router) {
        r.get("device-service/api/devices/public") { call ->
            store.user(call)
            val type = call.q("deviceType")
            val devices = store.devicesOf(store.establishment(call).id)
                .filter { type == null || it.type.id == type }
                .map { DeviceListPublicResponse(it.id, it.name, it.cashRegisterOpen, it.linkedHash != null) }
            ok(devices)
        }
        r.post("device-service/api/devices/link") { call ->
            val user = store.user(call)
            val device = store.devices[call.body<DeviceLinkRequest>().idDevice] ?: throw Fail(404, "device not found")
            requireAdmin(device, user)
            if (device.linkedHash != null) throw Fail(409, "El dispositivo ya está enlazado")
            link(device, user)
            ok(DeviceLinkResponse(device.id, device.linkedHash!!))
        }
        r.post("device-service/api/devices/re-link") { call ->
            val user = store.user(call)
            val device = store.devices[call.body<DeviceLinkRequest>().idDevice] ?: throw Fail(404, "device not found")
            requireAdmin(device, user)
            link(device, user)
            ok(DeviceLinkResponse(device.id, device.linkedHash!!))
        }
        r.post("device-service/api/devices/link-with-code") { call ->
            val user = store.user(call)
            val code = store.decrypt(call, call.body<DeviceLinkWithCodeRequest>().code)
            val linkCode = linkCodes.all().firstOrNull { it.code == code } ?: throw Fail(409, "Código inválido")
            val device = store.devices.require(linkCode.deviceId)
            val company = store.companies.require(device.companyId)
            if (!company.members.containsKey(user.id)) throw Fail(409, "Sin acceso a la empresa")
            linkCodes.remove(linkCode.code)
            user.currentCompanyId = company.id
            link(device, user)
            ok(DeviceLinkWithCodeResponse(device.id, device.linkedHash!!))
        }
        r.post("device-service/api/device/refresh-pairing") { call ->
            val req = call.body<DeviceRefreshLinkingRequest>()
            val device = store.devices[req.idDevice] ?: throw Fail(404, "device not found")
            if (device.linkedHash == null || device.linkedHash != req.idDeviceLinked) {
                throw Fail(409, "El dispositivo fue enlazado en otro equipo")
            }
            device.linkedHash = newId()
            ok(DeviceRefreshLinkingResponse(device.linkedHash!!))
        }
        r.post("device-service/api/devices/unlink") { call ->
            val req = call.body<DeviceUnLinkRequest>()
            val device = store.devices[req.idDevice] ?: throw Fail(404, "device not found")
            if (device.linkedHash != req.idDeviceLinked) throw Fail(409, "El enlace no coincide")
            device.linkedHash = null
            device.linkedUserId = null
            done()
        }
        r.put("device-service/api/devices/{idDevice}/current-cash") { call ->
            val device = store.device(call, call.p("idDevice"))
            val req = call.body<DeviceUpdateCashCurrentRequest>()
            device.cashNational = req.cashCurrentCurrencyNational
            device.cashForeign = req.cashCurrentCurrencyForeign
            done()
        }
        r.put("device-service/api/devices/{idDevice}/cash-register-open-state") { call ->
            val device = store.device(call, call.p("idDevice"))
            val req = call.body<DeviceUpdateCashRegisterOpenState>()
            device.cashRegisterOpen = req.isCashRegisterOpen
            device.idCashFlowGroupNational = req.idCashFlowCurrentGroupNational
            device.idCashFlowGroupForeign = req.idCashFlowCurrentGroupForeign
            done()
        }
        r.get("device-service/api/device/{idDevice}/certificate") { call ->
            val device = store.device(call, call.p("idDevice"))
            if (call.qBool("force") == true) certificates.remove(device.id)
            val cert = certificates[device.id] ?: newCertificate("${device.companyId}-${device.id}").also {
                certificates[device.id] = it
            }
            ok(DeviceGetIotCertificatesResponse(cert.pem, cert.privateKey, cert.publicKey))
        }

        r.get("local-service/api/locals") { call ->
            val company = store.company(call)
            val active = call.qBool("isActive")
            val locals = store.establishmentsOf(company.id)
                .filter { active == null || it.active == active }
                .sortedBy { it.name }
                .map { EstablishmentListResponse(it.id, it.name) }
            ok(locals)
        }
        r.get("local-service/api/local/{localId}/warehouses") { call ->
            val establishment = store.establishment(call, call.p("localId"))
            val term = call.q("term")
            ok(listOf(WarehouseListResponse(establishment.warehouseId, establishment.warehouseName, true, true, false))
                .filter { term == null || it.name.contains(term, true) })
        }
        r.get("company-service/api/company/{idCompany}/main-local") { call ->
            val company = store.companies.require(call.p("idCompany"))
            val main = store.establishmentsOf(company.id).let { list -> list.firstOrNull { it.isMain } ?: list.firstOrNull() }
                ?: throw Fail(404, "no establishment")
            ok(
                EstablishmentGetMainResponse(
                    id = main.id,
                    code = main.code,
                    name = main.name,
                    address = EstablishmentGetMainResponse.AddressResponse(
                        department = main.department,
                        province = main.province,
                        district = main.district,
                        ubigeo = main.ubigeo,
                        roadType = null,
                        roadName = main.address,
                        roadNumber = null,
                        roadZone = null,
                        roadZoneName = null,
                        insideNumber = null,
                        kilometer = null,
                        allotment = null,
                        block = null,
                        departmentNumber = null,
                    ),
                    longitude = null,
                    latitude = null,
                )
            )
        }
    }

    private fun requireAdmin(device: Device, user: User) {
        val company = store.companies.require(device.companyId)
        if (company.ownerId != user.id && company.members[user.id] != RoleEnum.Administrator) {
            throw Fail(409, "Solo un administrador puede enlazar dispositivos")
        }
    }

    private fun link(device: Device, user: User) {
        device.linkedHash = newId()
        device.linkedUserId = user.id
        user.currentCompanyId = device.companyId
    }

    companion object {
        /** A self-signed X.509 certificate (SHA256withRSA) and its PKCS#1 key, written in DER by hand. */
        fun newCertificate(commonName: String): IotCertificate {
            val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val algorithm = seq(tlv(0x06, byteArrayOf(0x2A, 0x86.toByte(), 0x48, 0x86.toByte(), 0xF7.toByte(), 0x0D, 0x01, 0x01, 0x0B)), byteArrayOf(0x05, 0x00))
            val name = seq(tlv(0x31, seq(tlv(0x06, byteArrayOf(0x55, 0x04, 0x03)), tlv(0x0C, commonName.toByteArray()))))
            val utc = SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val now = System.currentTimeMillis()
            val validity = seq(
                tlv(0x17, utc.format(Date(now - 86_400_000L)).toByteArray()),
                tlv(0x17, utc.format(Date(now + 365L * 86_400_000L)).toByteArray()),
            )
            val tbs = seq(
                tlv(0xA0, integer(BigInteger.valueOf(2))),
                integer(BigInteger.valueOf(now)),
                algorithm, name, validity, name,
                keys.public.encoded,
            )
            val signature = Signature.getInstance("SHA256withRSA").run {
                initSign(keys.private)
                update(tbs)
                sign()
            }
            val certificate = seq(tbs, algorithm, tlv(0x03, byteArrayOf(0) + signature))
            val k = keys.private as RSAPrivateCrtKey
            val pkcs1 = seq(
                integer(BigInteger.ZERO), integer(k.modulus), integer(k.publicExponent), integer(k.privateExponent),
                integer(k.primeP), integer(k.primeQ), integer(k.primeExponentP), integer(k.primeExponentQ),
                integer(k.crtCoefficient),
            )
            return IotCertificate(
                pem = pem("CERTIFICATE", certificate),
                privateKey = pem("RSA PRIVATE KEY", pkcs1),
                publicKey = pem("PUBLIC KEY", keys.public.encoded),
            )
        }

        private fun pem(type: String, der: ByteArray): String =
            "-----BEGIN $type-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) +
                "\n-----END $type-----\n"

        private fun integer(value: BigInteger) = tlv(0x02, value.toByteArray())

        private fun seq(vararg parts: ByteArray) = tlv(0x30, *parts)

        private fun tlv(tag: Int, vararg parts: ByteArray): ByteArray {
            val content = ByteArrayOutputStream().apply { parts.forEach { write(it) } }.toByteArray()
            val out = ByteArrayOutputStream()
            out.write(tag)
            val n = content.size
            if (n < 0x80) {
                out.write(n)
            } else {
                val len = BigInteger.valueOf(n.toLong()).toByteArray().dropWhile { it == 0.toByte() }
                out.write(0x80 or len.size)
                len.forEach { out.write(it.toInt()) }
            }
            out.write(content)
            return out.toByteArray()
        }
    }
}
