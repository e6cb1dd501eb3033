package com.sytaria.hiyoko.shared.domain.school

import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

// The school feature settings the image slider is built with (built by the component under the merged name
// TimelineEventRecorder); the slider reads nothing from it.
class SchoolFeatureSettingsUseCase(ioScheduler: CoroutineDispatcher, val schoolFeatureSettingsDao: SchoolFeatureSettingsDao) :
    BaseUseCase<Unit, Unit>(ioScheduler)
