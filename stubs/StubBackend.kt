/*
 * Stands in for the rider app's backend, which can't be had: every path of api.ApiService and
 * api.SessionApi (and the store verification path of signup's VerificationService), answered on
 * localhost from in-memory state seeded from StubBackend.json. Requests change the state, and later
 * answers are computed from it. Errors come as {"errors": "...", "errorCode": ...}; an expired or
 * unknown access token gets a 401, and /v1/session/refresh trades a refresh token for new tokens.
 */
package stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Every request goes through one handler that runs under a lock on the instance, so route handlers
 * read and change the shared state map and the token maps one request at a time. Routes are
 * registered in init as a method plus a regex built from the path pattern, where each {name}
 * becomes one captured segment. The first route whose method and regex match wins, and its
 * captures become Request.params. Every path outside the three session ones needs a Bearer token
 * that issue has recorded and whose expiry has not passed; expireAccessTokens sets every expiry to
 * zero. Replies are serialized with whole numbers written without a fraction, any handler
 * exception other than HttpError becomes a 400, and nothing is served until start is called.
 */
@Suppress("UNCHECKED_CAST")
class StubBackend(port: Int = 0, dataFile: File = File("stubs/StubBackend.json")) : AutoCloseable {

    class Request(
        val method: String,
        val params: List<String>,
        val query: Map<String, List<String>>,
        val headers: Map<String, String>,
        val bytes: ByteArray
    ) {
        fun q(name: String): String? = query[name]?.firstOrNull()
    }

    class Reply(val code: Int, val body: Any?)

    private class HttpError(val code: Int, val errors: String, val errorCode: Any?, val extra: Map<String, Any?> = emptyMap()) :
        Exception(errors)

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The whole state: the data file's sections plus what requests have added. */
    val state: MutableMap<String, Any?> = json.fromJson(dataFile.readText()) as MutableMap<String, Any?>

    private val sessions = HashMap<String, String>()
    private val accessTokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, String>()
    private val callers = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val routes = ArrayList<Triple<String, Regex, (Request) -> Reply>>()
    private val open = setOf("/v1/session", "/v1/session/validate", "/v1/session/refresh")

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port/"

    init {
        routes()
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): StubBackend = apply { server.start() }

    override fun close() = server.stop(0)

    /** Lets every access token issued so far run out, as time would. */
    @Synchronized
    fun expireAccessTokens() {
        accessTokens.replaceAll { _, _ -> 0L }
    }

    /** A deposit the rider made at a Konnect shop, as the Konnect channel reports it: the tour's KONNECT transactions. */
    @Synchronized
    fun depositAtKonnect(amount: Double) {
        val konnect = (list("transactions") as List<MutableMap<String, Any?>>).first { it["channel"] == "KONNECT" }
        konnect["totalAmount"] = num(konnect["totalAmount"]) + amount
        konnect["transactionDetails"] = (konnect["transactionDetails"] as List<Any?>) +
            mapOf("type" to "DEPOSIT", "amount" to amount, "timestamp" to now())
    }

