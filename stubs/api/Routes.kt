// Endpoints of the stand-in for the app's backend, written from the app's own API code: each route
// is one call of a Retrofit interface under shared/data (AuthApi, KidApi, ParentCombookApi, ...),
// with its method, path, path and query parameters, and the @SerialName fields of its classes.
package com.sytaria.hiyoko.stubs.api

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import javax.imageio.ImageIO

private const val ALL = "kid_icon,organizations,kids_belongs"
private const val CB = "combook/api/toc/combook/"
private const val FA = "family/family_app/api/"
private const val MEM = "memory/api/toc/memory/"
private const val PAY = "account_transfer/api/"

private fun r(m: String, p: String, h: Call.() -> Reply) = Route(m, p, true, h)
private fun none() = emptyList<Any>()
private fun today() = LocalDate.now().toString()

/** v in the case the stored sample uses (enum names may travel upper or lower case). */
private fun like(sample: String?, v: String) = if (sample != null && sample == sample.uppercase()) v.uppercase() else v

// --- who may see what: the signed-in user's families, their kids, the kids' schools and groups
private fun Call.families() = s.table("families").filter { f -> f.list("families_users").any { it.l("user_id") == userId } }
private fun Call.family(id: Long?) = families().firstOrNull { it.l("id") == id } ?: halt(404, "not_found_error")
private fun Call.user() = s.byId("users", userId) ?: halt(404, "user_not_exist")
private fun Call.kidsOf(fid: Long?) = s.table("kids").filter { it.l("family_id") == fid }
private fun Call.kid(id: Long?): JsonObject {
    val fams = families().map { it.l("id") }
    return s.table("kids").firstOrNull { it.l("id") == id && it.l("family_id") in fams } ?: halt(404, "kid_not_found")
}
private fun ApiStandIn.groups(k: JsonObject) = k.list("kids_belongs").mapNotNull { byId("groups", it.l("group_id")) }
private fun ApiStandIn.orgIds(k: JsonObject) = groups(k).mapNotNull { it.l("organization_id") }.distinct()
private fun ApiStandIn.school(id: Long?) = byId("organizations", id)?.let { obj("id" to it["id"], "name" to it["name"]) }
private fun ApiStandIn.features(org: Long?) =
    obj("photo_downloadable" to (byId("organizations", org)?.b("photo_downloadable") ?: false))
private fun ApiStandIn.familyUsers(fid: Long?) = table("families").firstOrNull { it.l("id") == fid }
    ?.list("families_users")?.map { it.with("user" to byId("users", it.l("user_id"))) } ?: emptyList()

/** True when the list names none of the kid's groups only because it names no group at all. */
private fun reaches(k: JsonObject, to: List<JsonObject>, key: String = "id") =
    to.isEmpty() || to.any { g -> k.list("kids_belongs").any { it.l("group_id") == g.l(key) } }

private fun ApiStandIn.kidJson(k: JsonObject, inc: String, keepOrg: (Long) -> Boolean = { true }): JsonObject {
    var o = k.without("kids_belongs", "kid_icon")
    if ("kid_icon" in inc) k["kid_icon"]?.let { o = o.with("kid_icon" to it) }
    if ("organizations" in inc) o = o.with("organizations" to orgIds(k).filter(keepOrg).mapNotNull { school(it) })
    if ("kids_belongs" in inc) o = o.with("kids_belongs" to k.list("kids_belongs").map {
        it.with("kid_id" to k["id"], "group" to byId("groups", it.l("group_id")))
    })
    return o
}

/** The organizations_* filters of KidApi.getKidsFiltered and SchoolService, for one kid. */
private fun Call.orgFilter(k: JsonObject): (Long) -> Boolean = { org ->
    val bs = k.list("kids_belongs").filter { s.byId("groups", it.l("group_id"))?.l("organization_id") == org }
    (q["organizations_exclude_graduated"] != "true" || bs.any { (it.s("graduated_date") ?: "9999") > today() }) &&
        (q["organizations_only_current_school_year"] != "true" ||
            bs.any { s.byId("groups", it.l("group_id"))?.l("year") == schoolYear().toLong() }) &&
        (q["organizations_exclude_before_entrance"] != "true" || bs.any { (it.s("entrance_date") ?: "") <= today() })
}

private fun Call.code(c: String?): JsonObject {
    val rc = s.table("kid_registration_codes").firstOrNull { it.s("code") == c } ?: halt(404, "kid_registration_code_not_found")
    if (rc.b("used") == true) halt(422, "kid_registration_code_used")
    return rc
}

/** Spends a registration code on one of its school's groups and returns the group. */
private fun Call.useCode(rc: JsonObject, gid: Long?): JsonObject {
    val g = s.byId("groups", gid)?.takeIf { it.l("organization_id") == rc.l("organization_id") } ?: halt(422, "other")
    s.table("kid_registration_codes").apply { set(indexOf(rc), rc.with("used" to true)) }
    return g
}

private fun ApiStandIn.event(k: JsonObject, org: Long?, service: String, type: String, title: String, detail: JsonObject) =
    save("timeline_events", obj("id" to newId(), "family_id" to k["family_id"], "kid_id" to k["id"], "organization_id" to org,
        "organization_name" to byId("organizations", org)?.get("name"), "service" to service, "event_type" to type,
        "title" to title, "body" to null, "thumbnails" to none(), "detail" to detail, "created_at" to now(), "is_read" to false))

