/*
 * Empty marker type that the request-list fragment base casts its component to before it reads the
 * analytics reporter.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

public interface KidDataRequestListEntryPoint {

}
