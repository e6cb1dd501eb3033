package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel

// The shared request view model under the names the request list uses.
val KidDataRequestSharedViewModel.kid get() = selectedKidState
val KidDataRequestSharedViewModel.selectedKid get() = selectedKidState

/** Error lists from the account and the requests go to the shared error handler; a logout is offered on session expiry. */
@Suppress("UNCHECKED_CAST")
fun KidDataRequestListFragment.showSnackBar(context: android.content.Context?, root: android.view.View, menus: Any?, onClick: () -> Unit) =
    handleError(context, root, menus as List<com.sytaria.hiyoko.shared.domain.error.AppError>, onClick)

// 提出依頼ごとの状態: 提出済みなら確認待ち、下書きがあれば下書き、それ以外は未提出; the request kid's update id or -1
val KidDataRequestSharedViewModel.kidDataRequestItems
    get() = publishRequests.combine(emitRequests.onStart { emit(emptyList()) }) { requests, updates ->
        requests.map { request ->
            val update = updates.firstOrNull { (it as? com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate)?.requestKidId == request.kids.firstOrNull()?.id }
            Triple(request, if (request.kids.firstOrNull()?.submitted == true) com.sytaria.hiyoko.family.ui.menu.kid.submission.KidMemoryStatus.PENDING else if (update != null) com.sytaria.hiyoko.family.ui.menu.kid.submission.KidMemoryStatus.DRAFT else com.sytaria.hiyoko.family.ui.menu.kid.submission.KidMemoryStatus.NONE, update?.updateId ?: -1L)
        }
    }

// The account view model's loading and logout flows under the names the list uses.
internal val com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel.isLoading get() = processingState
internal val com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel.logoutUiState get() = logoutUiStateFlow

// The loading flag (account or requests) drives the progress bar through this collector.
typealias LogoutNavigationCollector = ProgressVisibilityCollector

/** Collects the combined loading state while the list is shown. */
class ListStateCollector(private val fragment: KidDataRequestListFragment) {
    suspend operator fun invoke() = kotlinx.coroutines.coroutineScope { with(AccountKidCombinedCollector(fragment)) { collect() } }
}
