/*
 * Loads one child's billing history for Paging, one API page per 1-based key, for a fixed account
 * and billing id. Unsuccessful responses and IO or HTTP exceptions become Error results instead of
 * throwing.
 */
package com.sytaria.hiyoko.shared.data.billing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sytaria.hiyoko.shared.data.paymentaccount.KidBillingResponse
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountApi
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import retrofit2.HttpException
import java.io.IOException

/**
 * 子ども単位の請求履歴を取得するPagingSource。
 */
class KidBillingPagingSource(
    private val service: PaymentAccountApi,
    private val accountId: Long,
    private val billingId: Long,
) : PagingSource<Int, KidBilling>() {

    /**
     * Refresh resumes from the key after the page nearest the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, KidBilling>): Int? {
        val anchor = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchor)?.nextKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, KidBilling> {
        return try {
            // A null key marks the first load, which starts at page 1.
            val page = params.key ?: 1
            val response = service.getKidBillings(accountId, billingId, page)
            if (response.isSuccessful) {
                val body: KidBillingResponse? = response.body()
                val kidBillings = body?.kidBillings
                // A missing list still consults the paging metadata; only an empty list ends paging outright.
                val nextKey = if (kidBillings?.isEmpty() == true ||
                    (body!!.meta.currentPage ?: 1) >= (body.meta.totalPages ?: 1)
                ) null else page + 1
                // With currentPage 2 of totalPages 3 the next key is 3; at 3 of 3, or with both
                // counts missing (each defaulting to 1), paging stops.
                LoadResult.Page(
                    data = kidBillings ?: emptyList(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = nextKey,
                )
            } else {
                // Only the first parsed error is reported, with a bare Throwable when none parse.
                val error = NetworkErrors.parseErrorResponse(response).firstOrNull()
                LoadResult.Error(error ?: Throwable())
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
