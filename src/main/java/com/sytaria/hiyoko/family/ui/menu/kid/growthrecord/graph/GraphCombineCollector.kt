/*
 * Combines the detail view model's events, classroom id and kid record into triples and feeds each
 * one to a GraphFlowCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import kotlinx.coroutines.flow.combine

internal suspend fun GrowthRecordGraphFragment.GraphCombineCollector() {
    combine(
        detailViewModel.events,
        detailViewModel.selectedClassroomId,
        detailViewModel.selectedKidRecord,
        ::Triple
    ).collect(GraphFlowCollector(this))
}
