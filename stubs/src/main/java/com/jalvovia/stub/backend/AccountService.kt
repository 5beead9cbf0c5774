/*
 * Registers each endpoint on the Router in install. A handler reads the request body or query,
 * turns encrypted secrets into plain text through store.decrypt, and looks up users, companies and
 * devices in the shared Store. It answers through ok or done, through Reply.Empty(204), or by
 * throwing a Fail with its status. Registration needs its calls in order: check-availability makes
 * a Registration, start-verification stores a code, confirm-verification sets idVerification, and
 * registration accepts only when the x-verification-id header equals it. Log-in and recovery codes
 * stay in their own Store tables until used.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's "AD" services: authentication-service (log-ins with e-mail and
 * password, PIN, one-time code or device; supervisor checks; access validation), account-service
 * (profile, PIN, password, personal data, registration with verification codes, company switch,
 * password recovery) and user-service (the company's team). Sign-in is plain: a user registered
 * here or seeded by a run gets a bearer token; secrets arrive encrypted with a crypto-service key
 * and are decrypted before they are compared. Codes "sent" by e-mail land in Store.outbox.
 */

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.BCrypt
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountChangePasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountLoginGenerateCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinChangeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinCreateRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationConfirmVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationStartVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountSwitchCompanyRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountUpdatePersonalInformationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginEmailPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountGetProfileResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountLoginGenerateCodeResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountRegistrationCheckEmailAvailabilityResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountRegistrationConfirmVerificationResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AuthenticationLoginResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyListRelatedResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserCreateRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserUpdateOnCompanyRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListValidToAuthorizeResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserValidateByEmailResponse
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request.CreatePasswordRequest
import java.security.MessageDigest
import java.security.SecureRandom

/** A message the backend would have sent (e-mail or SMS) with a code in it. */
class SentCode(val to: String, val purpose: String, val code: String)

/** A registration in progress (check-availability, verification, registration). */
class Registration(
    val id: String = newId(),
    val email: String,
    var verifiedValue: String? = null,
    var code: String? = null,
    var idVerification: String? = null,
)

/** A one-time log-in code for an e-mail (generate-login-code, login-with-code). */
class LoginCode(val id: String = newId(), val email: String, val code: String)

internal class AccountService(private val store: Store) {

    private val registrations get() = store.table<Registration>("registration")
    private val loginCodes get() = store.table<LoginCode>("loginCode")
    private val recoveryCodes get() = store.table<LoginCode>("recoveryCode")

