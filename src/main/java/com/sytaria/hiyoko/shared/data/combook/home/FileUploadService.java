/*
 * Uploads a request body with HTTP PUT to an absolute URL chosen per call, since @Url replaces the
 * base URL. The Content-Type header comes from mediaType.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface FileUploadService {

    @PUT
    Call<ResponseBody> uploadFile(
            @Header("Content-Type") String mediaType,
            @Url String fileUrl,
            @Body RequestBody requestBody
    );
}
