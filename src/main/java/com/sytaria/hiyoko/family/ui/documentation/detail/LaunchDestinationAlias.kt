package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel

/** Where the launcher goes next (the launch view model's logoutState, under the callback's name). */
internal val LaunchViewModel._launchDestination get() = logoutState
