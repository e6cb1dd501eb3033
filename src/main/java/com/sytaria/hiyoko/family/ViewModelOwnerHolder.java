/*
 * Implements the comment photo view model factory interface and declares no members itself.
 */
package com.sytaria.hiyoko.family;

public final class ViewModelOwnerHolder implements com.sytaria.hiyoko.family.ui.communicationbook.home.CommentPhotoViewModelFactory {
}
