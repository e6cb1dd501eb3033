/*
 * Carries the family id, school id and billing date that the billing-details fetch needs.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

data class Parameters(val familyId: Long, val schoolId: Long, val billingDate: String)
