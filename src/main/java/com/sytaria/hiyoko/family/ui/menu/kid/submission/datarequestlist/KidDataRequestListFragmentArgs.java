package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

/**
 * Empty argument holder for the list screen.
 */
public final class KidDataRequestListFragmentArgs {

}
