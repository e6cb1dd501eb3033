/*
 * Marker type that the dialog's generated component is cast to before its factory is injected.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public interface CommentPhotoEntryPoint {
}