// --- attendance
private fun Call.punch(k: JsonObject, org: Long?, date: String, arrival: Boolean, time: String, id: Long? = null): JsonObject {
    var a = (if (id != null) s.byId("attendances", id) else s.table("attendances").firstOrNull {
        it.l("kid_id") == k.l("id") && it.l("organization_id") == org && it.s("attendance_date") == date
    }) ?: obj("id" to s.newId(), "organization_id" to org, "kid_id" to k["id"], "attendance_date" to date, "arrival_time_at" to null,
        "leave_time_at" to null, "memo" to null, "created_at" to now(), "attendance_logs" to none())
    val log = obj("id" to s.newId(), "attendance_id" to a["id"], "attendance_type" to if (arrival) "arrival" else "leave",
        "attendance_by" to "family", "attendance_time_at" to time, "attendance_created_at" to now(), "created_at" to now(), "updated_at" to now())
    a = a.with((if (arrival) "arrival_time_at" else "leave_time_at") to time, "updated_at" to now(), "attendance_logs" to a.list("attendance_logs") + log)
    return s.save("attendances", a)
}

/** Past days with an arrival or a leave missing, for the family's kids. */
private fun Call.needFixes(fid: Long?): List<JsonObject> {
    val kids = kidsOf(family(fid).l("id")).map { it.l("id") }
    return s.table("attendances").filter {
        it.l("kid_id") in kids && (it.s("attendance_date") ?: "9999") < today() &&
            (it.s("arrival_time_at") == null || it.s("leave_time_at") == null)
    }
}

// --- home combooks: a parent combook per school, kid and date, holding a presence or an absence combook
private fun ApiStandIn.parent(org: Long?, kid: Long?, date: String?) = table("parent_combooks").firstOrNull {
    it.l("organization_id") == org && it.l("kid_id") == kid && it.s("date") == date
}

private fun Call.newParent(org: Long?, kid: Long?, date: String?) = obj("id" to s.newId(),
    "combook_id" to (s.table("organization_combooks").firstOrNull { it.l("organization_id") == org && it.l("kid_id") == kid && it.s("date") == date }
        ?.l("combook_id") ?: s.newId()),
    "organization_id" to org, "kid_id" to kid, "date" to date, "draft" to false, "submit_user_id" to userId,
    "created_at" to now(), "updated_at" to now())

private fun Call.presence(p: JsonObject, found: JsonObject?): Reply {
    val org = p.l("organization_id") ?: found?.l("organization_id")
    val kidId = kid(p.l("kid_id") ?: found?.l("kid_id")).l("id")
    var parent = found ?: s.parent(org, kidId, p.s("date")) ?: newParent(org, kidId, p.s("date"))
    val old = parent.o("presence_combook")
    val id = old?.l("id") ?: s.newId()
    val draft = p.b("draft") ?: false
    var pc = (old ?: obj()).with(p.without("photo_direct_upload_count", "deleted_photos", "pickup_detail")).with("id" to id,
        "combook_id" to parent["combook_id"], "parent_combook_id" to parent["id"], "organization_id" to parent["organization_id"],
        "kid_id" to parent["kid_id"], "date" to parent["date"], "draft" to draft, "submit_user_id" to userId,
        "created_at" to (old?.s("created_at") ?: now()), "updated_at" to now())
    if (!draft) pc = pc.with("submitted_at" to now())
    // detail rows get ids of their own and point at this combook
    for (k in listOf("milk_details", "breastfeed_details", "sleep_details", "toilet_details", "temperature_details")) {
        if (p[k] is JsonArray) pc = pc.with(k to p.list(k).map { it.with("id" to (it.l("id")?.takeIf { n -> n > 0 } ?: s.newId()), "presence_combook_id" to id) })
    }
    p.o("pickup_detail")?.let { pc = pc.with("pickup_detail" to it.with("id" to (it.l("id")?.takeIf { n -> n > 0 } ?: s.newId()), "presence_combook_id" to id)) }
    val gone = p.list("deleted_photos").mapNotNull { it.l("id") }
    val photos = pc.list("photos").filter { it.l("id") !in gone }.toMutableList()
    repeat(p["photo_direct_upload_count"]?.jsonPrimitive?.intOrNull ?: 0) {
        val pid = s.newId()
        photos += obj("id" to pid, "presence_combook_id" to id, "upload_status" to "wait_upload",
            "upload_url" to "${s.base}/uploads/photo_$pid", "order" to photos.size, "photo_files" to none())
    }
    pc = pc.with("photos" to photos)
    parent = parent.without("absence_combook").with("presence_combook" to pc, "draft" to draft, "submit_user_id" to userId,
        "submitted_at" to pc["submitted_at"], "updated_at" to now())
    s.save("parent_combooks", parent)
    return ok("presence_combook" to pc)
}

private fun Call.absence(p: JsonObject, found: JsonObject?): Reply {
    val org = p.l("organization_id")
    val kidId = kid(p.l("kid_id") ?: found?.l("kid_id")).l("id")
    // changing a period absence first drops the other days of that period
    found?.o("absence_combook")?.s("absence_period_id")?.let { pid ->
        s.table("parent_combooks").removeIf { it.l("id") != found?.l("id") && it.o("absence_combook")?.s("absence_period_id") == pid }
    }
    val multi = p.b("multiple_days") == true
    val dates = if (!multi) listOf(p.s("date") ?: found?.s("date")) else {
        val to = LocalDate.parse(p.s("absence_to")!!.take(10))
        generateSequence(LocalDate.parse(p.s("absence_from")!!.take(10))) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { it.toString() }.toList()
    }
    val period = if (multi) UUID.randomUUID().toString() else null
    val draft = p.b("draft") ?: false
    val out = dates.mapIndexed { i, date ->
        val parent = (if (i == 0) found else null) ?: s.parent(org, kidId, date) ?: newParent(org, kidId, date)
        val old = parent.o("absence_combook")
        val a = (old ?: obj()).with(p.without("parent_combook_id")).with("id" to (old?.l("id") ?: s.newId()),
            "combook_id" to parent["combook_id"], "parent_combook_id" to parent["id"], "kid_id" to kidId, "organization_id" to org,
            "date" to date, "absence_period_id" to period, "submit_user_id" to userId, "submitted_at" to if (draft) null else now(),
            "created_at" to (old?.s("created_at") ?: now()), "updated_at" to now())
        s.save("parent_combooks", parent.without("presence_combook").with("absence_combook" to a, "date" to date,
            "draft" to draft, "submit_user_id" to userId, "submitted_at" to a["submitted_at"], "updated_at" to now()))
        a
    }
    return ok("absence_combooks" to out)
}

