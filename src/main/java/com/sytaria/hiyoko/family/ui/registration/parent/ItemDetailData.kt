package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

/** A summary row: the header's string, the content's icon and the content. */
fun ItemDetailData(headerResId: Int, contentIconResId: Int, content: String?) =
    Item(kind = 1, title = "", text = content, headerResId = headerResId, contentIconResId = contentIconResId)

/** The same row with other content. */
fun Item.copy(content: String?) = copy(text = content)

/** The activity's account view model (the one the fragment holds as `account`). */
internal val RegistrationConfirmationFragment.accountViewModel: AccountViewModel
    get() = ViewModelProvider(requireActivity())[AccountViewModel::class.java]
