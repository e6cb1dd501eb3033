/*
 * Decodes the verification reply, renaming JSON keys: organization to school, groups to
 * classroomList.
 */
package com.sytaria.hiyoko.shared.domain.registration

import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCodeVerifyResponse(
    @SerialName("organization")
    val school: School,
    @SerialName("groups")
    val classroomList: List<Classroom>
)
