package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.family.ui.base.BaseFragment

/** Base of the registration summary; it has nothing injected (its view models come from the activity). */
abstract class RegistrationConfirmationFragmentBase : BaseFragment()
