/*
 * Pauses an HTTP call when the server answers with a JSON object carrying both an error and an
 * action of confirm. The error is shown in a dialog on the most recent activity, and the calling
 * thread blocks until the user picks cancel or confirm. Confirm closes the first body and resends
 * the request with confirmFlag=true appended; cancel returns the original response. The dialog
 * buttons and the waiting thread share two flags guarded by actionLock, and dialogLock lets only
 * one such prompt wait at a time.
 */
package valrovik.com.provider.http.interceptor;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConfirmActionInterceptor implements Interceptor {

  /**
   * Set by the confirm button, then read and reset by the waiting call; together with
   * isConfirmCancel it ends the wait loop.
   */
  private boolean isConfirmContinue;
  private boolean isConfirmCancel;
  private static final Object actionLock = new Object();
  private static final Object dialogLock = new Object();

  private void onCancel(View view) {
    isConfirmCancel = true;
    synchronized (actionLock) {
      actionLock.notify();
    }
  }

  private void onContinue(View view) {
    isConfirmContinue = true;
    synchronized (actionLock) {
      actionLock.notify();
    }
  }

  private void showConfirmDialog(Activity activity, String error, Object event) {
    MaterialDialog dialog = new MaterialDialog(activity).setTitle(activity.getString(R.string.tip))
      .setMessage(error)
      .setNegativeButton(activity.getString(R.string.cancel), this::onCancel)
      .setPositiveButton(activity.getString(R.string.confirm), this::onContinue);
    dialog.show();
  }

  /**
   * Buffers the whole body and decodes a clone of it, using the declared charset or UTF-8 when the
   * content type names none, so the same response can still be returned to the caller unread.
   */
  private String getJsonStrFromResponse(Response response) throws IOException {

    ResponseBody responseBody = response.body();
    BufferedSource source = responseBody.source();
    source.request(Long.MAX_VALUE); // Buffer the entire body.
    Buffer buffer = source.buffer();

    Charset charset = Charset.forName("UTF-8");
    MediaType contentType = responseBody.contentType();
    if (contentType != null) {
      charset = contentType.charset(charset);
    }
    // Read from a copy so the original body stays readable.
    Buffer responseCopy = buffer.clone();

    String jsonStr = responseCopy.readString(charset);
    responseCopy.clear();
    responseCopy.close();

    return jsonStr;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    String data = getJsonStrFromResponse(response);
    // Only bodies whose text starts with an opening brace are parsed; arrays, plain text and empty
    // bodies pass through untouched.
    if (data.startsWith("{")) {
      JsonParser parser = new JsonParser();
      JsonObject jsonObject = parser.parse(data).getAsJsonObject();
      if (jsonObject.has("error") && jsonObject.has("action") && "confirm".equalsIgnoreCase(jsonObject.get("action").getAsString())) {
        boolean ignoreCheck = false;
        try {
          ignoreCheck = request.url().toString().contains("buyplus/getMiaoRequestResult") || request.url().toString().contains("buyplus/getMiaoConfirmResult.json");
        } catch (Exception ignored) {
        }
        if (!ignoreCheck) {
          synchronized (dialogLock) {
          String error = jsonObject.get("error").getAsString();
          Activity activity = ActivityInstanceManager.getInstance().last();
          if (activity != null) {
            // The dialog must be built on the main thread, while this call's own thread goes on to
            // block below.
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> showConfirmDialog(activity, error, o));
          }
          // Block this request until the user answers the dialog.
          synchronized (actionLock) {
            try {
              // With no activity the loop is skipped, neither flag changes, and the original
              // response is returned.
              while (activity != null && !isConfirmCancel && !isConfirmContinue) {
                actionLock.wait();
              }
            } catch (InterruptedException e) {
              Logger.e("RetrofitWrapper", e);
            }
          }
          if(isConfirmContinue){
            isConfirmContinue = false;
            response.body().close();
            HttpUrl resourceUrl = request.url().newBuilder().addQueryParameter("confirmFlag", "true").build();
            return chain.proceed(request.newBuilder().url(resourceUrl).build());
          }else if(isConfirmCancel){
            isConfirmCancel = false;
          }
          }
        }
      }
    }
    return response;
  }
}
