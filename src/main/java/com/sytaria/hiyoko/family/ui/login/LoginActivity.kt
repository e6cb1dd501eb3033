package com.sytaria.hiyoko.family.ui.login

/** The sign-in screen's activity is the auth activity, which hosts the login fragment. */
typealias LoginActivity = com.sytaria.hiyoko.family.ui.AuthActivity