    fun install(r: Router) {
        // region authentication-service
        r.post("authentication-service/api/authentication/login") { call ->
            val req = call.body<AuthenticationLoginEmailPasswordRequest>()
            val password = store.decrypt(call, req.password)
            val user = store.userByEmail(req.email)
            // Credentials that do not match answer 204, which the app reads as EmptyData (wrong
            // user or password).
            if (user == null || user.password != password) return@post Reply.Empty(204)
            login(user)
        }
        r.post("authentication-service/api/authentication/login-with-pin") { call ->
            val req = call.body<AuthenticationLoginPinRequest>()
            val pin = store.decrypt(call, req.pin)
            val user = store.users[req.idUser] ?: return@post Reply.Empty(204)
            if (!pinMatches(user, pin)) return@post Reply.Empty(204)
            login(user)
        }
        r.post("authentication-service/api/authentication/login-with-code") { call ->
            val req = call.body<AuthenticationLoginCodeRequest>()
            val code = store.decrypt(call, req.code)
            val loginCode = loginCodes[req.idLoginCode] ?: throw Fail(404, "login code not found")
            if (loginCode.code != code) return@post Reply.Empty(204)
            // The code is removed once matched, so each login code signs in one time; a wrong code
            // answers 204 and leaves it for another try.
            loginCodes.remove(loginCode.id)
            login(store.userByEmail(loginCode.email) ?: throw Fail(404, "user not found"))
        }
        r.post("authentication-service/api/authentication/login-device") { call ->
            val req = call.body<AuthenticationLoginDeviceRequest>()
            val password = store.decrypt(call, req.password)
            val device = store.devices[req.serialNumber] ?: return@post Reply.Empty(204)
            val company = store.companies.require(device.companyId)
            // Only the device's linked user can sign in this way, and only while still a member of
            // the device's company.
            val user = company.members.keys.mapNotNull { store.users[it] }
                .firstOrNull { it.id == device.linkedUserId && it.password == password }
                ?: return@post Reply.Empty(204)
            login(user)
        }
        r.post("authentication-service/api/authentication/check-with-password") { call ->
            val req = call.body<AuthenticationCheckWithPasswordRequest>()
            val password = store.decrypt(call, req.password)
            val user = authorizer(call, req.idUser)
            if (user.password != password) throw Fail(409, "Contraseña incorrecta")
            done()
        }
        r.post("authentication-service/api/authentication/check-with-pin") { call ->
            val req = call.body<AuthenticationCheckWithPinRequest>()
            val pin = store.decrypt(call, req.pin)
            val user = authorizer(call, req.idUser)
            if (!pinMatches(user, pin)) throw Fail(409, "PIN incorrecto")
            done()
        }
        r.post("authentication-service/api/authentication/validate-access-configuration") { call ->
            val user = store.user(call)
            if (!user.active) throw Fail(409, "Usuario inactivo")
            val device = store.device(call)
            if (device.linkedHash == null) throw Fail(409, "Dispositivo no enlazado")
            val company = store.companies.require(device.companyId)
            if (!company.members.containsKey(user.id)) throw Fail(409, "Sin acceso a la empresa")
            done()
        }
        // endregion

        // region account-service
        r.get("account-service/api/account/profile") { call -> ok(profile(store.user(call))) }
        r.post("account-service/api/account/pin") { call ->
            val user = store.user(call)
            val pin = store.decrypt(call, call.body<AccountPinCreateRequest>().pin)
            user.pinHash = pinHash(pin)
            done()
        }
        r.put("account-service/api/account/pin") { call ->
            val user = store.user(call)
            val req = call.body<AccountPinChangeRequest>()
            if (!pinMatches(user, store.decrypt(call, req.pinOld))) throw Fail(409, "PIN actual incorrecto")
            user.pinHash = pinHash(store.decrypt(call, req.pinNew))
            done()
        }
        r.put("account-service/api/account/password") { call ->
            val user = store.user(call)
            val req = call.body<AccountChangePasswordRequest>()
            if (user.password != store.decrypt(call, req.passwordOld)) throw Fail(409, "Contraseña actual incorrecta")
            user.password = store.decrypt(call, req.passwordNew)
            done()
        }
        r.put("account-service/api/account/colaborator") { call ->
            val user = store.user(call)
            val req = call.body<AccountUpdatePersonalInformationRequest>()
            user.firstName = req.firstName
            user.lastName = req.lastName
            user.documentType = req.typeDocumentIdentity
            user.documentNumber = req.documentIdentityNumber
            user.gender = req.gender
            user.birthDate = req.birthDate
            user.phone = req.cellphone
            user.isNew = false
            done()
        }
        r.patch("account-service/api/account/switch-current-company") { call ->
            val user = store.user(call)
            val idCompany = call.body<AccountSwitchCompanyRequest>().idCompany
            val company = store.companies[idCompany] ?: throw Fail(404, "company not found")
            if (!company.members.containsKey(user.id)) throw Fail(409, "Sin acceso a la empresa")
            user.currentCompanyId = company.id
            done()
        }
        r.get("account-service/v2/api/account/has-admin-or-owner-privileges") { call ->
            val user = store.user(call)
            val has = store.companiesOf(user.id).any { isOwnerOrAdmin(it, user.id) }
            ok(AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse(has))
        }
        r.get("account-service/v2/api/account/related-companies") { call ->
            val user = store.user(call)
            ok(store.companiesOf(user.id).map { c ->
                CompanyListRelatedResponse(
                    id = c.id,
                    businessName = c.businessName,
                    commercialName = c.commercialName,
                    owner = c.ownerId == user.id,
                    role = c.members[user.id],
                    subscriptionPaid = c.subscriptionMode == SubscriptionModeEnum.Paid,
                    fiscalAddress = c.fiscalAddress,
                    district = c.district,
                    province = c.province,
                    department = c.department,
                )
            })
        }
        r.get("account-service/v2/api/account/registration/check-availability") { call ->
            val email = call.q("email") ?: throw Fail(400, "email")
            if (store.userByEmail(email) != null) throw Fail(409, "El correo ya está registrado")
            val registration = Registration(email = email.trim())
            registrations[registration.id] = registration
            ok(AccountRegistrationCheckEmailAvailabilityResponse(registration.id))
        }
        r.post("account-service/v2/api/account/registration/start-verification") { call ->
            val req = call.body<AccountRegistrationStartVerificationRequest>()
            val registration = registrations[req.idRegistration] ?: throw Fail(404, "registration not found")
            registration.verifiedValue = req.value
            registration.code = newCode()
            store.outbox += SentCode(req.value, "registration", registration.code!!)
            done()
        }
        r.post("account-service/v2/api/account/registration/confirm-verification") { call ->
            val req = call.body<AccountRegistrationConfirmVerificationRequest>()
            val registration = registrations[req.idRegistration] ?: throw Fail(404, "registration not found")
            if (registration.verifiedValue != req.value || registration.code != req.code) {
                throw Fail(409, "Código incorrecto")
            }
            registration.idVerification = newId()
            ok(AccountRegistrationConfirmVerificationResponse(registration.idVerification!!))
        }
        r.post("account-service/v2/api/account/registration") { call ->
            val req = call.body<AccountRegistrationRequest>()
            val registration = registrations[req.idRegistration] ?: throw Fail(404, "registration not found")
            if (registration.idVerification == null || registration.idVerification != call.header("x-verification-id")) {
                throw Fail(409, "Verificación pendiente")
            }
            if (store.userByEmail(req.email) != null) throw Fail(409, "El correo ya está registrado")
            val user = User(
                email = req.email.trim(),
                password = store.decrypt(call, req.password),
                firstName = req.firstName,
                lastName = req.lastName,
                phone = req.phoneNumber,
            )
            store.users[user.id] = user
            registrations.remove(registration.id)
            done()
        }
        r.post("account-service/v2/api/account/generate-login-code") { call ->
            val email = call.body<AccountLoginGenerateCodeRequest>().email
            store.userByEmail(email) ?: throw Fail(404, "user not found")
            val loginCode = LoginCode(email = email.trim(), code = newCode())
            loginCodes[loginCode.id] = loginCode
            store.outbox += SentCode(email, "login", loginCode.code)
            ok(AccountLoginGenerateCodeResponse(loginCode.id))
        }
        r.post("account-service/api/account/recover-password") { call ->
            val email = call.bodyMap()["email"] as? String ?: throw Fail(400, "email")
            store.userByEmail(email) ?: throw Fail(404, "user not found")
            val recovery = LoginCode(email = email.trim(), code = newCode())
            recoveryCodes[recovery.id] = recovery
            store.outbox += SentCode(email, "recover-password", recovery.code)
            ok(mapOf("code" to recovery.code))
        }
        r.post("account-service/api/account/create-password-app") { call ->
            val req = call.body<CreatePasswordRequest>()
            // When an e-mail has several recovery codes, only the last one listed by all() is
            // compared; the earlier ones stay in the table.
            val recovery = recoveryCodes.all().lastOrNull { it.email.equals(req.email.trim(), true) }
            if (recovery == null || recovery.code != req.code) throw Fail(409, "Código incorrecto")
            val user = store.userByEmail(req.email) ?: throw Fail(404, "user not found")
            user.password = store.decrypt(call, req.password)
            recoveryCodes.remove(recovery.id)
            done()
        }
        // endregion

        // region user-service
        r.get("user-service/api/users") { call ->
            val me = store.user(call)
            val company = store.company(call)
            val term = call.q("term")
            // includeCurrentUser drops the caller only when it is false, and excludeInactiveUsers
            // drops inactive members only when it is true; absent flags keep everyone.
            val users = company.members.keys.mapNotNull { store.users[it] }
                .filter { call.qBool("includeCurrentUser") != false || it.id != me.id }
                .filter { call.qBool("excludeInactiveUsers") != true || it.active }
                .filter { term == null || matches(it, term) }
                .map { u ->
                    UserListResponse(
                        id = u.id,
                        firstName = u.firstName,
                        lastName = u.lastName,
                        typeDocumentIdentity = u.documentType,
                        documentIdentityNumber = u.documentNumber,
                        phoneNumber = u.phone,
                        email = u.email,
                        photo = u.photo,
                        role = company.members[u.id]?.let { UserListResponse.RoleResponse(it, it.name) },
                        status = if (u.active) 1 else 0,
                        color = u.color,
                    )
                }
            ok(call.page(users))
        }
        r.get("user-service/api/users/list-valid-users-to-authorize") { call ->
            val company = store.company(call)
            val term = call.q("term")
            val users = company.members
                .filter { (_, role) -> role == RoleEnum.Administrator || role == RoleEnum.Supervisor }
                .mapNotNull { (id, role) -> store.users[id]?.let { it to role } }
                .filter { (u, _) -> u.active && (term == null || matches(u, term)) }
                .map { (u, role) ->
                    UserListValidToAuthorizeResponse(
                        id = u.id,
                        firstName = u.firstName,
                        lastName = u.lastName,
                        email = u.email,
                        photo = u.photo,
                        role = UserListValidToAuthorizeResponse.RoleResponse(role, role.name),
                        color = u.color,
                        pin = u.pinHash != null,
                    )
                }
            ok(call.page(users))
        }
        r.get("user-service/api/users/validate-by-email/{email}") { call ->
            // An address nobody uses answers 204, which the app reads as "no such user: invite a new one".
            val user = store.userByEmail(call.p("email")) ?: return@get Reply.Empty(204)
            ok(UserValidateByEmailResponse(user.firstName, user.lastName))
        }
        r.post("user-service/api/users/new") { call ->
            val company = store.company(call)
            val req = call.body<UserCreateRequest>()
            // An address already registered is reused and only joined to the company; otherwise a
            // new user gets a twelve-digit password made of two codes.
            val user = store.userByEmail(req.email) ?: User(
                email = req.email.trim(),
                password = newCode() + newCode(),
                firstName = req.firstName,
                lastName = req.lastName,
                isNew = true,
                currentCompanyId = company.id,
            ).also { store.users[it.id] = it }
            if (company.members.containsKey(user.id)) throw Fail(409, "El usuario ya pertenece a la empresa")
            company.members[user.id] = req.role
            // The invitation carries the first password the new member signs in with.
            store.outbox += SentCode(user.email, "invitation", user.password)
            done()
        }
        r.put("user-service/api/users/edit/{id}") { call ->
            val company = store.company(call)
            val req = call.body<UserUpdateOnCompanyRequest>()
            val user = store.users.require(call.p("id"))
            if (!company.members.containsKey(user.id)) throw Fail(404, "user not in company")
            company.members[user.id] = req.role
            user.active = req.active
            done()
        }
        // endregion
    }

