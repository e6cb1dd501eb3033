package com.sytaria.hiyoko.family.ui.menu.directmessage;

/**
 * Assisted factory of DirectMessageViewModel, bound to DirectMessageBinder.
 */
public interface DirectMessageViewModelFactory {
}
