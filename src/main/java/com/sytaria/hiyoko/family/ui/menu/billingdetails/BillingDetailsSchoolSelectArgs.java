/*
 * Declares an empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

public final class BillingDetailsSchoolSelectArgs {
}