    private fun login(user: User): Reply {
        if (!user.active) throw Fail(409, "Usuario inactivo")
        return ok(AuthenticationLoginResponse(store.issueToken(user)))
    }

    /** A supervisor or administrator of the call's company, who may authorize an action. */
    private fun authorizer(call: Call, idUser: String): User {
        val company = store.company(call)
        val role = company.members[idUser]
        if (role != RoleEnum.Administrator && role != RoleEnum.Supervisor) throw Fail(409, "Usuario sin permisos")
        return store.users.require(idUser)
    }

    private fun isOwnerOrAdmin(company: Company, idUser: String) =
        company.ownerId == idUser || company.members[idUser] == RoleEnum.Administrator

    private fun matches(user: User, term: String) =
        "${user.firstName} ${user.lastName} ${user.email}".contains(term.trim(), ignoreCase = true)

    private fun profile(user: User) = AccountGetProfileResponse(
        id = user.id,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        photo = user.photo,
        role = user.currentCompanyId?.let { store.companies[it]?.members?.get(user.id) },
        phone = user.phone,
        typeDocumentIdentity = user.documentType,
        documentIdentityNumber = user.documentNumber,
        gender = user.gender,
        birthDate = user.birthDate,
        isNew = user.isNew,
        pin = user.pinHash,
        color = user.color,
        idCompany = user.currentCompanyId,
    )