private fun Call.parentByPresence(id: Long) = s.table("parent_combooks").firstOrNull { it.o("presence_combook")?.l("id") == id }
    ?: halt(404, "not_found_error")

private fun Call.setPresence(parent: JsonObject, pc: JsonObject): JsonObject {
    s.save("parent_combooks", parent.with("presence_combook" to pc, "draft" to pc["draft"], "submitted_at" to pc["submitted_at"], "updated_at" to now()))
    return pc
}

/** The presence combook setting of the school for the kid's age on April 1 of this school year. */
private fun ApiStandIn.setting(org: Long?, k: JsonObject): JsonObject? {
    val all = table("presence_combook_settings").filter { it.l("organization_id") == org }
    val age = k.s("birth_date")?.let { Period.between(LocalDate.parse(it.take(10)), LocalDate.of(schoolYear(), 4, 1)).years.toLong() }
    return all.firstOrNull { it.l("age") == age } ?: all.firstOrNull()
}

private fun Call.pickupers(fid: Long?) = s.table("pickupers").filter { it.l("family_id") == fid }

private fun Call.savePickuper(fid: Long, old: JsonObject?): Reply {
    // the request's "first_name" is PickUpper's "name"
    val pu = s.save("pickupers", (old ?: obj("id" to s.newId(), "family_id" to fid, "disable" to false, "created_at" to now()))
        .with(inner.without("id", "family_id", "first_name")).with("name" to (inner["first_name"] ?: old?.get("name")), "updated_at" to now()))
    return ok("pickuper" to obj("pickupers" to listOf(pu)))
}

// --- files: kid icons (multipart) and combook photos (PUT to the upload_url handed out)
private fun Call.filePart(): Pair<String, ByteArray> {
    val b = contentType.substringAfter("boundary=", "").trim('"')
    if (b.isEmpty()) return contentType.ifEmpty { "application/octet-stream" } to raw
    val text = String(raw, Charsets.ISO_8859_1)
    val head = text.indexOf("\r\n\r\n")
    val end = text.indexOf("\r\n--$b", head)
    val mime = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(text.substring(0, head))?.groupValues?.get(1)?.trim()
    return (mime ?: "image/png") to raw.copyOfRange(head + 4, if (end < 0) raw.size else end)
}

private fun size(bytes: ByteArray) = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()
    ?.let { it.width to it.height } ?: (0 to 0)

private fun Call.upload(key: String): Reply {
    s.files[key] = contentType.ifEmpty { "image/jpeg" } to raw
    val (w, h) = size(raw)
    val mine = { ph: JsonObject -> ph.s("upload_url")?.endsWith("/uploads/$key") == true }
    s.table("parent_combooks").toList().forEach { parent ->
        val pc = parent.o("presence_combook")?.takeIf { it.list("photos").any(mine) } ?: return@forEach
        setPresence(parent, pc.with("photos" to pc.list("photos").map { ph ->
            if (!mine(ph)) ph else ph.with("upload_status" to like(ph.s("upload_status"), "completed"), "photo_files" to
                listOf("original", "thumbnail").map { t -> obj("id" to s.newId(), "presence_combook_photo_id" to ph["id"],
                    "download_url" to "${s.base}/files/$key", "photo_type" to t, "width" to w, "height" to h) })
        }))
    }
    return Reply(200, ByteArray(0))
}

// --- memory (kid data requests and updates), surveys, documentation, direct messages
private fun Call.updates(org: Long?, k: JsonObject) =
    s.table("kid_memory_data_updates").filter { it.l("organization_id") == org && it.l("kid_id") == k.l("id") }.sortedBySpec("-id")

private fun Call.profileUpdate(old: JsonObject?): Reply {
    val p = inner
    val k = kid(p.l("kid_id") ?: old?.l("kid_id"))
    val org = p.l("organization_id") ?: old?.l("organization_id")
    val u = s.save("kid_memory_data_updates", (old ?: obj("id" to s.newId())).with("organization_id" to org, "kid_id" to k["id"],
        "kid_memory_data_request_kid_id" to (p["kid_memory_data_request_kid_id"] ?: old?.get("kid_memory_data_request_kid_id")),
        "reference_id" to s.table("kid_family_profiles").firstOrNull { it.l("organization_id") == org && it.l("kid_id") == k.l("id") }?.get("id"),
        "data_type" to "kid_family_profile", "status" to p["status"], "updated_at" to now(),
        "new_content" to p.without("id", "kid_memory_data_request_kid_id", "action_type", "status").with("organization_id" to org, "kid_id" to k["id"])))
    // the request's kid counts as submitted once an update for it is no longer a draft
    u.l("kid_memory_data_request_kid_id")?.takeIf { !p.s("status").equals("draft", true) }?.let { rk ->
        s.table("kid_memory_data_requests").replaceAll { r ->
            r.with("kids" to r.list("kids").map { if (it.l("id") == rk) it.with("submitted" to true, "updated_at" to now()) else it })
        }
    }
    return ok("kid_memory_data_update" to u)
}

private fun ApiStandIn.profileSetting(org: Long?) = table("kid_family_profile_settings").firstOrNull { it.l("organization_id") == org }

private fun Call.surveys(org: Long?, k: JsonObject) = s.table("surveys").filter {
    it.l("organization_id") == org && it.b("draft") != true && it.list("kids").any { x -> x.l("kid_id") == k.l("id") }
}.map { it.with("kids" to it.list("kids").filter { x -> x.l("kid_id") == k.l("id") }) }