    /** Logs the first rider in as the two session calls would and returns (access token, refresh token). */
    @Synchronized
    fun issueTokens(): Pair<String, String> = issue(riders().first()).let { it["token"] as String to it["refreshToken"] as String }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = LinkedHashMap<String, MutableList<String>>()
        exchange.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            query.getOrPut(k) { ArrayList() }.add(v)
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val reply = try {
            val route = routes.firstOrNull { it.first == exchange.requestMethod && it.second.matches(path) }
                ?: throw HttpError(404, "No such path: ${exchange.requestMethod} $path", 404)
            if (path !in open) authorize(headers["authorization"])
            val params = route.second.matchEntire(path)!!.groupValues.drop(1)
            route.third(Request(exchange.requestMethod, params, query, headers, exchange.requestBody.readBytes()))
        } catch (e: HttpError) {
            Reply(e.code, mapOf("errors" to e.errors, "errorCode" to e.errorCode) + e.extra)
        } catch (e: Exception) {
            Reply(400, mapOf("errors" to "Bad request: ${e.message}", "errorCode" to 400))
        }
        val bytes = if (reply.body == null) ByteArray(0) else json.toJson(whole(reply.body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, pattern: String, handler: (Request) -> Reply) {
        routes += Triple(method, Regex(pattern.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
    }

    private fun ok(body: Any? = null) = Reply(200, body)

    private fun body(r: Request): Any? = json.fromJson(String(r.bytes))

    private fun obj(r: Request) = body(r) as Map<String, Any?>

    private fun section(name: String) = state[name] as MutableMap<String, Any?>

    private fun list(name: String) = state.getOrPut(name) { ArrayList<Any?>() } as MutableList<Any?>

    private fun riders() = list("riders") as List<MutableMap<String, Any?>>

    private fun rider(phone: Any?) = riders().firstOrNull { it["phoneNumber"] == phone }
        ?: throw HttpError(404, "Is number par koi rider nahi", "RIDER_NOT_FOUND")

    /** The rider whose access token the request carries. */
    private fun caller(r: Request) = rider(callers[r.headers["authorization"]?.removePrefix("Bearer ")])

    private fun planTour() = section("planTour")

    private fun visits() = list("visits") as List<MutableMap<String, Any?>>

    private fun tasks(visit: Map<String, Any?>) = visit["tasks"] as MutableMap<String, Any?>

    private fun orderTasks(): List<MutableMap<String, Any?>> = visits().flatMap { visit ->
        val tasks = tasks(visit)
        (tasks["orderTasks"] as List<MutableMap<String, Any?>>) +
            listOfNotNull((tasks["dropShipTask"] as Map<String, Any?>?)?.get("dropShipDropSubTask") as MutableMap<String, Any?>?)
    }

    private fun collectionTasks() = visits().flatMap { tasks(it)["collectionTasks"] as List<MutableMap<String, Any?>> }

    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    private fun num(value: Any?) = (value as Number).toDouble()

    /** Moshi reads every JSON number as a double; whole ones are written back without a fraction. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    private fun requireTour(number: String?) {
        if (number != planTour()["tourNumber"] && number != planTour()["tourId"])
            throw HttpError(404, "Tour $number nahi mila", "TOUR_NOT_FOUND")
    }

    // Tokens: unsigned JWTs carrying the claims the app reads (userName, userId, exp).

    private fun jwt(claims: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        return "$head.${enc.encodeToString(json.toJson(claims).toByteArray())}.stub"
    }

    private fun issue(rider: Map<String, Any?>): Map<String, Any?> {
        val expiresAt = System.currentTimeMillis() + num(state["tokenLifetimeSeconds"]).toLong() * 1000
        val phone = rider["phoneNumber"] as String
        val token = jwt(mapOf("userName" to phone, "userId" to rider["id"], "exp" to expiresAt / 1000, "jti" to UUID.randomUUID().toString()))
        val refresh = UUID.randomUUID().toString()
        accessTokens[token] = expiresAt
        callers[token] = phone
        refreshTokens[refresh] = phone
        return mapOf(
            "token" to token, "legacyToken" to null, "refreshToken" to refresh,
            "expiresAt" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(expiresAt)),
            "role" to "RIDER",
            "userInfo" to mapOf(
                "id" to rider["id"], "fullName" to rider["fullName"], "phoneNumber" to phone,
                "nationalId" to rider["nationalId"], "countryCode" to rider["countryCode"], "accountStatus" to rider["accountStatus"]
            )
        )
    }

    private fun authorize(header: String?) {
        val token = header?.removePrefix("Bearer ")
        val expiresAt = accessTokens[token] ?: throw HttpError(401, "Token invalid hai", 401)
        if (expiresAt <= System.currentTimeMillis()) throw HttpError(401, "Token expire ho gaya", 401)
    }

    // Multipart: the parts of a form body, by name, as (file name, size in bytes).

    private fun parts(r: Request): Map<String, Pair<String?, Int>> {
        val boundary = r.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw HttpError(400, "Multipart body chahiye", "NOT_MULTIPART")
        val text = String(r.bytes, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to content.length)
        }
    }

    private fun upload(r: Request, entity: String, extra: Map<String, Any?> = emptyMap()): String {
        val image = parts(r)["image"]
        if (image == null || image.second == 0) throw HttpError(400, "Tasveer nahi mili", "IMAGE_MISSING")
        val id = "img-${list("uploads").size + 1}"
        list("uploads") += mapOf("id" to id, "entity" to entity, "fileName" to image.first, "size" to image.second) + extra
        return id
    }

    private fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun cashCollected() = orderTasks().sumOf { num(it["collectedAmount"]) } + collectionTasks().sumOf { num(it["collectedAmount"]) }

    private fun transactions(): List<Any?> {
        val cash = mapOf(
            "channel" to "CASH", "totalAmount" to cashCollected(),
            "transactionDetails" to (orderTasks() + collectionTasks()).filter { num(it["collectedAmount"]) > 0 }.map {
                mapOf("type" to if (it.containsKey("taskId")) "COLLECTION" else "ORDER", "amount" to it["collectedAmount"], "timestamp" to now())
            }
        )
        return listOf(cash) + list("transactions").filter { (it as Map<String, Any?>)["channel"] != "CASH" }
    }

    /** The rider's figures over the last 7 (WEEK) or 30 (MONTH) days, from the day rows under metrics. */
    private fun metrics(type: String?): Map<String, Any?> {
        val period = mapOf("WEEK" to 7, "MONTH" to 30)[type] ?: throw HttpError(400, "type WEEK ya MONTH hona chahiye", "INVALID_TYPE")
        val days = (section("metrics")["days"] as List<Map<String, Any?>>).filter { num(it["daysAgo"]) < period }
        fun sum(key: String) = days.sumOf { num(it[key]) }.toInt()
        fun percent(part: Int, whole: Int) = if (whole == 0) 0 else part * 100 / whole
        val activeDays = days.count { num(it["tours"]) > 0 }
        return mapOf(
            "activeDays" to activeDays, "activeRate" to percent(activeDays, period), "totalTours" to sum("tours"),
            "attempt" to sum("attempts"), "successRate" to percent(sum("delivered"), sum("attempts")),
            "onTime" to percent(sum("onTime"), sum("delivered")), "reportingAccuracy" to percent(sum("reported"), sum("attempts")),
            "g2n" to sum("g2n"), "s2n" to sum("s2n"), "pva" to sum("pva"),
            "ratedOrders" to sum("rated"), "rating" to if (sum("rated") == 0) 0 else sum("stars") / sum("rated")
        )
    }

    private val terminal = setOf("COMPLETED", "CANCELLED", "NOT_ATTEMPTED")

    private fun toursVisitsDone() = visits().all { it["status"] in terminal }

    /** A pickup task of the visit as the rider left it: its status and, per item, the batches received (batchNumber is the system batch code). */
    private fun applyPickup(visit: Map<String, Any?>, update: Map<String, Any?>) {
        val task = (tasks(visit)["pickupTasks"] as List<MutableMap<String, Any?>>).firstOrNull { it["id"] == update["planTourPickupId"] }
            ?: throw HttpError(404, "Pickup ${update["planTourPickupId"]} nahi mila", "PICKUP_NOT_FOUND")
        task["pickupStatus"] = update["pickupStatus"]
        (update["items"] as List<Map<String, Any?>>).forEach { sent ->
            (task["items"] as List<MutableMap<String, Any?>>).filter { it["variantId"] == sent["itemVariantId"] }.forEach { item ->
                item["batches"] = (sent["batches"] as List<Map<String, Any?>>).map {
                    mapOf("batchId" to it["batchId"], "systemBatchCode" to it["batchNumber"], "quantity" to it["quantity"],
                        "quantityReceived" to it["quantityReceived"])
                }
            }
        }
    }

    /** The goods received against the visit's drop-ship purchase order: each item's pick sub-task (by product) picked, locked and synced. */
    private fun applyGoodsReceived(visit: Map<String, Any?>, update: Map<String, Any?>) {
        val grn = update["markGrnRequestModel"] as Map<String, Any?>
        val picks = ((tasks(visit)["dropShipTask"] as Map<String, Any?>?)?.get("dropShipPickSubTasks") as List<MutableMap<String, Any?>>?).orEmpty()
        (grn["grnItems"] as List<Map<String, Any?>>).forEach { item ->
            val pick = picks.firstOrNull { it["productId"] == item["productId"] && it["poNumber"] == grn["purchaseOrderNumber"] }
                ?: throw HttpError(404, "${grn["purchaseOrderNumber"]} ka ${item["productId"]} is visit mein nahi", "DROPSHIP_TASK_NOT_FOUND")
            pick["quantityPicked"] = item["quantityReceived"]
            pick["isLocked"] = true
            pick["isSynced"] = true
        }
    }

    private fun applyCollection(update: Map<String, Any?>) {
        val task = collectionTasks().firstOrNull { it["transactionId"] == update["transactionId"] }
            ?: throw HttpError(404, "Collection ${update["transactionId"]} nahi mili", "COLLECTION_NOT_FOUND")
        task["collectionStatus"] = update["collectionStatus"]
        task["collectedAmount"] = update["amountCollected"]
        task["cancellationReason"] = update["collectionCancellationReason"]
        task["isCodeVerified"] = update["isCodeVerified"]
        task["isSynced"] = true
        list("collectionEvents").addAll(update["events"] as List<Any?>? ?: emptyList())
    }

    private fun routes() {
        // Session
        route("POST", "/v1/session") { r ->
            val username = rider(obj(r)["username"])["phoneNumber"] as String?
            val token = UUID.randomUUID().toString()
            sessions[token] = username!!
            ok(mapOf("token" to token, "mfaSteps" to listOf(mapOf("name" to "PASSWORD", "fallbacks" to emptyList<Any>())), "state" to "MFA_REQUIRED"))
        }
        route("POST", "/v1/session/validate") { r ->
            val body = obj(r)
            val rider = rider(sessions[body["token"] as String?] ?: throw HttpError(401, "Session expire ho gaya, dubaara login karein", "SESSION_NOT_FOUND"))
            if (body["factorData"] != rider["secret"]) throw HttpError(400, "Password ghalat hai", "INVALID_CREDENTIALS")
            sessions.remove(body["token"] as String?)
            rider["loginDeviceId"] = (body["clientInfo"] as Map<String, Any?>?)?.get("deviceId")
            ok(issue(rider))
        }
        route("POST", "/v1/session/refresh") { r ->
            val body = obj(r)
            val phone = refreshTokens.remove(body["token"] as String?)
            if (phone == null || phone != body["username"])
                throw HttpError(403, "User session against refresh token was not found.", 1002, mapOf("code" to 1002))
            ok(issue(rider(phone)))
        }

        // Config: the keys asked for, from the config table
        val askedConfigs: (Request) -> Reply = { r ->
            val configs = section("configs")
            ok(r.q("keys").orEmpty().split(",").filter { it in configs }.associateWith { configs[it] })
        }
        route("GET", "/v1/config/rider", askedConfigs)
        route("GET", "/v1/config/feature-tags") { _ -> ok(list("featureTags")) }
        route("GET", "/v1/config", askedConfigs)

        // Rider
        route("GET", "/v1/rider/metrics") { r -> ok(metrics(r.q("type"))) }
        route("POST", "/v1/rider/device") { r ->
            val body = obj(r)
            val rider = caller(r)
            val registered = rider["deviceId"]
            if (registered != null && registered != body["deviceId"])
                throw HttpError(409, "Yeh rider doosre device par registered hai", "DEVICE_MISMATCH")
            rider["deviceId"] = body["deviceId"]
            rider["deviceModel"] = body["deviceModel"]
            ok()
        }
        route("GET", "/v1/rider/payroll") { _ -> ok(section("payroll")) }
        route("POST", "/v1/rider/attendance") { r ->
            val body = obj(r)
            val warehouse = (list("warehouses") as List<Map<String, Any?>>).firstOrNull { it["externalWarehouseId"] == body["facilityId"] }
                ?: throw HttpError(404, "Warehouse nahi mila", "FACILITY_NOT_FOUND")
            val radius = num((section("configs")["attendanceRadius"] as List<Any?>).first())
            val distance = distanceMeters(num(body["latitude"]), num(body["longitude"]), num(warehouse["latitude"]), num(warehouse["longitude"]))
            if (distance > radius) throw HttpError(400, "Aap warehouse se ${distance.toInt()} meter door hain", "OUT_OF_ATTENDANCE_RADIUS")
            state["attendance"] = mutableMapOf("marked" to true, "attendanceTime" to now())
            ok()
        }
        route("GET", "/v1/rider/attendance") { _ -> ok(section("attendance")) }
        route("POST", "/v1/rider/locations") { r ->
            val body = obj(r)
            requireTour(body["tourNumber"] as String?)
            list("locations").addAll(body["pings"] as List<Any?>)
            ok()
        }

        // Plan tour
        route("GET", "/v1/tour/plan") { _ -> ok(planTour()) }
        route("GET", "/v1/warehouses") { _ -> ok(list("warehouses")) }
        route("GET", "/v1/tour/{tourNumber}/breakdowns") { r -> requireTour(r.params[0]); ok(list("breakdowns")) }
        route("POST", "/v1/tour/vehicle") { r ->
            val body = obj(r)
            requireTour(body["tourNumber"] as String?)
            val vehicle = body["vehicleRegistrationNumber"] as String?
            if (vehicle !in list("vehicles")) throw HttpError(500, listOfNotNull("Gaari", vehicle?.ifBlank { null }, "registered nahi hai").joinToString(" "), "VEHICLE_NOT_FOUND")
            planTour()["vehicleId"] = vehicle
            ok(true)
        }
        route("GET", "/v1/tour/breakdown-validation") { _ ->
            ok(mapOf("tourId" to planTour()["tourId"], "tourNumber" to planTour()["tourNumber"],
                "finalCashToCollect" to cashCollected(), "transactions" to transactions()))
        }
        route("GET", "/v1/tour/return-validation") { _ ->
            if (!toursVisitsDone()) throw HttpError(400, "Return mark nahi hua", "FULFILMENTSERVICE_RIDER_RETURN_MARKED_NOT_FOUND")
            // Per item: the returns the rider reported (the visits' synced returnedQuantity) against what the
            // warehouse's return desk counted (returnsReceived by item id, the reported count until it says
            // otherwise); returns beyond the reported ones are extra.
            val returned = orderTasks().flatMap { order ->
                (order["orderItems"] as List<Map<String, Any?>>).filter { num(it["returnedQuantity"]) > 0 }.map { order to it }
            }
            val received = state["returnsReceived"] as Map<String, Any?>? ?: emptyMap()
            val details = returned.groupBy { it.second["id"] as String }.map { (itemId, rows) ->
                val reported = rows.sumOf { num(it.second["returnedQuantity"]) }
                val counted = received[itemId]?.let { num(it) } ?: reported
                mapOf(
                    "itemId" to itemId, "itemName" to rows.first().second["itemName"], "reportedQuantity" to reported,
                    "returnQuantity" to counted, "extraQuantity" to maxOf(0.0, counted - reported), "totalOutOfStockQuantity" to 0,
                    "orderLevelItemsDetail" to rows.map { (order, item) ->
                        mapOf("planTourOrderId" to order["tourOrderId"], "orderNumber" to order["orderNumber"],
                            "reportedReturns" to item["returnedQuantity"], "outOfStockQuantity" to 0)
                    }
                )
            }
            ok(mapOf(
                "tourNumber" to planTour()["tourNumber"], "finalCashToCollect" to cashCollected(),
                "reportingItemDetails" to mapOf(
                    "reportedReturnItemsCount" to details.sumOf { it["reportedQuantity"] as Double },
                    "actualReturnItemsCount" to details.sumOf { it["returnQuantity"] as Double },
                    "returnItemsDetail" to details
                ),
                "tourOrdersPriceDifferentialDetails" to emptyList<Any>(),
                "claimableItems" to (list("breakdowns") as List<Map<String, Any?>>).filter { num(it["quantityLoaded"]) < num(it["quantityOrdered"]) }.map {
                    mapOf("itemId" to it["breakdownId"], "itemName" to it["breakdownName"],
                        "quantityClaimed" to num(it["quantityOrdered"]) - num(it["quantityLoaded"]), "quantityLoaded" to it["quantityLoaded"])
                },
                "isTourPriceDifferentialVerified" to true, "transactions" to transactions()
            ))
        }
        route("GET", "/v1/tour/{tourNumber}/return-status") { r ->
            requireTour(r.params[0])
            ok(mapOf("tourNumber" to r.params[0], "taskStatus" to if (toursVisitsDone()) "ENDED" else "NOT COMPLETED"))
        }
        route("GET", "/v1/tour/{tourId}/cash-tower-status") { r ->
            requireTour(r.params[0])
            val paid = (list("topUps") as List<Map<String, Any?>>).any { it["sourceId"] == r.params[0] }
            ok(mapOf("sourceId" to r.params[0], "status" to if (paid) "RECEIVED" else state["cashTowerStatus"]))
        }
        route("POST", "/v1/tour/status") { r ->
            val body = obj(r)
            requireTour(body["tourNumber"] as String?)
            planTour()["tourStatus"] = body["eventType"]
            list("tourEvents") += body
            ok()
        }
        route("POST", "/v1/tour/lock") { r ->
            val body = obj(r)
            requireTour(body["tourNumber"] as String?)
            val claimed = (list("issues") as List<Map<String, Any?>>).flatMap { it["itemDetails"] as List<Map<String, Any?>> }.map { it["itemId"] }
            val short = (list("breakdowns") as List<Map<String, Any?>>)
                .filter { num(it["quantityLoaded"]) != num(it["quantityOrdered"]) && it["breakdownId"] !in claimed }
            if (short.isNotEmpty())
                throw HttpError(400, "Recon mismatch: ${short.joinToString { it["breakdownName"] as String }}", "TOUR_RECON_ITEM_QUANTITY_MIS_MATCH")
            planTour()["tourStatus"] = "LOCKED"
            list("tourEvents") += body
            ok()
        }
        route("POST", "/v1/tour/issue") { r ->
            val body = obj(r)
            requireTour(body["tourNumber"] as String?)
            list("issues") += body
            ok()
        }
        route("GET", "/v1/tour/{tourNumber}/payment-breakdown") { r ->
            requireTour(r.params[0])
            ok(mapOf("transactions" to if (r.q("withTransactions") == "true") transactions() else null))
        }
        route("POST", "/v1/tour/top-up") { r ->
            val body = obj(r)
            if (num(body["amountCollected"]) <= 0) throw HttpError(400, "Raqam sifar nahi ho sakti", "INVALID_AMOUNT")
            list("topUps") += body
            ok()
        }

        // Visits
        route("GET", "/v1/tour/{tourId}/visits") { r -> requireTour(r.params[0]); ok(visits()) }
        route("POST", "/v1/tour/visit/events") { r ->
            (body(r) as List<Map<String, Any?>>).forEach { event ->
                val visit = visits().firstOrNull { it["id"] == event["tourVisitId"] }
                    ?: throw HttpError(404, "Visit ${event["tourVisitId"]} nahi mila", "VISIT_NOT_FOUND")
                val location = event["eventLocationDto"] as Map<String, Any?>
                visit["events"] = (visit["events"] as List<Any?>) +
                    mapOf("lat" to location["lat"], "lng" to location["lng"], "eventTimeInMillis" to event["eventTime"], "eventType" to event["eventType"],
                        "distanceFromCustomer" to location["distanceFromCustomer"])
            }
            ok()
        }
        route("POST", "/v1/tour/visit/sync") { r ->
            val body = obj(r)
            val visit = visits().firstOrNull { it["id"] == body["tourVisitId"] }
                ?: throw HttpError(404, "Visit ${body["tourVisitId"]} nahi mila", "VISIT_NOT_FOUND")
            visit["status"] = body["tourVisitStatus"]
            visit["events"] = (visit["events"] as List<Any?>) + (body["tourVisitEvents"] as List<Map<String, Any?>>).map {
                mapOf("lat" to it["lat"], "lng" to it["lng"], "eventTimeInMillis" to it["eventTimeInMillis"], "eventType" to it["eventType"],
                    "distanceFromCustomer" to it["distanceFromCustomer"])
            }
            val taskUpdates = body["tourVisitTasksRequestDto"] as Map<String, Any?>
            (taskUpdates["dropTasks"] as List<Map<String, Any?>>).forEach { drop ->
                val order = orderTasks().firstOrNull { it["tourOrderId"] == drop["tourOrderId"] }
                    ?: throw HttpError(404, "Order ${drop["tourOrderId"]} nahi mila", "ORDER_NOT_FOUND")
                val detail = drop["orderDetail"] as Map<String, Any?>
                order["tourOrderStatus"] = detail["orderStatus"]
                order["collectedAmount"] = detail["collectedAmount"]
                order["reason"] = detail["reason"]
                order["isCodeVerified"] = detail["isCodeVerified"]
                order["isSynced"] = true
                (drop["orderItemDetails"] as List<Map<String, Any?>>).forEach { itemUpdate ->
                    (order["orderItems"] as List<MutableMap<String, Any?>>).filter { it["id"] == itemUpdate["itemId"] }.forEach {
                        it["deliveredQuantity"] = itemUpdate["deliveredQuantity"]
                        it["returnedQuantity"] = itemUpdate["returnedQuantity"]
                        it["reason"] = itemUpdate["reason"]
                    }
                }
            }
            (taskUpdates["collectionTasks"] as List<Map<String, Any?>>).forEach { applyCollection(it) }
            (taskUpdates["pickupTasks"] as List<Map<String, Any?>>).forEach { applyPickup(visit, it) }
            (taskUpdates["dropShipPickupTasks"] as List<Map<String, Any?>>).forEach { applyGoodsReceived(visit, it) }
            if ((taskUpdates["verificationTasks"] as List<Any?>).isNotEmpty())
                (tasks(visit)["storeVerification"] as MutableMap<String, Any?>?)?.set("isCompleted", true)
            list("syncs") += body
            ok()
        }
        route("POST", "/v1/tour/visit/delivery-proof") { r ->
            val orderIds = r.query["orderIds"].orEmpty()
            val id = upload(r, "delivery-proof", mapOf("orderIds" to orderIds))
            visits().filter { visit -> (tasks(visit)["orderTasks"] as List<Map<String, Any?>>).any { it["orderId"] in orderIds } }
                .forEach { (tasks(it)["visitProofTask"] as MutableMap<String, Any?>?)?.set("imageId", id) }
            ok(mapOf("id" to id))
        }
        route("POST", "/v1/admin/document/image/{entity}") { r -> ok(mapOf("id" to upload(r, r.params[0]))) }
        route("GET", "/v1/tour/collection-tasks") { _ ->
            ok(mapOf(
                "collectionTasks" to collectionTasks().map {
                    it - listOf("deliveryDate", "collectedAmount", "cancellationReason", "isSynced") + mapOf(
                        "deliveryDateTime" to it["deliveryDate"], "amountCollected" to it["collectedAmount"],
                        "collectionCancellationReason" to it["cancellationReason"]
                    )
                },
                "dropTasks" to emptyList<Any>()
            ))
        }
        route("POST", "/v1/order/statuses") { r ->
            val ids = body(r) as List<String>
            ok(orderTasks().filter { it["tourOrderId"] in ids }.map { mapOf("planTourOrderId" to it["tourOrderId"], "status" to it["tourOrderStatus"]) })
        }

        // Catalog, promos and wallets
        route("POST", "/v1/catalog/product/images") { r ->
            val images = section("productImages")
            val ids = obj(r)["ids"] as List<String>? ?: emptyList()
            ok(mapOf("details" to ids.filter { it in images }.associateWith { mapOf("imageUrl" to images[it]) }))
        }
        route("POST", "/v1/catalog/bundle/get-by-ids") { r ->
            val ids = body(r) as List<String>
            ok((list("bundles") as List<Map<String, Any?>>).filter { it["id"] in ids })
        }
        route("GET", "/v1/promo/by-order-ids") { r ->
            val orderIds = r.query["orderIds"].orEmpty()
            val items = orderTasks().filter { it["orderId"] in orderIds }.flatMap { it["orderItems"] as List<Map<String, Any?>> }
            val promos = section("promos")
            ok(mapOf(
                "categoryLevelPromos" to (promos["categoryLevelPromos"] as List<Map<String, Any?>>).filter { promo ->
                    items.any { it["categoryId"] in (promo["includedCategories"] as List<Any?>) }
                },
                "productLevelPromos" to (promos["productLevelPromos"] as List<Map<String, Any?>>).filter { promo ->
                    items.any { it["id"] == promo["productId"] }
                }
            ))
        }
        route("POST", "/v1/wallet/by-customer-ids") { r ->
            val ids = body(r) as List<String>
            ok((list("wallets") as List<Map<String, Any?>>).filter { it["referenceId"] in ids })
        }

        // Service providers, nearest first
        route("GET", "/v1/service-providers") { r ->
            val lat = r.q("lat")!!.toDouble()
            val lng = r.q("lng")!!.toDouble()
            val found = (list("serviceProviders") as List<Map<String, Any?>>).filter { it["dsp"] == r.q("dsp") }
                .sortedBy { distanceMeters(lat, lng, num(it["latitude"]), num(it["longitude"])) }
                .map { it - "dsp" }
            ok(mapOf("statusCode" to "200", "message" to "OK", "errors" to null, "body" to found))
        }

        // Signup: the store verification requests
        route("POST", "/v1/customer/store/verify") { r ->
            val requests = body(r) as List<Any?>
            list("storeVerifications").addAll(requests)
            ok(mapOf("received" to requests.size))
        }
    }
}

/** Runs the stand-in on its own: `StubBackendKt PORT [DATA_FILE]` (port 0 picks a free one). */
fun main(args: Array<String>) {
    val backend = StubBackend(
        args.getOrNull(0)?.toInt() ?: 0,
        File(args.getOrNull(1) ?: "stubs/StubBackend.json")
    ).start()
    println("Stub backend listening on ${backend.baseUrl}")
    Thread.currentThread().join()
}