    companion object {
        private val random = SecureRandom()

        // Always six digits, 100000 to 999999, because nextInt(900000) gives 0 to 899999.
        fun newCode(): String = (100000 + random.nextInt(900000)).toString()

        /** As the app keeps a PIN: bcrypt ($2b, cost 10) of the SHA-256 hex of the PIN. */
        fun pinHash(pin: String): String = BCrypt.hashpw(sha256Hex(pin), BCrypt.gensalt("\$2b", 10))

        // A user with no PIN set never matches; the PIN is hashed with SHA-256 before bcrypt
        // compares it, the same way pinHash stored it.
        fun pinMatches(user: User, pin: String): Boolean =
            user.pinHash?.let { BCrypt.checkpw(sha256Hex(pin), it) } ?: false

        private fun sha256Hex(value: String): String =
            MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

/** One page of a list, as BaseListResponse, by the 1-based pageNumber and pageSize asked. */
fun <T> Call.page(items: List<T>): BaseListResponse<T> {
    // With 25 items, pageSize 10 and pageNumber 3, from is 20 and to is 25, so five items come
    // back with a total of 25. A page past the end gives an empty list, and the Long product keeps
    // a huge pageNumber from overflowing.
    val size = (qInt("pageSize") ?: items.size).coerceAtLeast(1)
    val number = (qInt("pageNumber") ?: 1).coerceAtLeast(1)
    val from = ((number - 1).toLong() * size).coerceAtMost(items.size.toLong()).toInt()
    val to = (from + size).coerceAtMost(items.size)
    return BaseListResponse(items.size, items.subList(from, to), null, null)
}
