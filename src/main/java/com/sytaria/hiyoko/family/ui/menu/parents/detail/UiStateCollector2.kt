/*
 * Renders each parent-detail UI state into the fragment's list adapters. Loading shows a single
 * placeholder row. Success clears it and fills the email, name, phone and relationship rows. Error
 * clears it and hands the errors to the fragment's error handler together with the logout action.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector2(
  private val fragment: ParentDetailFragment,
) : FlowCollector<ParentDetailUiState> {
  override suspend fun emit(value: ParentDetailUiState) {
    with(fragment) {
      when(value) {
        is ParentDetailUiState.Loading -> {
          // A one-element list of Unit is enough to show one loading row; submitting null later
          // removes it.
          loadingAdapter.submitList(listOf(Unit))
        }

        is ParentDetailUiState.Success -> {
          val userRelationshipWithKid = value.userRelationshipWithKid
          loadingAdapter.submitList(null)

          // user may be null, and the email row is still shown then, with null text.
          val user = userRelationshipWithKid.user
          emailAdapter.submitList(
            listOf(Item(
              kind = 1,
              title = getString(R.string.title_mail_address),
              text = user?.email,
            ))
          )

          // A null user or two null name parts gives the not-set message; this also lets the else
          // branch use user without a safe call, where a missing part becomes empty and trim drops
          // whitespace at the ends.
          nameAdapter.submitList(
            if (user?.firstName == null && user?.lastName == null) {
              listOf(Item(
                kind = 1,
                title = getString(R.string.title_parent_name),
                text = getString(R.string.error_name_not_set).trim(),
              ))
            } else {
              listOf(Item(
                kind = 1,
                title = getString(R.string.title_parent_name),
                text = getString(
                  R.string.full_name,
                  user.firstName ?: "",
                  user.lastName ?: ""
                ).trim()
              ))
            }
          )
          // One row when only phoneNumber2 is missing; two rows whenever phoneNumber2 is set, even
          // if phoneNumber1 is null, which then shows as empty text.
          phoneNumAdapter.submitList(
            if (user?.phoneNumber1 == null && user?.phoneNumber2 == null) {
              listOf(Item(
                kind = 1,
                title = getString(R.string.title_phone_number),
                text = getString(R.string.error_unregistered)
              ))
            } else if (user.phoneNumber2 == null) {
              listOf(Item(
                kind = 1,
                title = getString(R.string.title_phone_number),
                text = user.phoneNumber1 ?: "",
              ))
            } else {
              listOf(
                Item(
                  kind = 1,
                  title = getString(R.string.title_phone_number),
                  text = user.phoneNumber1 ?: "",
                ),
                Item(
                  kind = 1,
                  title = getString(R.string.title_phone_number_2),
                  text = user.phoneNumber2 ?: "",
                ),
              )
            }
          )
          // This row is shown even when user is null.
          relationshipAdapter.submitList(
            listOf(Item(
              kind = 1,
              title = getString(R.string.title_relationship_with_kid),
              text = getString(userRelationshipWithKid.relationship.labelResId),
            ))
          )
        }

        is ParentDetailUiState.Error -> {
          // binding!! throws NullPointerException if the fragment's binding is null when an error
          // arrives.
          loadingAdapter.submitList(null)
          handleError(
            context,
            binding!!.container,
            value.errorList,
            accountViewModel::performLogout
          )
        }
      }
    }
  }
}
