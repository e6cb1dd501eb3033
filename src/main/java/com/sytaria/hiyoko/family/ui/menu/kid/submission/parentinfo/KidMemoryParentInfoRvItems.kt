/*
 * Turns an AccountInfo into the rows of the parent form: four name rows capped at 50 characters,
 * then contact rows with two phone rows capped at 13 characters and a phone keyboard. Each row's
 * error comes from errorOf, which takes the first entry in errors whose input type matches and
 * resolves its string resource. For example, with errors [(Phone1, a), (Phone1, b)] the first
 * phone row shows only the text of a, and a type with no entry gets a null errorMsg. listOfNotNull
 * drops the email row when the setting is null or its flag is not true, which gives two contact
 * rows instead of three.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.content.Context
import android.text.InputType
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

// Rows of KidMemoryParentInfoRvItemMapper, in the typeCode order of NameType and ContactType.

private fun AccountInfo.errorOf(type: ParentInfoInputType, context: Context) =
    errors.firstOrNull { it.first == type }?.let { context.getString(it.second) }

/**
 * The order is last name, first name, last-name kana, first-name kana; each row carries its
 * field's current value and the same 50-character counter.
 */
fun AccountInfo.mapToParentNameRvItem(context: Context) = listOf(
    EditTextOutlinedItem(context.getString(R.string.title_required_last_name), lastName, errorMsg = errorOf(ParentInfoInputType.NameType.LastName, context), counterMaxLength = 50),
    EditTextOutlinedItem(context.getString(R.string.title_required_first_name), firstName, errorMsg = errorOf(ParentInfoInputType.NameType.FirstName, context), counterMaxLength = 50),
    EditTextOutlinedItem(context.getString(R.string.title_required_last_name_kana), lastNameKana, errorMsg = errorOf(ParentInfoInputType.NameType.LastNameKana, context), counterMaxLength = 50),
    EditTextOutlinedItem(context.getString(R.string.title_required_first_name_kana), firstNameKana, errorMsg = errorOf(ParentInfoInputType.NameType.FirstNameKana, context), counterMaxLength = 50),
)

/** The email row shows only where the school's setting asks for it. */
fun AccountInfo.mapToParentContactsRvItem(context: Context, setting: KidFamilyProfileSetting?) = listOfNotNull(
    EditTextOutlinedItem(context.getString(R.string.title_required_phone_number_1), phoneNumber1, errorMsg = errorOf(ParentInfoInputType.ContactType.Phone1, context), counterMaxLength = 13, inputType = InputType.TYPE_CLASS_PHONE),
    EditTextOutlinedItem(context.getString(R.string.title_phone_number_2), phoneNumber2, errorMsg = errorOf(ParentInfoInputType.ContactType.Phone2, context), counterMaxLength = 13, inputType = InputType.TYPE_CLASS_PHONE),
    if (setting?.familyMemberEmailAddressEnabled == true) EditTextOutlinedItem(context.getString(R.string.title_mail_address), email, errorMsg = errorOf(ParentInfoInputType.ContactType.Email, context)) else null,
)
