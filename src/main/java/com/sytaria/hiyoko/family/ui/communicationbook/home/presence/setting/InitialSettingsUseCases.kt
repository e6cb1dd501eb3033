package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.data.combook.home.getInitialSetting

// The use cases of the initial settings screen as its view model calls them.

/** The kid's initial setting, or null when the kid has none. */
internal suspend operator fun TogglePresenceUseCase.invoke(familyId: Long, kidId: Long, schoolId: Long): PresenceCombook? =
    runCatching { repository.presenceCombookDao.getInitialSetting(kidId, schoolId) }.getOrNull()?.let(PresenceCombookMapper::toVoPresenceCombook)

/** Saves [combook] as the kid's initial setting at the school. */
internal suspend operator fun PresenceCombookUseCase.invoke(familyId: Long, kidId: Long, schoolId: Long, combook: PresenceCombook) =
    executeWithDispatcher(
        PresenceCombookParams(
            PresenceCombookMapper.toDomainPresenceCombook(combook)
                .copy(kidId = kidId, organizationId = schoolId, isInitialSetting = true,
                    // ids of its own: -1 stands for "none" wherever a day's combook is looked up
                    presenceCombookId = -2L - kidId, presenceHomeCombookId = -2L - kidId),
            true
        )
    )
