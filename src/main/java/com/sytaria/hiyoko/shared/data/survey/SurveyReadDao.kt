package com.sytaria.hiyoko.shared.data.survey

// The SurveyRead table's DAO (SurveyReadConverter) as ReadStateUseCase names it.
typealias SurveyReadDao = SurveyReadConverter
