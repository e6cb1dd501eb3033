package com.sytaria.hiyoko.shared.domain.auth

/**
 * fullLogout signs out at the server and clears the stored data; otherwise only the stored flag is
 * reset.
 */
data class LogoutRequest(val fullLogout: Boolean)
