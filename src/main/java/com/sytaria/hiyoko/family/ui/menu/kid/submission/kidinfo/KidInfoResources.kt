package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The kid info typed on the form. */
data class KidDataUpdateName(val name: String?, val postcode: String, val address: String, val preEnrolmentStatus: String)

/** Progress of one save: loading, then the saved record or the error messages. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val errors: List<String>) : Resource<Nothing>()
}

/** The chosen search result's part of the saved address: a loaded record holds none (the search fills the typed field). */
val KidMemoryDataUpdate.address: String? get() = null

/** Full-width digits (０-９) become half-width. */
fun String.toHalfWidthNumber() = map { if (it in '０'..'９') '0' + (it - '０') else it }.joinToString("")

/** Field checks of the kid info form: 1 when the value is valid, 0 otherwise. */
object KidMemoryProfileValidator {
    fun getPostCodeValidation(postCode: String) = if (Regex("^[0-9]{7}$").matches(postCode)) 1 else 0
    fun getAddressValidation(address: String?) = if (address.orEmpty().length <= 100) 1 else 0
}

// Names the form's jobs and collectors use.

fun <T, R> com.sytaria.hiyoko.shared.result.Result<T>.handle(
    onError: (List<com.sytaria.hiyoko.shared.domain.error.AppError>) -> R,
    onSuccess: (T) -> R,
): R = fold(onError, onSuccess)

/** The address search's answer for the kid info form (index 18 of the shared dispatcher): forwarded to the address field. */
class DispatchingLambda(@Suppress("unused") private val index: Int, private val viewModel: KidMemoryKidInfoViewModel) :
    (com.sytaria.hiyoko.shared.util.AddressSearchResult) -> Unit {
    override fun invoke(result: com.sytaria.hiyoko.shared.util.AddressSearchResult) {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.forwardKidId(result) }
    }
}

suspend fun KidInfoUiCollector(fragment: KidMemoryKidInfoFragment) = collectLoadingState(fragment)

fun LoadingStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend (com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState, KidMemoryKidInfoViewModel.UiState, Boolean) -> Boolean =
    { logout, ui, loading -> LoadingStateCombiner(logout, ui, loading) }

fun ProgressBarVisibilityCollector(fragment: KidMemoryKidInfoFragment, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (Boolean) -> Unit =
    { ProgressBarVisibilityCollector(it, fragment) }

val com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel.dataUpdateFlow get() = update
val com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel.settingFlow get() = selectedProfile

fun KidInfoStateHandler(fragment: KidMemoryKidInfoFragment, messageResId: Int?) = fragment.showError(fragment.binding.tvPostCode, messageResId)
