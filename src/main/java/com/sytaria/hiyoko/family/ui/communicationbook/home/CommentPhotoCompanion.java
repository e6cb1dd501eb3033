/*
 * Empty final class with no fields, methods or constructor of its own.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public final class CommentPhotoCompanion {
}
