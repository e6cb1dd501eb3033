/*
 * Empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

public final class KidDataRequestListFragmentSafeArgs {

}
