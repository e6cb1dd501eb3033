/*
 * Declares Retrofit suspend calls for the account-transfer service. They cover paged kid billings,
 * billing details for a date, per-family school settings, the bank account on file and a POST that
 * starts bank account registration. Every URL needs organization and family ids, except school
 * settings, which takes only the family id.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import com.sytaria.hiyoko.shared.domain.billinghistory.BillingDetailsResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentAccountApi {

    /**
     * Path values bind by name, not by argument order, so familyId fills the second segment even
     * though it is passed first.
     */
    @GET("account_transfer/api/transfer/kid_billing_details/{organization_id}/{family_id}/{billing_date}")
    Object getKidBillingDetails(@Path("family_id") long familyId, @Path("organization_id") long organizationId, @Path("billing_date") String date, Continuation<? super Response<BillingDetailsResponse>> continuation);

    @GET("account_transfer/api/transfer/kid_billings/{organization_id}/{family_id}")
    Object getKidBillings(@Path("family_id") long familyId, @Path("organization_id") long organizationId, @Query("page") int page, Continuation<? super Response<KidBillingResponse>> continuation);

    @GET("account_transfer/api/family/{family_id}/organization_settings")
    Object getSchoolSettings(@Path("family_id") long userId, Continuation<? super Response<PaymentSchoolSettingsListResponse>> continuation);

    @GET("account_transfer/api/transfer/family_bank_accounts/{organization_id}/{family_id}")
    Object getBankAccountDetail(@Path("organization_id") long organizationId, @Path("family_id") long familyId, Continuation<? super Response<PaymentAccountDetailResponse>> continuation);

    /**
     * Returns a raw ResponseBody rather than a parsed model, leaving any decoding to the caller.
     */
    @POST("account_transfer/api/transfer/family_bank_accounts/reg_start/{organization_id}/{family_id}")
    Object startBankAccountRegistration(@Path("organization_id") long organizationId, @Path("family_id") long familyId, @Body StartRegistrationRequest startRegistrationRequest, Continuation<? super Response<ResponseBody>> continuation);
}
