/*
 * Request body that wraps the parameter object under the JSON key families_user.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateFamilyUserRequest(@SerialName("families_user") val requestParam: CreateFamilyUserRequestParam)
