package com.sytaria.hiyoko.shared.util

import java.security.MessageDigest

object HashUtils {
    /** SHA-256 of the UTF-8 text, as lower-case hex. */
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
