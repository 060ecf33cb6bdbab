/*
 * Retrofit call that fetches a file from a full URL, streaming the body instead of buffering it.
 */
package com.prirezo.model.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UpdateService{
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String?): Observable<ResponseBody?>?
}
