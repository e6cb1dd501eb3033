/*
 * Maps the shared upload status onto the UI upload status, one to one, keeping each state name.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus
import com.sytaria.hiyoko.shared.domain.UploadStatus as DomainUploadStatus

object UploadStatusMapper {
    fun toUploadStatus(status: DomainUploadStatus): UploadStatus {
        // Each domain state has its own case and there is no else branch. A new state therefore
        // fails to compile here instead of falling into a default.
        return when (status) {
            DomainUploadStatus.WAIT_UPLOAD -> UploadStatus.WAIT_UPLOAD
            DomainUploadStatus.PROCESSING -> UploadStatus.PROCESSING
            DomainUploadStatus.COMPLETED -> UploadStatus.COMPLETED
            DomainUploadStatus.FAILED -> UploadStatus.FAILED
        }
    }
}
