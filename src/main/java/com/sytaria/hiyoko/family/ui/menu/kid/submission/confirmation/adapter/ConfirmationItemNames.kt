/*
 * Read-only aliases for profile fields under the names the confirmation rows use. Each getter
 * reads the underlying field on every access.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

// Profile fields under the names the confirmation rows use.
val KidFamilyProfileFamilyMember.FamilyMember.emergencyContact1 get() = emergencyPhoneNumber1
/**
 * The second emergency number; emergencyContact1 maps the first.
 */
val KidFamilyProfileFamilyMember.FamilyMember.emergencyContact2 get() = emergencyPhoneNumber2
/**
 * Returns email as stored, with no formatting.
 */
val KidFamilyProfileFamilyMember.FamilyMember.mailAddress get() = email
/**
 * Maps only the pick-up person's first emergency number; no second number is exposed here.
 */
val KidFamilyProfilePickupers.Pickupers.emergencyPhoneNumber get() = emergencyPhoneNumber1
