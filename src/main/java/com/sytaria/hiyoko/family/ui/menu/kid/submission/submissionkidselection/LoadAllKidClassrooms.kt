/*
 * Fetches classroom memberships for all kids concurrently and waits for every one. Any failure
 * shows an error dialog for the first failed result. Otherwise the flattened memberships go to
 * kidItems. selectionState is raised at the start and lowered only on the success path.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.family.ui.menu.kid.submission.onError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.onFailure
import com.sytaria.hiyoko.shared.result.successOr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// すべての子どもの所属クラス一覧を取得
suspend fun LoadAllKidClassrooms(
    scope: CoroutineScope,
    viewModel: SubmissionKidSelectionViewModel,
    kids: List<KidWithKidIconAndSchool>
) {
    viewModel.selectionState.value = true
    // Every async call is started before any await, so the requests run in parallel while the
    // results keep the kids' order.
    val kidWithClassrooms = kids.map { kid ->
        scope.async {
            LoadKidClassroom(viewModel, kid)
        }
    }.map { it.await() }
    if (kidWithClassrooms.any { it !is Success }) {
        // 失敗した場合はエラーを表示
        val result = kidWithClassrooms.first { it !is Success }
        result.onError {
            viewModel.showErrorDialog(it)
        }
    } else {
        // 成功した場合は取得した所属クラスの一覧を設定
        val results = kidWithClassrooms.flatMap {
            // Every element is a Success here, so the empty fallback only satisfies the type.
            it.successOr(emptyList())
        }
        viewModel.selectionState.value = false
        viewModel.kidItems.value = results
    }
}

// The kid list screen loads the classrooms in the view model's scope.
internal suspend fun SubmissionKidSelectionViewModel.LoadAllKidClassrooms(kids: List<KidWithKidIconAndSchool>) =
    kotlinx.coroutines.coroutineScope { LoadAllKidClassrooms(this, this@LoadAllKidClassrooms, kids) }
