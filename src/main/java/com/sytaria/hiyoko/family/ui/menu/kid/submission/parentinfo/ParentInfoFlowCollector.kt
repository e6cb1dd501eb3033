package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/** The name ObserveParentInfoData uses for ParentInfoResultCollector. */
internal typealias ParentInfoFlowCollector = ParentInfoResultCollector
