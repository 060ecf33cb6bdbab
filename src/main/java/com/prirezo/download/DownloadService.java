/*
 * Retrofit endpoint that streams a file from a full URL as a raw response body.
 */
package com.prirezo.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

   @Streaming
   @GET
   Observable<ResponseBody> fetchFile(@Url String url);

}
