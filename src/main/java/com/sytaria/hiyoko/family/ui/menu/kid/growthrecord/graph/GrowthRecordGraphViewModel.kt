/*
 * Holds the list of growth graph series, the tag of the pressed button and the series chosen for
 * display, all as StateFlows. setButtonState records a tag. updateSelectedGraphData then matches
 * that tag against each series' resolved label string to set dataState, so the list must be filled
 * through updateGraphDataList before a selection is made.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 成長記録グラフのViewModel。
 */
class GrowthRecordGraphViewModel : BaseViewModel() {

    // 押されたボタンのState
    private val mutableButtonState = MutableStateFlow<Any?>(null)
    /**
     * Holds the pressed button's tag, not the view, so a destroyed view is not kept after it.
     */
    val buttonState: StateFlow<Any?> = mutableButtonState

    // GraphDataState
    private val mutableDataState = MutableStateFlow<GraphData?>(null)
    val dataState: StateFlow<GraphData?> = mutableDataState

    // GraphのDataList
    val graphDataList = MutableStateFlow<List<GraphData>>(listOf())


    fun setButtonState(appCompatButton: AppCompatButton) {
        mutableButtonState.value = appCompatButton.tag
    }

    /**
     * 押されたボタンのタグに一致するグラフデータを表示対象にする。
     * ボタンが未選択の場合は先頭のデータを使う。
     */
    fun updateSelectedGraphData(context: Context) {
        val dataList = graphDataList.value
        val selectedButton = mutableButtonState.value
        // With no button pressed yet, the first series is used; an empty list throws
        // IndexOutOfBoundsException here.
        if (selectedButton == null) {
            mutableDataState.value = dataList[0]
        } else {
            // first throws NoSuchElementException when no series matches, so a button's tag must
            // equal the exact text its series' labelResId resolves to.
            mutableDataState.value = dataList.first {
                context.getString(it.itemType.labelResId) == selectedButton
            }
        }
    }

    /**
     * 身長
     * 体重
     * カウプ指数
     * 頭囲
     * 胸囲
     * のグラフデータ
     */
    fun updateGraphDataList(newDataList: List<GraphData>) {
        graphDataList.value = newDataList
    }

}
