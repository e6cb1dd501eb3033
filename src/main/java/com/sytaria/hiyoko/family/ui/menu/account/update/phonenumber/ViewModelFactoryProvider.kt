/*
 * Returns a lambda that builds the factory only when it is invoked, reading the fragment's update
 * factory and args at that moment.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
internal fun ViewModelFactoryProvider(
  fragment: UpdateUserPhoneNumFragment,
): () -> ViewModelProvider.Factory = {
  UpdateUserPhoneNumViewModelFactory(
    fragment.updateViewModelFactory,
    fragment.args.phoneNum1,
    fragment.args.phoneNum2,
  )
}
