/*
 * Bundles six use cases that clear stored data for school, absence and presence combooks, letters,
 * timeline and news into one data class that adds no behavior of its own.
 */
package com.sytaria.hiyoko.shared.domain.cache

import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.NewsDeletion
import com.sytaria.hiyoko.shared.domain.attendance.TimelineDeletion

data class ClearCacheUseCases(
    val clearSchoolCombookDataFromLocalDBUseCase: RepositoryCall,
    val clearAbsenceCombookDataFromLocalDBUseCase: RepositoryCall,
    val clearPresenceCombookDataFromLocalDBUseCase: RepositoryCall,
    val clearLetterDataFromLocalDBUseCase: ClearLetterDataUseCase,
    val clearTimelineDataFromLocalDBUseCase: TimelineDeletion,
    val clearNewsDataFromLocalDBUseCase: NewsDeletion
)
