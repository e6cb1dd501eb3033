package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.shared.domain.classroom.ClassroomQuery
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

// 子どもと所属クラスを取得
suspend fun LoadKidClassroom(viewModel: SubmissionKidSelectionViewModel, kid: KidWithKidIconAndSchool) =
    viewModel.classroomUseCase.executeWithDispatcher(ClassroomQuery(kid.kidFamilyId, kid.kidId, true))
