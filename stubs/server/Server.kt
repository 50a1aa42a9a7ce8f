/*
 * The app's REST server: a small working replacement, written from the app's callers alone (the
 * api package and the repositories and workers that call it). Not part of the app. It listens on
 * loopback, keeps in memory what it is sent (users, tokens, businesses, entity rows and their
 * histories, media files, purchases) and answers from that. It sends no mail: the codes and
 * documents it would mail are printed on its console. Google's token check and Google Play are not
 * here: `sign-in-with-google` reads the token's claims and verifies nothing, and a purchase stays
 * unpaid. Start it with `mvn -B -q test-compile exec:exec@server -Dserver.port=8080` (README).
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlin.random.Random

/**
 * Each request is read into a Call, route() picks a handler by the string "METHOD path" or, for
 * paths carrying an id or name, by their segments, and answer() sends back the handler's JSON or
 * raw bytes. A Fail becomes its own status with message and errors, and any other exception
 * becomes a 500. Handlers authenticate through user(), then verified() or business(); business()
 * also requires x-business-id to name a live business the user belongs to. push() applies a
 * device's Create, Update and Delete histories to the rows and logs each change. pull() pages
 * those logs by id, 50 at a time, and skips the caller's own x-source unless asked not to.
 */
class Server(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port

    /** The mails the server would have sent, as printed. */
    val mails: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The app schema versions the server requires and recommends (x-min-schema-version, x-target-schema-version). */
    var minSchemaVersion = 1
    var targetSchemaVersion = 1

    /** Google Play's answer for a purchase token: the expiry of a paid subscription, or null. No Play here: unpaid. */
    var playExpiry: (purchaseToken: String) -> String? = { null }

    private class User(
        val id: Long, val uuid: String, var first_name: String, var last_name: String, var email: String,
        var email_verified_at: String?, @Transient var password: String,
        val created_at: String, var updated_at: String, var deleted_at: String? = null,
    )

    private class Token(
        val id: Long, val tokenable_type: String, val tokenable_id: Long, val name: String, val token: String,
        val created_at: String, val updated_at: String,
    )

    private class Fail(val status: Int, message: String, val errors: Map<String, List<String>>? = null) : Exception(message)

    private class Call(val ex: HttpExchange) {
        val body: ByteArray = ex.requestBody.readBytes()
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
        fun json(): JsonElement = JsonParser.parseString(String(body))
        fun form(): Map<String, String> = String(body).split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val tokens = mutableListOf<Token>()
    private val verificationCodes = mutableMapOf<Long, String>()
    private val resetCodes = mutableMapOf<String, String>()
    private val lastIds = mutableMapOf<String, Long>()

    /** Business and the rows of each business, by model and id. */
    private val rows = mutableMapOf<String, MutableMap<Long, JsonObject>>()
    /** The server id of a row that a device still names by its temporary id: (business, model, temporary id). */
    private val tempIds = mutableMapOf<Triple<Long, String, Long>, Long>()
    private val histories = mutableListOf<JsonObject>()
    private val files = mutableMapOf<Long, ByteArray>()
    private val purchases = mutableMapOf<Long, JsonObject>()
    /** Asset rows by model (the products that purchases name, and the designs it is given) and their files by name. */
    private val assets = mutableMapOf<String, MutableMap<Long, JsonObject>>()
    private val assetFiles = mutableMapOf<String, ByteArray>()

    init {
        http.createContext("/") { ex -> answer(ex) }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** Holds a design asset of [model] (Color, Button, Logo, Table, Banner, Watermark, Template, Product) and the files it names. */
    fun asset(model: String, row: JsonObject, files: Map<String, ByteArray> = emptyMap()) {
        if (row.long("id") == 0L) row.addProperty("id", nextId(model))
        assets.getOrPut(model) { mutableMapOf() }[row.long("id")] = row
        assetFiles += files
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun nextId(model: String): Long = ((lastIds[model] ?: 0L) + 1).also { lastIds[model] = it }

    private fun answer(ex: HttpExchange) {
        val call = Call(ex)
        val (status, body) = try {
            200 to route(call, ex.requestMethod, ex.requestURI.path.trim('/').split('/'))
        } catch (e: Fail) {
            e.status to JsonObject().apply {
                addProperty("message", e.message)
                e.errors?.let { add("errors", gson.toJsonTree(it)) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            500 to JsonObject().apply { addProperty("message", "Server Error") }
        }
        println("${ex.requestMethod} ${ex.requestURI.path} $status")
        val bytes = if (body is ByteArray) body else gson.toJson(body).toByteArray()
        ex.responseHeaders.apply {
            add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json")
            add("x-min-schema-version", "$minSchemaVersion")
            add("x-target-schema-version", "$targetSchemaVersion")
            add("x-target-asset-version", "1")
        }
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call, method: String, path: List<String>): Any = when ("$method ${path.joinToString("/")}") {
        "POST register" -> register(call.form())
        "POST login" -> login(call.form())
        "POST sign-in-with-google" -> google(call.form())
        "POST forgot-password" -> forgotPassword(call.form())
        "POST reset-password" -> resetPassword(call.form())
        "POST email/verification-notification" -> sendVerificationCode(user(call))
        "POST email/verification-verify" -> verifyEmail(user(call), call.form())
        "GET user/profile-information" -> JsonObject().apply { add("user", gson.toJsonTree(user(call))) }
        "PUT user/profile-information" -> updateProfile(user(call), call.form())
        "PUT user/password" -> updatePassword(user(call), call.form())
        "DELETE user", "POST user/delete" -> deleteUser(user(call), call.form())
        "PATCH businesses/fallback-or-new" -> fallbackOrNew(user(call), call.json().asJsonArray.map { it.asLong })
        "GET syncs/latest-history" -> JsonObject().apply {
            val business = business(call)
            add("data", histories.lastOrNull { it.long("business_id") == business.long("id") })
        }
        "POST syncs/pluck" -> business(call).let { b -> gson.toJsonTree(rowsOf(call.json().asJsonObject.string("model"), b).map { it.long("id") }) }
        "POST syncs/clone" -> business(call).let { b ->
            val clone = call.json().asJsonObject
            page(rowsOf(clone.string("model"), b), clone.long("cloned_up_to"), "syncs/clone")
        }
        "POST syncs/push" -> push(call, business(call))
        "POST syncs/pull" -> pull(call, business(call))
        "POST assets/pluck" -> verified(user(call)).let { gson.toJsonTree(assetsOf(call).map { it.long("id") }) }
        "POST assets/clone" -> verified(user(call)).let { page(assetsOf(call), call.json().asJsonObject.long("cloned_up_to"), "assets/clone") }
        "PATCH billings/purchases" -> patchPurchase(verified(user(call)), call.form())
        else -> when {
            method == "DELETE" && path.size == 2 && path[0] == "logout" -> logout(user(call), path[1].toLong())
            method == "POST" && path.size == 3 && path[0] == "syncs" && path[1] == "media" -> upload(call, business(call), path[2].toLong())
            method == "GET" && path.size == 4 && path[0] == "syncs" && path[2] == "stream-by-id" ->
                stream(business(call)) { it.long("id") == path[3].toLong() }
            method == "GET" && path.size == 4 && path[0] == "syncs" && path[2] == "stream-by-uuid" ->
                stream(business(call)) { it.string("uuid") == path[3] }
            method == "GET" && path.size == 3 && path[0] == "assets" && path[1] == "stream-by-name" ->
                verified(user(call)).let { assetFiles[path[2]] ?: throw Fail(404, "Not found.") }
            else -> throw Fail(404, "Not found.")
        }
    }

    // ---- accounts

    private fun hash(password: String) = MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun mail(to: String, subject: String, text: String) {
        val mail = "---- mail to $to: $subject\n$text"
        println(mail)
        mails += mail
    }

    private fun code() = "%06d".format(Random.nextInt(1_000_000))

    /** Laravel's answer to a failed validation: 422, the first message, and every field's messages. */
    private fun validate(vararg checks: Pair<String, String?>) {
        val errors = checks.filter { it.second != null }.groupBy({ it.first }, { it.second!! })
        if (errors.isNotEmpty()) throw Fail(422, errors.values.first().first(), errors)
    }

    private fun required(form: Map<String, String>, field: String) =
        field to "The ${field.replace('_', ' ')} field is required.".takeIf { form[field].isNullOrBlank() }

    private fun emailRules(form: Map<String, String>, except: User? = null): Array<Pair<String, String?>> {
        val email = form["email"].orEmpty()
        return arrayOf(
            required(form, "email"),
            "email" to "The email field must be a valid email address."
                .takeIf { email.isNotBlank() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) },
            "email" to "The email has already been taken."
                .takeIf { users.any { it !== except && it.email.equals(email, true) } },
        )
    }

    private fun passwordRules(form: Map<String, String>) = arrayOf(
        required(form, "password"),
        "password" to "The password field must be at least 8 characters.".takeIf { form["password"].orEmpty().let { it.isNotEmpty() && it.length < 8 } },
        "password" to "The password field confirmation does not match.".takeIf { form["password"] != form["password_confirmation"] },
    )

    private fun user(call: Call): User {
        val bearer = call.header("Authorization")?.removePrefix("Bearer ")
        val token = tokens.find { it.token == bearer } ?: throw Fail(401, "Unauthenticated.")
        return users.first { it.id == token.tokenable_id }
    }

    private fun verified(user: User) = user.also {
        if (it.email_verified_at == null) throw Fail(403, "Your email address is not verified.")
    }

    private fun session(user: User, deviceName: String?, vararg more: Pair<String, Any>): JsonObject {
        val id = nextId("Token")
        val token = Token(id, "User", user.id, deviceName ?: "device", "$id|" + UUID.randomUUID().toString().replace("-", ""), now(), now())
        tokens += token
        return JsonObject().apply {
            add("user", gson.toJsonTree(user))
            add("token", gson.toJsonTree(token))
            more.forEach { add(it.first, gson.toJsonTree(it.second)) }
        }
    }

    private fun sendVerificationCode(user: User): JsonObject {
        if (user.email_verified_at != null) return message("Your email address is already verified.")
        val code = code().also { verificationCodes[user.id] = it }
        mail(user.email, "Verify your email address", "Your email verification code is $code.")
        return message("A new verification code has been sent to your email address.")
    }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private fun register(form: Map<String, String>): JsonObject {
        validate(required(form, "first_name"), required(form, "last_name"), *emailRules(form), *passwordRules(form))
        val user = User(nextId("User"), UUID.randomUUID().toString(), form["first_name"]!!, form["last_name"]!!,
            form["email"]!!, null, hash(form["password"]!!), now(), now())
        users += user
        sendVerificationCode(user)
        return session(user, form["device_name"], "must_verify_email" to true)
    }

    private fun login(form: Map<String, String>): JsonObject {
        validate(required(form, "email"), required(form, "password"))
        val user = users.find { it.email.equals(form["email"], true) && it.password == hash(form["password"]!!) }
            ?: throw Fail(422, "These credentials do not match our records.", mapOf("email" to listOf("These credentials do not match our records.")))
        return session(user, form["device_name"])
    }

    private fun logout(user: User, tokenId: Long): JsonObject {
        tokens.removeAll { it.id == tokenId && it.tokenable_id == user.id }
        return message("You are logged out.")
    }

    /** Stands in for Google's check of the ID token: reads its claims, verifies nothing. */
    private fun google(form: Map<String, String>): JsonObject {
        validate(required(form, "id_token"))
        val claims = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(form["id_token"]!!.split('.')[1]))).asJsonObject
        } catch (e: Exception) {
            null
        }
        val email = claims?.get("email")?.asString
            ?: throw Fail(422, "The id token is invalid.", mapOf("id_token" to listOf("The id token is invalid.")))
        val verified = claims.get("email_verified")?.asBoolean == true
        val user = users.find { it.email.equals(email, true) } ?: User(nextId("User"), UUID.randomUUID().toString(),
            claims.get("given_name")?.asString ?: "", claims.get("family_name")?.asString ?: "",
            email, null, hash(UUID.randomUUID().toString()), now(), now()).also { users += it }
        if (verified && user.email_verified_at == null) user.email_verified_at = now()
        return session(user, form["device_name"], "must_verify_email" to (user.email_verified_at == null))
    }

    private fun forgotPassword(form: Map<String, String>): JsonObject {
        validate(required(form, "email"))
        val user = users.find { it.email.equals(form["email"], true) }
            ?: throw Fail(422, "We can't find a user with that email address.", mapOf("email" to listOf("We can't find a user with that email address.")))
        val code = code().also { resetCodes[user.email] = it }
        mail(user.email, "Reset your password", "Your password reset code is $code.")
        return message("We have emailed your password reset code.")
    }

    private fun resetPassword(form: Map<String, String>): JsonObject {
        validate(required(form, "code"), required(form, "email"), *passwordRules(form))
        val user = users.find { it.email.equals(form["email"], true) }
        if (user == null || resetCodes[user.email] != form["code"]) {
            throw Fail(422, "This password reset code is invalid.", mapOf("code" to listOf("This password reset code is invalid.")))
        }
        resetCodes.remove(user.email)
        user.password = hash(form["password"]!!)
        user.updated_at = now()
        return message("Your password has been reset.")
    }

    private fun verifyEmail(user: User, form: Map<String, String>): JsonObject {
        validate(required(form, "code"))
        if (user.email_verified_at != null) return message("Your email address is already verified.")
        if (verificationCodes[user.id] != form["code"]) {
            throw Fail(422, "The code is invalid.", mapOf("code" to listOf("The code is invalid.")))
        }
        verificationCodes.remove(user.id)
        user.email_verified_at = now()
        return message("Your email address has been verified.")
    }

    private fun updateProfile(user: User, form: Map<String, String>): JsonObject {
        validate(required(form, "first_name"), required(form, "last_name"), *emailRules(form, except = user))
        user.first_name = form["first_name"]!!
        user.last_name = form["last_name"]!!
        if (!user.email.equals(form["email"], true)) {
            // A new address must be verified again.
            user.email = form["email"]!!
            user.email_verified_at = null
            sendVerificationCode(user)
        }
        user.updated_at = now()
        return JsonObject().apply { add("user", gson.toJsonTree(user)) }
    }

    private fun updatePassword(user: User, form: Map<String, String>): JsonObject {
        validate(
            required(form, "current_password"),
            "current_password" to "The provided password does not match your current password."
                .takeIf { !form["current_password"].isNullOrEmpty() && hash(form["current_password"]!!) != user.password },
            *passwordRules(form),
        )
        user.password = hash(form["password"]!!)
        user.updated_at = now()
        return message("Your password has been updated.")
    }

    private fun deleteUser(user: User, form: Map<String, String>): JsonObject {
        validate(
            required(form, "password"),
            "password" to "The password is incorrect.".takeIf { !form["password"].isNullOrEmpty() && hash(form["password"]!!) != user.password },
        )
        users.remove(user)
        tokens.removeAll { it.tokenable_id == user.id }
        rows["Business"]?.values?.filter { it.long("owner_id") == user.id }?.forEach { it.addProperty("deleted_at", now()) }
        user.deleted_at = now()
        return JsonObject().apply { add("user", gson.toJsonTree(user)) }
    }

    // ---- businesses and sync

    private fun JsonObject.long(name: String): Long = get(name)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun members(business: JsonObject) = business.getAsJsonArray("user_ids").map { it.asLong }

    private fun fallbackOrNew(user: User, ids: List<Long>): JsonObject {
        val mine = rows["Business"]?.values.orEmpty().filter { it.string("deleted_at") == null && user.id in members(it) }
        return mine.firstOrNull { it.long("id") in ids } ?: mine.firstOrNull() ?: JsonObject().apply {
            addProperty("id", nextId("Business"))
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("owner_id", user.id)
            add("user_ids", JsonArray().apply { add(user.id) })
            addProperty("created_at", now())
            addProperty("updated_at", now())
            rows.getOrPut("Business") { mutableMapOf() }[long("id")] = this
        }
    }

    /** The business of x-business-id, which the verified user of the bearer token belongs to. */
    private fun business(call: Call): JsonObject {
        val user = verified(user(call))
        val business = rows["Business"]?.get(call.header("x-business-id")?.toLongOrNull())
        if (business == null || business.string("deleted_at") != null || user.id !in members(business)) {
            throw Fail(403, "This action is unauthorized.")
        }
        return business
    }

    private fun owns(model: String, row: JsonObject, business: Long) =
        (if (model == "Business") row.long("id") else row.long("business_id")) == business

    private fun rowsOf(model: String?, business: JsonObject): List<JsonObject> = when (model) {
        "User" -> users.filter { it.id in members(business) }.map { gson.toJsonTree(it).asJsonObject }
        "Business" -> listOf(business)
        "Purchase" -> purchases.values.filter { it.long("owner_id") == business.long("owner_id") }
        else -> rows[model]?.values.orEmpty().filter { it.long("business_id") == business.long("id") }
    }

    private fun assetsOf(call: Call) = assets[call.json().asJsonObject.string("model")]?.values.orEmpty().toList()

    /** Rows after the cursor, in id order; `next` is set while more rows remain. */
    private fun page(all: List<JsonObject>, after: Long, path: String): JsonObject {
        val perPage = 50
        val sorted = all.sortedBy { it.long("id") }
        val rest = sorted.filter { it.long("id") > after }
        val data = rest.take(perPage)
        val done = sorted.size - rest.size
        val lastPage = maxOf(1, (sorted.size + perPage - 1) / perPage)
        return JsonObject().apply {
            add("data", JsonArray().apply { data.forEach { add(it) } })
            add("links", JsonObject().apply {
                if (rest.size > data.size) addProperty("next", "$path?after=${data.last().long("id")}")
            })
            add("meta", JsonObject().apply {
                addProperty("total", sorted.size)
                addProperty("per_page", perPage)
                addProperty("from", if (data.isEmpty()) 0 else done + 1)
                addProperty("to", done + data.size)
                addProperty("current_page", minOf(lastPage, done / perPage + 1))
                addProperty("last_page", lastPage)
            })
        }
    }

    private fun record(business: Long, source: String?, model: String, id: Long, action: String, column: String? = null,
                       from: JsonElement? = null, to: JsonElement? = null, at: String? = null, content: JsonObject? = null) {
        histories += JsonObject().apply {
            addProperty("id", nextId("History"))
            addProperty("business_id", business)
            addProperty("historyable_type", model)
            addProperty("historyable_id", id)
            addProperty("action", action)
            addProperty("changed_column", column)
            add("changed_value_from", from)
            add("changed_value_to", to)
            addProperty("created_at", at ?: now())
            addProperty("updated_at", now())
            add("content", content?.deepCopy())
            addProperty("source", source)
        }
    }

    /** Applies each history the device sends and echoes it with its status (and, for Create, the stored row). */
    private fun push(call: Call, business: JsonObject): JsonArray {
        val b = business.long("id")
        val source = call.header("x-source")
        val body = call.json()
        val sent = if (body.isJsonArray) body.asJsonArray else body.asJsonObject.getAsJsonArray("histories")
        // Mails go out once the whole push is applied, as a mail queue sends them after the request.
        val queued = mutableListOf<JsonObject>()
        return JsonArray().apply {
            sent.map { it.asJsonObject }.forEach { history ->
                val model = history.string("historyable_type")!!
                val local = history.long("historyable_id")
                val table = rows.getOrPut(model) { mutableMapOf() }
                val id = if (local < 0) tempIds[Triple(b, model, local)] else local
                val row = table[id]?.takeIf { owns(model, it, b) }
                val echo = history.deepCopy().apply { remove("content") }
                when (history.string("action")) {
                    "Create" -> {
                        val content = history.getAsJsonObject("content")
                        // Found by its uuid: the device reuses a temporary id once its row took the server's.
                        val stored = content?.let { c -> table.values.find { it.string("uuid") == c.string("uuid") && owns(model, it, b) } }
                        val created = stored ?: content?.deepCopy()?.apply {
                            addProperty("id", nextId(model))
                            if (model != "Business") addProperty("business_id", b)
                            addProperty("updated_at", now())
                            table[long("id")] = this
                            record(b, source, model, long("id"), "Create", at = history.string("created_at"), content = this)
                            if (model == "Mail") queued += this
                        }
                        created?.let { tempIds[Triple(b, model, local)] = it.long("id") }
                        echo.addProperty("status", if (created == null) 0 else 1)
                        echo.add("content", created?.deepCopy())
                    }
                    "Update" -> {
                        val column = history.string("changed_column")
                        if (row == null || column == null || column == "id") echo.addProperty("status", 2) else {
                            row.add(column, history.get("changed_value_to") ?: JsonNull.INSTANCE)
                            row.addProperty("updated_at", now())
                            record(b, source, model, row.long("id"), "Update", column,
                                history.get("changed_value_from"), history.get("changed_value_to"), history.string("created_at"))
                            echo.addProperty("status", 1)
                        }
                    }
                    "Delete" -> {
                        row?.let {
                            it.addProperty("deleted_at", now())
                            record(b, source, model, it.long("id"), "Delete", at = history.string("created_at"))
                        }
                        echo.addProperty("status", 1)
                    }
                    else -> echo.addProperty("status", 0)
                }
                add(echo)
            }
        }.also { queued.forEach { send(it, b) } }
    }

    /**
     * Mails a document, reminder or receipt: printed, then marked sent for every device; a mailed
     * document (kind 1) is marked sent (sending_status 2) the same way.
     */
    private fun send(mail: JsonObject, business: Long) {
        val to = listOf("to", "cc", "bcc").joinToString("; ") { "$it: ${mail.get(it)?.takeUnless { e -> e.isJsonNull } ?: "[]"}" }
        mail(to, mail.string("subject").orEmpty(), mail.string("message").orEmpty())
        val from = mail.get("status")
        mail.addProperty("status", 1)
        record(business, null, "Mail", mail.long("id"), "Update", "status", from, mail.get("status"))
        val type = mail.string("mailable_type") ?: return
        if (mail.long("mailable_kind") != 1L) return
        rows[type]?.values?.find { it.string("uuid") == mail.string("mailable_uuid") && owns(type, it, business) }?.let { document ->
            val was = document.get("sending_status")
            document.addProperty("sending_status", 2)
            document.addProperty("updated_at", now())
            record(business, null, type, document.long("id"), "Update", "sending_status", was, document.get("sending_status"))
        }
    }

    private fun pull(call: Call, business: JsonObject): JsonObject {
        val source = call.header("x-source")
        val same = call.header("x-pull-from-same-source") == "true"
        val mine = histories.filter { it.long("business_id") == business.long("id") && (same || it.string("source") != source) }
        return page(mine, call.json().asJsonObject.long("pulled_up_to"), "syncs/pull")
    }

    private fun upload(call: Call, business: JsonObject, id: Long): JsonObject {
        val row = rows["Media"]?.get(id)?.takeIf { owns("Media", it, business.long("id")) }
        val file = multipartFile(call)
        if (row == null || file == null) throw Fail(422, "The file could not be stored.", mapOf("file" to listOf("The file could not be stored.")))
        files[id] = file
        val from = row.get("uploaded_at")
        row.addProperty("uploaded_at", now())
        record(business.long("id"), call.header("x-source"), "Media", id, "Update", "uploaded_at", from, row.get("uploaded_at"))
        return row
    }

    /** The bytes of the multipart part named "file". */
    private fun multipartFile(call: Call): ByteArray? {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        val text = String(call.body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").find { it.contains("name=\"file\"") } ?: return null
        val start = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return null
        return part.substring(start + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    private fun stream(business: JsonObject, which: (JsonObject) -> Boolean): ByteArray {
        val row = rows["Media"]?.values?.find { which(it) && owns("Media", it, business.long("id")) }
        return row?.let { files[it.long("id")] } ?: throw Fail(404, "Not found.")
    }

    // ---- billing

    private fun patchPurchase(user: User, form: Map<String, String>): JsonObject {
        validate(*arrayOf("package_name", "product_sku", "purchase_token", "latest_order_id").map { required(form, it) }.toTypedArray())
        val token = form["purchase_token"]!!
        val purchase = purchases.values.find { it.string("purchase_token") == token }
        if (purchase != null && purchase.long("owner_id") != user.id) {
            throw Fail(406, "The purchase is already consumed by another account.")
        }
        val products = assets.getOrPut("Product") { mutableMapOf() }
        val product = products.values.find { it.string("sku") == form["product_sku"] } ?: JsonObject().apply {
            addProperty("id", nextId("Product"))
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("sku", form["product_sku"])
            addProperty("created_at", now())
            addProperty("updated_at", now())
            products[long("id")] = this
        }
        val expiry = playExpiry(token)
        val row = purchase ?: JsonObject().apply {
            addProperty("id", nextId("Purchase"))
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("owner_id", user.id)
            addProperty("product_type", 2)
            addProperty("purchase_method", 1)
            addProperty("purchase_token", token)
            addProperty("started_at", now())
            addProperty("created_at", now())
            purchases[long("id")] = this
        }
        row.addProperty("package_name", form["package_name"])
        row.addProperty("product_sku", form["product_sku"])
        row.addProperty("latest_order_id", form["latest_order_id"])
        row.addProperty("acknowledgement_state", form["acknowledged"]?.toIntOrNull() ?: 0)
        row.addProperty("auto_renew", form["auto_renew"] == "1")
        row.addProperty("payment_state", if (expiry != null) 1 else null)
        row.addProperty("expired_at", expiry)
        row.addProperty("valid", expiry != null)
        row.addProperty("updated_at", now())
        if (expiry != null) purchases.values.filter {
            it !== row && it.long("owner_id") == user.id && it.string("package_name") == form["package_name"]
        }.forEach { it.addProperty("valid", false) }
        return JsonObject().apply {
            add("purchase", row)
            add("product", product)
        }
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("server.port")?.toIntOrNull() ?: 8080
    val server = Server(port).apply {
        System.getProperty("server.min.schema")?.let { minSchemaVersion = it.toInt() }
        System.getProperty("server.target.schema")?.let { targetSchemaVersion = it.toInt() }
    }
    // A folder of design assets: a Model.json array of rows for each model, and the files they name.
    args.getOrNull(1)?.let { java.io.File(it).listFiles() }?.let { files ->
        val (rows, images) = files.partition { it.name.endsWith(".json") }
        val named = images.associate { it.name to it.readBytes() }
        rows.forEach { file ->
            JsonParser.parseString(file.readText()).asJsonArray.forEach { server.asset(file.name.removeSuffix(".json"), it.asJsonObject, named) }
        }
    }
    server.start()
    println("Server listening on http://localhost:${server.port}/")
}
