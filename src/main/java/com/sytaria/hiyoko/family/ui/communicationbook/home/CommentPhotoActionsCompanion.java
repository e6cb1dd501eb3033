/*
 * Empty final class, instantiated as the Companion of the comment-photo dialog directions.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public final class CommentPhotoActionsCompanion {}
