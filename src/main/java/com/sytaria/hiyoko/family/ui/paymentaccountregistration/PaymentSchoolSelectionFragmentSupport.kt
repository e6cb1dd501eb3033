package com.sytaria.hiyoko.family.ui.paymentaccountregistration

/** The screen's view model (the news detail's shared click listener asks for it). */
fun PaymentSchoolSelectionFragment.getViewModel() = viewModel

/** Where the view model's loads run. */
val PaymentSchoolSelectionViewModel.launchContext: kotlin.coroutines.CoroutineContext get() = dispatcher
