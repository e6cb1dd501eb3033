/*
 * Pushes a list into the fragment's adapter, skipping null or empty lists so the previous items
 * stay shown.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem

class SubmitKidListToAdapter(
    private val fragment: SurveyInputFragment,
) {
    fun submit(kidList: List<*>?) {
        if (kidList.isNullOrEmpty()) return
        fragment.adapter.submitList(kidList as List<SurveyItem>)
    }
}
