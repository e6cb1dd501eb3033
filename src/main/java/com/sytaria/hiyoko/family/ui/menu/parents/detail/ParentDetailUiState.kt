/*
 * Models the parent detail screen as one of three states: a single Loading object, an Error that
 * carries a list of arbitrary errors, or a Success that carries one relationship record. Error and
 * Success compare by their payload, so two instances with equal contents are equal.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid

sealed class ParentDetailUiState {

    object Loading : ParentDetailUiState()

    class Error(val errorList: List<Any>) : ParentDetailUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            // List equality compares elements in order, so the same errors in a different order
            // are not equal.
            if (errorList != other.errorList) return false

            return true
        }

        override fun hashCode(): Int {
            return errorList.hashCode()
        }

        override fun toString(): String {
            return "Error(errorList=$errorList)"
        }
    }

    /**
     * Because equality is by value, setting a StateFlow to a Success equal to its current value
     * does not notify collectors.
     */
    class Success(val userRelationshipWithKid: UserRelationshipWithKid) : ParentDetailUiState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (userRelationshipWithKid != other.userRelationshipWithKid) return false

            return true
        }

        override fun hashCode(): Int {
            return userRelationshipWithKid.hashCode()
        }

        override fun toString(): String {
            return "Success(userRelationshipWithKid=$userRelationshipWithKid)"
        }
    }
}
