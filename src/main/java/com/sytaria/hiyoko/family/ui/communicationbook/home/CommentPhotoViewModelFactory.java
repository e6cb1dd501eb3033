package com.sytaria.hiyoko.family.ui.communicationbook.home;

/**
 * ViewModel factory for [CommentPhotoDialogFragment].
 */
public interface CommentPhotoViewModelFactory {
}
