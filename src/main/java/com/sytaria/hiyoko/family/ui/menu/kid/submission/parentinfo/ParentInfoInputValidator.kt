/*
 * Validates parent-info form sections and returns a copy of the section that carries an updated
 * error list. Each validator first drops old errors, for one field when an index is given or for
 * the whole section when it is null. It then re-checks just those fields and adds one pair of
 * field type and message resource for each failure. The wrappers at the end expose the same checks
 * with the info passed as an ordinary first argument.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.util.Patterns
import com.sytaria.hiyoko.family.R
import java.util.regex.Pattern

object ParentInfoInputValidator {

    @JvmStatic
    fun AccountInfo.validateName(validatedIndex: ParentInfoInputType.NameType?): AccountInfo {
        val errors = this.errors.toMutableList()
        // Removing before re-checking means a re-checked field never keeps an old error next to
        // the new one; a null index clears only NameType errors, so errors of other sections stay
        // in place.
        errors.removeIf {
            if (validatedIndex != null) {
                it.first == validatedIndex
            } else {
                it.first is ParentInfoInputType.NameType
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.NameType.LastName) {
            if (lastName.isNullOrBlank() || lastName.length > 50) {
                errors.add(Pair(ParentInfoInputType.NameType.LastName, R.string.error_user_name_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.NameType.LastNameKana) {
            if (lastNameKana.isNullOrBlank() || lastNameKana.length > 50) {
                errors.add(Pair(ParentInfoInputType.NameType.LastNameKana, R.string.error_user_name_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.NameType.FirstName) {
            if (firstName.isNullOrBlank() || firstName.length > 50) {
                errors.add(Pair(ParentInfoInputType.NameType.FirstName, R.string.error_user_name_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.NameType.FirstNameKana) {
            if (firstNameKana.isNullOrBlank() || firstNameKana.length > 50) {
                errors.add(Pair(ParentInfoInputType.NameType.FirstNameKana, R.string.error_user_name_invalid_length))
            }
        }
        // The receiver's own errors list is not changed, since removal and additions work on the
        // toMutableList copy.
        return copy(errors = errors)
    }

    @JvmStatic
    fun Address.validateAddress(validatedIndex: ParentInfoInputType.AddressType?): Address {
        val errors = this.errors.toMutableList()
        errors.removeIf {
            if (validatedIndex != null) {
                it.first == validatedIndex
            } else {
                it.first is ParentInfoInputType.AddressType
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.AddressType.PostalCode) {
            if (postalCode.isNullOrBlank() || !Pattern.compile("^[0-9]{7}$").matcher(postalCode).matches()) {
                errors.add(Pair(ParentInfoInputType.AddressType.PostalCode, R.string.error_post_code_invalid))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.AddressType.Address) {
            if (address.isNullOrBlank() || address.length > 100) {
                errors.add(Pair(ParentInfoInputType.AddressType.Address, R.string.error_address_invalid_length))
            }
        }
        return copy(errors = errors)
    }

    @JvmStatic
    fun Workplace.validateWorkplace(validatedIndex: ParentInfoInputType.WorkplaceType?): Workplace {
        val errors = this.errors.toMutableList()
        errors.removeIf {
            if (validatedIndex != null) {
                it.first == validatedIndex
            } else {
                it.first is ParentInfoInputType.WorkplaceType
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.WorkplaceType.Name) {
            if (!name.isNullOrBlank() && name.length > 50) {
                errors.add(Pair(ParentInfoInputType.WorkplaceType.Name, R.string.error_user_name_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.WorkplaceType.PostalCode) {
            if (!postalCode.isNullOrBlank() && !Pattern.compile("^[0-9]{7}$").matcher(postalCode).matches()) {
                errors.add(Pair(ParentInfoInputType.WorkplaceType.PostalCode, R.string.error_post_code_invalid))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.WorkplaceType.Address) {
            if (!address.isNullOrBlank() && address.length > 100) {
                errors.add(Pair(ParentInfoInputType.WorkplaceType.Address, R.string.error_address_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.WorkplaceType.PhoneNumber) {
            // The length counts every character, hyphens included: a 10-character number passes,
            // while a 9- or 14-character one fails.
            if (!phoneNumber.isNullOrBlank() && phoneNumber.length !in 10..13) {
                errors.add(Pair(ParentInfoInputType.WorkplaceType.PhoneNumber, R.string.error_phone_number_invalid_length))
            }
        }
        return copy(errors = errors)
    }

    @JvmStatic
    fun AccountInfo.validateContact(validatedIndex: ParentInfoInputType.ContactType?): AccountInfo {
        // Contact errors share AccountInfo.errors with the name errors, and the ContactType filter
        // below leaves those name errors in place.
        val errors = this.errors.toMutableList()
        errors.removeIf {
            if (validatedIndex != null) {
                it.first == validatedIndex
            } else {
                it.first is ParentInfoInputType.ContactType
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.ContactType.Phone1) {
            if (phone1.isNullOrBlank() || phone1.length !in 10..13) {
                errors.add(Pair(ParentInfoInputType.ContactType.Phone1, R.string.error_phone_number_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.ContactType.Phone2) {
            if (!phone2.isNullOrBlank() && phone2.length !in 10..13) {
                errors.add(Pair(ParentInfoInputType.ContactType.Phone2, R.string.error_phone_number_invalid_length))
            }
        }
        if (validatedIndex == null || validatedIndex == ParentInfoInputType.ContactType.Email) {
            if (!email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                errors.add(Pair(ParentInfoInputType.ContactType.Email, R.string.error_email_text_field))
            }
        }
        return copy(errors = errors)
    }

    // The callers' form: the info as the first argument.
    @JvmName("validateNameOf") fun validateName(info: AccountInfo, validatedIndex: ParentInfoInputType.NameType?) = info.validateName(validatedIndex)
    @JvmName("validateAddressOf") fun validateAddress(info: Address, validatedIndex: ParentInfoInputType.AddressType?) = info.validateAddress(validatedIndex)
    @JvmName("validateWorkplaceOf") fun validateWorkplace(info: Workplace, validatedIndex: ParentInfoInputType.WorkplaceType?) = info.validateWorkplace(validatedIndex)
    @JvmName("validateContactOf") fun validateContact(info: AccountInfo, validatedIndex: ParentInfoInputType.ContactType?) = info.validateContact(validatedIndex)
}
