package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.data.db.long
import com.sytaria.hiyoko.shared.data.db.select
import com.sytaria.hiyoko.shared.data.db.text
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// The stored answers draft of a kid's survey, or null; the answers are kept as JSON text.
suspend fun SurveyResponseDraftDao.getDraft(surveyId: Long, kidId: Long, schoolId: Long) = __db.select(
    "SELECT * FROM SurveyResponseDraft WHERE surveyId = ? AND kidId = ? AND schoolId = ?", surveyId, kidId, schoolId) {
    SurveyResponseDraft(it.long("surveyId"), it.long("schoolId"), it.long("kidId"),
        Json.decodeFromString(ListSerializer(SurveyResponse.serializer()), it.text("responses")!!))
}.firstOrNull()
