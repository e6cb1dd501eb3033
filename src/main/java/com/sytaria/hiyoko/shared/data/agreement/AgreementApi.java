package com.sytaria.hiyoko.shared.data.agreement;

import kotlin.Unit;
import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.o;

/**
 * Both calls are suspend functions that return the raw retrofit response, so callers must check
 * the status themselves.
 */
public interface AgreementApi {

    // 規約バージョン取得API
    @f("family/family_app/api/agreement_versions")
    Object getAgreementVersions(e<? super O<AgreementResponse>> continuation);

    // 規約同意API
    @o("family/family_app/api/agreed_histories")
    Object postAgreedHistories(@a AgreementVersionRequest param, e<? super O<Unit>> continuation);
}
