/*
 * Marker interface with no methods; the remarks fragment base casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks;

public interface RemarksEntryPoint {
}