private fun Call.stories(k: JsonObject) = s.table("stories")
    .filter { it.l("organization_id") in s.orgIds(k) && reaches(k, it.list("groups")) }.sortedBySpec("-shared_at,-id")

private fun Call.dmMeta(k: JsonObject, all: Int, count: Int): JsonObject {
    val orgs = s.orgIds(k)
    return obj("all_count" to all, "count" to count,
        "direct_message_setting" to obj("user_send_enabled" to (s.byId("organizations", orgs.firstOrNull())?.b("dm_user_send_enabled") ?: false)),
        "kid" to s.kidJson(k, "kid_icon"), "teachers" to s.table("teachers").filter { it.l("organization_id") in orgs },
        "family_users" to s.familyUsers(k.l("family_id")), "organization_feature_settings" to s.features(orgs.firstOrNull()))
}

private fun <T> List<T>.page(page: Int, per: Int) = drop((page - 1).coerceAtLeast(0) * per).take(per)

internal val routes: List<Route> = listOf(
    // AuthApi (BASE_URL_AUTH): sign-in and refresh share one path; the body tells them apart
    Route("POST", "hiyoko/tokens", false) {
        val uid = if (body.containsKey("refresh_token")) body.s("refresh_token")?.let { s.refresh.remove(it) }
        else s.table("accounts").firstOrNull { it.s("login_name") == body.s("login_name") && it.s("password") == body.s("password") }?.l("user_id")
        when {
            uid != null -> s.issue(uid)
            body.containsKey("refresh_token") -> fail(401, "refresh_token_expired", "refresh token is not valid")
            else -> fail(400, "wrong_credentials", "wrong login name or password")
        }
    },
    Route("DELETE", "hiyoko/tokens/{s}", false) { s.access.remove(p[0]); ok() },

    // HealthCheckApi: answers 503 while the stand-in is switched to maintenance
    Route("GET", "${FA}no_auth/healthcheck", false) { ok() },

    // AgreementApi
    r("GET", "${FA}agreement_versions") {
        val agreed = s.table("agreed_histories").filter { it.l("user_id") == userId }.map { it.l("agreement_version_id") }
        ok("agreement_versions" to s.table("agreement_versions").filter { it.l("id") !in agreed }, "is_initial" to s.table("agreed_histories").none { it.l("user_id") == userId })
    },
    r("POST", "${FA}agreed_histories") {
        (body["agreement_version_ids"] as? JsonArray)?.forEach {
            s.save("agreed_histories", obj("id" to s.newId(), "user_id" to userId, "agreement_version_id" to it, "created_at" to now()))
        }
        Reply(201, obj())
    },

    // AttendanceApi, SchoolService
    r("PUT", "attendance/api/toc/auth_onetime_password") {
        val org = s.byId("organizations", body.l("organization_id")) ?: halt(404, "not_found_error")
        ok("status" to if (org.s("onetime_password") == body.s("password")) "ok" else "ng")
    },
    r("POST", "attendance/api/toc/mark_attendance") {
        family(body.l("family_id"))
        val org = body.l("organization_id")
        val arrival = body.s("attendance_type").equals("arrival", true)
        (body["kid_ids"] as? JsonArray ?: halt(400, "other")).forEach {
            val k = kid(it.jsonPrimitive.longOrNull)
            val a = punch(k, org, today(), arrival, now())
            s.event(k, org, "attendance", if (arrival) "attendance_kid_arrived" else "attendance_kid_left",
                "${k.s("name") ?: ""} " + (if (arrival) "登園しました" else "降園しました"),
                obj("attendance_id" to a["id"], "attendance_date" to a["attendance_date"]))
        }
        ok()
    },
    r("GET", "attendance/api/toc/attendances/need_fixes") { ok("attendances" to needFixes(ql("family_id"))) },
    r("PUT", "attendance/api/toc/attendances/bulk_fix") {
        family(body.l("family_id"))
        body.list("attendances").forEach { f ->
            val a = s.byId("attendances", f.l("id")) ?: halt(404, "not_found_error")
            val date = a.s("attendance_date") ?: today()
            punch(kid(a.l("kid_id")), a.l("organization_id"), date, f.s("attendance_type").equals("arrival", true),
                "%sT%02d:%02d:00+09:00".format(date, f.l("hour"), f.l("minute")), a.l("id"))
        }
        ok("attendances" to needFixes(body.l("family_id")))
    },
    r("GET", "attendance/api/toc/families/{n}/organization_settings") {
        val orgs = kidsOf(family(pl(0)).l("id")).flatMap { k -> s.orgIds(k).filter(orgFilter(k)) }
        ok("organization_settings" to s.table("organization_settings").filter { it.l("organization_id") in orgs })
    },

    // CalendarApi
    r("GET", "calendar/family_app/api/families/{n}/organization_calendar_events/{n}") {
        val orgs = kidsOf(family(pl(0)).l("id")).flatMap { s.orgIds(it) }
        ok("organization_calendar_event" to (s.byId("organization_calendar_events", pl(1))?.takeIf { it.l("organization_id") in orgs }
            ?: halt(404, "not_found_error")))
    },
    r("GET", "calendar/family_app/api/families/{n}/organization_calendar_events") {
        val kids = kidsOf(family(pl(0)).l("id")).filter { ql("kid_id") == null || it.l("id") == ql("kid_id") }
        val from = q["from"]?.take(10) ?: ""
        val to = q["to"]?.take(10) ?: "9999"
        ok("organization_calendar_events" to s.table("organization_calendar_events").filter { e ->
            (ql("organization_id") == null || e.l("organization_id") == ql("organization_id")) &&
                (e.s("start_at") ?: "").take(10) <= to && (e.s("end_at") ?: "").take(10) >= from &&
                kids.any { k -> e.l("organization_id") in s.orgIds(k) && reaches(k, e.list("groups")) }
        }.sortedBySpec("start_at,id"))
    },

    // ParentCombookApi, PresenceCombookApi, PresenceCombookSettingApi, AbsenceCombookService, PickUpperService, SchoolCombookService
    r("GET", "${CB}parent_combooks/find_by") {
        val k = kid(ql("kid_id"))
        val org = ql("organization_id")
        // a day without an entry is not found: the app opens a new presence entry for it
        ok("parent_combook" to (s.parent(org, k.l("id"), q["date"]) ?: halt(404, "hogoren_not_found")), "meta" to obj(
            "teachers" to s.table("teachers").filter { it.l("organization_id") == org },
            "users" to s.familyUsers(k.l("family_id")).mapNotNull { it.o("user") },
            "pickupers" to pickupers(k.l("family_id")), "presence_combook_setting" to s.setting(org, k)))
    },
    r("DELETE", "${CB}organizations/{n}/parent_combooks/{n}") {
        val pc = s.byId("parent_combooks", pl(1))?.takeIf { it.l("organization_id") == pl(0) } ?: halt(404, "not_found_error")
        kid(pc.l("kid_id"))
        s.table("parent_combooks").remove(pc)
        ok()
    },
    r("POST", "${CB}presence_combooks") { presence(inner, null) },
    r("PATCH", "${CB}presence_combooks/update_record") { presence(inner, s.byId("parent_combooks", inner.l("parent_combook_id"))) },
    r("PATCH", "${CB}presence_combooks/submit_record") {
        val parent = s.byId("parent_combooks", inner.l("parent_combook_id")) ?: halt(404, "not_found_error")
        kid(parent.l("kid_id"))
        val pc = parent.o("presence_combook") ?: halt(404, "not_found_error")
        ok("presence_combook" to setPresence(parent, pc.with("draft" to false, "submit_user_id" to userId, "submitted_at" to now(), "updated_at" to now())))
    },
    r("POST", "${CB}presence_combooks/{n}/pickup_detail_changes") {
        val parent = parentByPresence(pl(0))
        kid(parent.l("kid_id"))
        val pc = parent.o("presence_combook")!!
        val d = inner
        val user = d.s("pickuper_type").equals("user", true)
        val who = if (user) s.byId("users", d.l("pickup_user_id")) else s.byId("pickupers", d.l("pickuper_id"))
        val nd = obj("id" to s.newId(), "presence_combook_id" to pl(0), "pickup_change" to true, "pickuper_type" to d["pickuper_type"],
            "pickuper_id" to d["pickuper_id"], "pickup_user_id" to d["pickup_user_id"], "pickuper_first_name" to who?.get(if (user) "first_name" else "name"),
            "pickuper_last_name" to who?.get("last_name"), "pickup_time" to d["pickup_time"], "created_at" to now(), "updated_at" to now(),
            "pickuper" to if (user) null else who)
        setPresence(parent, pc.with("previous_pickup_detail" to pc["pickup_detail"], "pickup_detail" to nd, "pickup_changed" to true))
        ok("pickup_detail" to nd)
    },
    r("GET", "${CB}presence_combook_settings/find_by") { ok("presence_combook_setting" to s.setting(ql("organization_id"), kid(ql("kid_id")))) },
    r("POST", "${CB}absence_combooks") { absence(inner, null) },
    r("PATCH", "${CB}absence_combooks/update_record") {
        absence(inner, s.byId("parent_combooks", inner.l("parent_combook_id")) ?: halt(404, "not_found_error"))
    },
    r("GET", "${CB}families/{n}/pickupers") { ok("pickupers" to pickupers(family(pl(0)).l("id"))) },
    r("POST", "${CB}families/{n}/pickupers") { savePickuper(family(pl(0)).l("id")!!, null) },
    r("PUT", "${CB}families/{n}/pickupers/{n}") {
        val fid = family(pl(0)).l("id")!!
        savePickuper(fid, pickupers(fid).firstOrNull { it.l("id") == pl(1) } ?: halt(404, "hogoren_not_found"))
    },
    r("DELETE", "${CB}families/{n}/pickupers/{n}") {
        val fid = family(pl(0)).l("id")
        if (!s.table("pickupers").removeIf { it.l("id") == pl(1) && it.l("family_id") == fid }) halt(404, "hogoren_not_found")
        ok()
    },
    r("GET", "${CB}organization_combooks/find_by") {
        val k = kid(ql("kid_id"))
        val org = ql("organization_id")
        val c = s.table("organization_combooks").firstOrNull {
            it.l("organization_id") == org && it.l("kid_id") == k.l("id") && it.s("date") == q["date"] && it.b("draft") != true
        } ?: halt(404, "hogoren_not_found")
        ok("organization_combook" to c, "meta" to obj("teacher" to s.byId("teachers", c.l("submit_teacher_id")),
            "organization_feature_settings" to s.features(org)))
    },

    // FamilyApi, UserApi, EmailTokenApi, GardenAuthApi, RegistrationService
    r("GET", "${FA}families") { ok("families" to families().map { it.with("families_users" to s.familyUsers(it.l("id"))) }) },
    r("GET", "${FA}current_user") { ok("user" to user()) },
    r("PATCH", "${FA}current_user") { ok("user" to s.save("users", user().with(inner.without("id")).with("updated_at" to now()))) },
    r("POST", "${FA}current_user/initialization") {
        ok("user" to s.save("users", user().with(inner.without("id")).with("is_activated" to 1, "updated_at" to now())))
    },
    r("PATCH", "${FA}families/{n}/families_user") {
        val fam = family(pl(0))
        val rels = fam.list("families_users").map { if (it.l("user_id") == userId) it.with("relation" to inner["relation"]) else it }
        s.save("families", fam.with("families_users" to rels))
        ok("families_user" to rels.first { it.l("user_id") == userId }.with("user" to user()))
    },
    r("PUT", "${FA}current_user/devices/{s}") {
        s.table("devices").removeIf { it.s("token") == p[0] }
        s.table("devices") += inner.with("token" to p[0], "user_id" to userId)
        ok()
    },
    r("DELETE", "${FA}current_user/devices/{s}") { s.table("devices").removeIf { it.s("token") == p[0] }; ok() },
    r("GET", "${FA}kid_registration_codes/{s}") { code(p[0]); ok() },
    r("POST", "${FA}kid_registration_code_checks") {
        val org = code(inner.s("code")).l("organization_id")
        ok("organization" to s.school(org), "groups" to s.table("groups").filter { it.l("organization_id") == org })
    },
    r("POST", "id-hub/core/api/update_email_tokens") {
        val t = obj("email" to inner["email"], "expire" to 86400, "expire_at" to now(1))
        s.save("update_email_tokens", t.with("id" to s.newId(), "user_id" to userId))
        ok("update_email_token" to t)
    },
    r("POST", "id-hub/core/api/authorization_codes") {
        val c = "ac-" + UUID.randomUUID()
        s.save("authorization_codes", obj("id" to s.newId(), "user_id" to userId, "client_id" to body.deep("client_id"), "code" to c))
        ok("authorization_code" to c, "code" to c)
    },

    // KidApi
    r("GET", "${FA}families/{n}/kids") {
        // with the kids' organizations and belongs always: the app stores each kid over its old row, and the old row's school and classroom links go with it
        ok("kids" to kidsOf(family(pl(0)).l("id")).map { s.kidJson(it, (q["includes"] ?: "") + ",organizations,kids_belongs", orgFilter(it)) })
    },
    r("GET", "${FA}families/{n}/kids/{n}") {
        family(pl(0))
        // one kid always comes with its organizations: the app stores it over the listed kid, and its school links go with the old row
        ok("kid" to s.kidJson(kid(pl(1)), (q["includes"] ?: ALL) + ",organizations"))
    },
    r("POST", "${FA}families/{n}/kids/register/kid_matching_checks") {
        family(pl(0))
        body.deep("code")?.let { code(it.content) }
        ok()
    },
    r("POST", "${FA}families/{n}/kids/register") {
        val fam = family(pl(0))
        val g = useCode(code(inner.s("code")), inner.l("group_id"))
        val k = s.save("kids", obj("id" to s.newId(), "family_id" to fam["id"], "name" to inner["first_name"],
            "birth_date" to inner["birth_date"], "kids_belongs" to listOf(obj("group_id" to g["id"]))))
        ok("kid" to s.kidJson(k, ALL))
    },
    r("POST", "${FA}families/{n}/kids/transfer") {
        family(pl(0))
        val k = kid(body.deep("kid_id")?.longOrNull ?: body.deep("id")?.longOrNull)
        val g = useCode(code(body.deep("code")?.content), body.deep("group_id")?.longOrNull)
        ok("kid" to s.kidJson(s.save("kids", k.with("kids_belongs" to k.list("kids_belongs") + obj("group_id" to g["id"]))), ALL))
    },
    r("PUT", "${FA}families/{n}/kids/{n}/kid_icon") {
        family(pl(0))
        val k = kid(pl(1))
        val (mime, bytes) = filePart()
        val (w, h) = size(bytes)
        val id = s.newId()
        s.files["kid_icon_$id"] = mime to bytes
        val icon = obj("id" to id, "kid_id" to k["id"], "width" to w, "height" to h, "file_size" to bytes.size, "mime_type" to mime,
            "updated_at" to now(), "download_url" to "${s.base}/files/kid_icon_$id")
        s.save("kids", k.with("kid_icon" to icon))
        ok("kid_icon" to icon)
    },
    Route("GET", "files/{s}", false) { s.files[p[0]]?.let { Reply(200, it.second, it.first) } ?: fail(404, "not_found_error", p[0]) },
    Route("PUT", "uploads/{s}", false) { upload(p[0]) },

    // NewsApi, TimelineEventApi
    r("GET", "${FA}system_announcements") {
        val all = s.table("system_announcements").filter { q["only_emergency"] != "true" || it.b("emergency") == true }.sortedBySpec("-published_at,-id")
        val page = all.page(qi("page", 1), qi("per_page", 20))
        ok("system_announcements" to page, "meta" to obj("all_count" to all.size, "count" to page.size))
    },
    r("GET", "${FA}system_announcements/{n}") { ok("system_announcement" to (s.byId("system_announcements", pl(0)) ?: halt(404, "not_found_error"))) },
    r("GET", "${FA}families/{n}/timeline_events") {
        val fid = family(pl(0)).l("id")
        val all = s.table("timeline_events").filter {
            it.l("family_id") == fid && (ql("kid_id") == null || it.l("kid_id") == ql("kid_id")) &&
                (ql("id_less_than") == null || (it.l("id") ?: 0L) < ql("id_less_than")!!)
        }.sortedBySpec("-id")
        val limit = qi("limit", 20)
        ok("meta" to obj("has_more" to (all.size > limit)), "timeline_events" to all.take(limit))
    },

    // LetterApi
    r("GET", "letter/api/toc/letter/organizations/{n}/letters/{n}") {
        val k = kid(ql("kid_id"))
        val l = s.byId("letters", pl(1))?.takeIf { it.l("organization_id") == pl(0) && reaches(k, it.list("recipients"), "group_id") }
            ?: halt(404, "not_found_error")
        val c = s.table("letter_read_confirmations").firstOrNull { it.l("letter_id") == l.l("id") && it.l("family_id") == k.l("family_id") }
        ok("letter" to l.with("read_confirmation_sent" to (c != null)), "meta" to obj("letter_read_confirmation" to c,
            "organization_feature_settings" to s.features(pl(0))))
    },
    r("GET", "letter/api/toc/letter/organizations/{n}/letters") {
        val k = kid(ql("kid_id"))
        val all = s.table("letters").filter {
            it.l("organization_id") == pl(0) && reaches(k, it.list("recipients"), "group_id") && (it.s("scheduled_send_date_time") ?: "") <= now()
        }.sortedBySpec(q["sort"] ?: "-scheduled_send_date_time,-id")
        val page = all.drop(qi("offset", 0)).take(qi("limit", 20))
        val sent = s.table("letter_read_confirmations").filter { it.l("family_id") == k.l("family_id") }.map { it.l("letter_id") }
        ok("letters" to page.map { it.with("read_confirmation_sent" to (it.l("id") in sent)) },
            "meta" to obj("all_count" to all.size, "count" to page.size, "organization_feature_settings" to s.features(pl(0))))
    },
    r("POST", "letter/api/toc/letter/organizations/{n}/read_confirmations") {
        val k = kid(inner.l("kid_id"))
        val l = s.byId("letters", inner.l("letter_id"))?.takeIf { it.l("organization_id") == pl(0) } ?: halt(404, "not_found_error")
        if (s.table("letter_read_confirmations").none { it.l("letter_id") == l.l("id") && it.l("family_id") == k.l("family_id") })
            s.save("letter_read_confirmations", obj("id" to s.newId(), "letter_id" to l["id"], "family_id" to k["family_id"], "created_at" to now(), "updated_at" to now()))
        Reply(201, obj())
    },

    // HealthExaminationApi
    r("GET", "${MEM}health_examination_settings/find_by") {
        ok("health_examination_setting" to (s.table("health_examination_settings").firstOrNull { it.l("organization_id") == ql("organization_id") }
            ?: halt(404, "not_found_error")))
    },
    r("GET", "${MEM}kids_health_examinations/find_by") {
        val k = kid(ql("kid_id"))
        ok("kids_health_examination" to (s.table("kids_health_examinations").firstOrNull {
            it.l("kid_id") == k.l("id") && it.l("organization_id") == ql("organization_id") && it.l("school_year") == ql("school_year")
        } ?: obj("kid_id" to k["id"], "organization_id" to ql("organization_id"), "school_year" to ql("school_year"), "body_measurements" to none(),
            "general_examinations" to none(), "dental_examinations" to none(), "otolaryngologic_examinations" to none(), "custom_examinations" to none())))
    },

    // KidMemoryDataRequestService, KidMemoryDataUpdateService, KidFamilyProfileService
    r("GET", "${MEM}kid_data_requests") {
        val k = kid(ql("kid_id"))
        ok("kid_memory_data_requests" to s.table("kid_memory_data_requests")
            .filter { it.l("organization_id") == ql("organization_id") && it.list("kids").any { x -> x.l("kid_id") == k.l("id") } }
            .map { it.with("kids" to it.list("kids").filter { x -> x.l("kid_id") == k.l("id") }) })
    },
    r("GET", "${MEM}kid_data_updates") {
        val all = updates(ql("organization_id"), kid(ql("kid_ids")))
        ok("kid_memory_data_updates" to all, "meta" to obj("all_count" to all.size,
            "all_pending_count" to all.count { it.s("status").equals("pending", true) }, "count" to all.size))
    },
    r("GET", "${MEM}kid_data_updates/find_by") {
        ok("kid_memory_data_update" to (updates(ql("organization_id"), kid(ql("kid_id"))).firstOrNull { it.l("id") == ql("id") }
            ?: halt(404, "memory_not_found")))
    },
    r("POST", "${MEM}kid_data_updates/kid_family_profiles") { profileUpdate(null) },
    r("PATCH", "${MEM}kid_data_updates/kid_family_profiles/update_record") {
        profileUpdate(s.byId("kid_memory_data_updates", inner.l("id")) ?: halt(404, "memory_not_found"))
    },
    r("GET", "${MEM}kid_family_profiles/find_by") {
        val k = kid(ql("kid_id"))
        val org = ql("organization_id")
        val prof = s.table("kid_family_profiles").firstOrNull { it.l("organization_id") == org && it.l("kid_id") == k.l("id") }
            ?: obj("organization_id" to org, "kid_id" to k["id"])
        ok("kid_family_profile" to prof.with("kid_family_profile_setting" to s.profileSetting(org)))
    },
    r("GET", "${MEM}kid_family_profile_settings/find_by") {
        ok("kid_family_profile_setting" to (s.profileSetting(ql("organization_id")) ?: halt(404, "memory_not_found")))
    },

    // PaymentAccountApi
    r("GET", "${PAY}transfer/kid_billing_details/{n}/{n}/{s}") {
        family(pl(1))
        val details = s.table("kid_billing_details").filter {
            it.l("organization_id") == pl(0) && it.l("family_id") == pl(1) && it.s("billing_year_month")?.let { m -> p[2].startsWith(m) || m.startsWith(p[2]) } == true
        }.ifEmpty { halt(404, "billing_history_not_found") }
        ok("kid_billing_details" to details, "meta" to obj("total_billing" to details.sumOf { it.l("billing") ?: 0L }))
    },
    r("GET", "${PAY}transfer/kid_billings/{n}/{n}") {
        family(pl(1))
        val all = s.table("kid_billings").filter { it.l("organization_id") == pl(0) && it.l("family_id") == pl(1) }.sortedBySpec("-billing_year_month")
        val pages = maxOf(1, (all.size + 9) / 10)
        ok("kid_billings" to all.page(qi("page", 1), 10), "meta" to obj("current_page" to qi("page", 1), "total_pages" to pages, "last_page" to pages))
    },
    r("GET", "${PAY}family/{n}/organization_settings") {
        val fam = family(pl(0))
        val list = s.table("payment_school_settings").filter { it.l("family_id") == fam.l("id") }
            .map { st -> st.with("id" to fam["id"], "organization" to s.school(st.l("organization_id")), "kids" to kidsOf(fam.l("id"))
                .filter { st.l("organization_id") in s.orgIds(it) }.map { obj("id" to it["id"], "name" to it["name"]) }) }
        ok("organization_settings" to list)
    },
    r("GET", "${PAY}transfer/family_bank_accounts/{n}/{n}") {
        family(pl(1))
        ok("family_bank_account" to (s.table("family_bank_accounts").firstOrNull { it.l("organization_id") == pl(0) && it.l("family_id") == pl(1) }
            ?: halt(404, "payment_account_not_found")))
    },
    r("POST", "${PAY}transfer/family_bank_accounts/reg_start/{n}/{n}") {
        family(pl(1))
        val v = UUID.randomUUID().toString()
        s.save("bank_account_registrations", obj("id" to s.newId(), "organization_id" to pl(0), "family_id" to pl(1), "kfrequest_value" to v, "request" to body))
        ok("kfrequest_value" to v)
    },
    // The bank's registration page (PAYMENT_ACCOUNT_REGISTRATION_URL_AUTHORITY points here in tests): a plain page for
    // a started registration, whose end leads to the app's own address.
    Route("GET", "family_app/bank_account/registration", false) {
        s.table("bank_account_registrations").firstOrNull { it.s("kfrequest_value") == q["kfrequest_value"] } ?: halt(404, "not_found_error")
        Reply(200, "<html><body><h1>口座振替登録</h1><a href=\"lookmee-family://bank-account\">アプリに戻る</a></body></html>".toByteArray(),
            "text/html; charset=utf-8")
    },

    // SurveyApi
    r("GET", "survey/api/toc/survey/organizations/{n}/surveys") {
        val all = surveys(pl(0), kid(ql("kid_id"))).sortedBySpec(q["sort"] ?: "-scheduled_send_date_time,-id")
        val page = all.drop(qi("offset", 0)).take(qi("limit", 20))
        ok("surveys" to page, "meta" to obj("all_count" to all.size, "count" to page.size))
    },
    r("GET", "survey/api/toc/survey/organizations/{n}/surveys/{n}") {
        ok("survey" to (surveys(pl(0), kid(ql("kid_id"))).firstOrNull { it.l("id") == pl(1) } ?: halt(404, "not_found_error")))
    },
    r("POST", "survey/api/toc/survey/organizations/{n}/surveys/{n}/kids/{n}/respond") {
        val k = kid(pl(2))
        val sv = s.byId("surveys", pl(1))?.takeIf { it.l("organization_id") == pl(0) } ?: halt(404, "not_found_error")
        val sk = sv.list("kids").firstOrNull { it.l("kid_id") == k.l("id") } ?: halt(404, "not_found_error")
        if ((sv.s("deadline_date_time") ?: "9999") < now()) halt(422, "other")
        val done = sk.with("respond_status" to like(sk.s("respond_status"), "responded"), "responded_at" to now(), "respond_user_id" to userId,
            "question_responses" to inner["question_responses"], "updated_at" to now())
        s.save("surveys", sv.with("kids" to sv.list("kids").map { if (it === sk) done else it }))
        ok("survey_kid" to done)
    },
    r("GET", "survey/api/toc/survey/usage") {
        val fam = family(ql("family_id"))
        val kids = kidsOf(fam.l("id"))
        ok("usage" to obj("family_id" to fam["id"],
            "active_subscription_exist" to kids.any { k -> s.orgIds(k).any { s.byId("organizations", it)?.b("survey_enabled") == true } },
            "survey_exist" to kids.any { k -> s.orgIds(k).any { surveys(it, k).isNotEmpty() } }))
    },

    // DocumentationService, DirectMessageApi
    r("GET", "documentation/api/toc/documentation/organizations/{n}/stories") {
        val all = stories(kid(ql("kid_id"))).filter { it.l("organization_id") == pl(0) }
        val page = all.page(qi("page", 1), qi("per_page", 20))
        ok("stories" to page, "meta" to obj("all_count" to all.size, "count" to page.size))
    },
    r("GET", "documentation/api/toc/documentation/stories/{n}") {
        ok("story" to (stories(kid(ql("kid_id"))).firstOrNull { it.l("id") == pl(0) } ?: halt(404, "documentation_not_found")))
    },
    r("GET", "direct_message/api/toc/direct_message/direct_messages") {
        val k = kid(ql("kid_id"))
        val all = s.table("direct_messages").filter { it.l("kid_id") == k.l("id") }.sortedBySpec("-sent_at,-id")
        val page = all.drop(qi("offset", 0)).take(qi("limit", qi("per", 20)))
        ok("direct_messages" to page, "meta" to dmMeta(k, all.size, page.size))
    },
    r("POST", "direct_message/api/toc/direct_message/direct_messages") {
        val m = inner
        val k = kid(m.l("kid_id"))
        // a parent may open a thread only where the school allows it
        if (s.table("direct_messages").none { it.l("kid_id") == k.l("id") } &&
            s.byId("organizations", m.l("organization_id"))?.b("dm_user_send_enabled") != true) halt(403, "forbidden")
        val u = user()
        val dm = s.save("direct_messages", m.with("id" to s.newId(), "kid_id" to k["id"], "sender_type" to "USER", "sender_id" to userId,
            "sender_first_name" to u["first_name"], "sender_last_name" to u["last_name"], "sent_at" to now(), "relation" to
                s.familyUsers(k.l("family_id")).firstOrNull { it.l("user_id") == userId }?.get("relation")))
        val n = s.table("direct_messages").count { it.l("kid_id") == k.l("id") }
        ok("direct_message" to dm, "meta" to dmMeta(k, n, 1))
    },
)
