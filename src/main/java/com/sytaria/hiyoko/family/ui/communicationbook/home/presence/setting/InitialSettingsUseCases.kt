package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.InsertPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.result.successOr
import com.sytaria.hiyoko.shared.data.combook.home.getInitialSetting

// The use cases of the initial settings screen as its view model calls them.

/** The comm-book settings of the kid at the school; the defaults when they can't be loaded. */
internal suspend operator fun InsertPresenceUseCase.invoke(familyId: Long, kidId: Long, schoolId: Long): PresenceCombookSettings =
    executeWithDispatcher(
        com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams(-1L, schoolId, -1L, kidId, false)
    ).successOr(PresenceCombookSettings())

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
