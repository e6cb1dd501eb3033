/*
 * Serializable payload holding only the token, nested inside CreateFamilyUserRequest.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.Serializable

@Serializable
data class CreateFamilyUserRequestParam(val token: String)
