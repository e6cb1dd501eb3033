package com.sytaria.hiyoko.family.ui.survey.input

/** What the free-text dialog answers: the row's view holder, the answer callback and the item. */
class FreeTextAnswerTarget(val target: Any, val handler: Any, val callback: Any)
