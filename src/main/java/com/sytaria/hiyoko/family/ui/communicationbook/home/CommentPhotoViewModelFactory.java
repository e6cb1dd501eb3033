package com.sytaria.hiyoko.family.ui.communicationbook.home;

/**
 * ViewModel factory for [CommentPhotoDialogFragment].
 */
public interface CommentPhotoViewModelFactory {
  /** The dialog's view model over the comment and photos it opens with. */
  default CommentPhotoViewModel create(String comment, android.net.Uri[] photoUris) {
    return new CommentPhotoViewModel(comment, photoUris);
  }
}
