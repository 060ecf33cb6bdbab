package com.prirezo.download;

import g.a.b0;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

   @Streaming
   @GET
   b0<ResponseBody> fetchFile(@Url String url);

}
