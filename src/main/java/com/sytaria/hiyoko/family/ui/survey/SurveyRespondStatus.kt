package com.sytaria.hiyoko.family.ui.survey

import com.sytaria.hiyoko.family.R

/** How a survey's answer status is shown: its label, the label's text colour attribute and background. */
enum class SurveyRespondStatus(val labelResId: Int, val textColorAttr: Int, val backgroundResId: Int) {
    NOT_RESPONDED(R.string.label_survey_not_responded, com.google.android.material.R.attr.colorOnPrimary, R.drawable.drawable_rectangle_color_primary),
    RESPONDED(R.string.label_survey_responded, com.google.android.material.R.attr.colorPrimary, R.drawable.drawable_rectangle_outline),
    EXPIRED(R.string.label_survey_expired, com.google.android.material.R.attr.colorOnSurface, R.drawable.drawable_rectangle_outline_grey300),
}
