/*
 * Watches each HTTP response passing through this OkHttp interceptor for a server maintenance
 * notice and broadcasts it on the app's RxBus. intercept first forwards the request.
 * getJsonStrFromResponse then reads a copy of the whole body as text without consuming it, so
 * later readers still see the full body. If the text starts with "{", it is parsed as a JSON
 * object and checked against two shapes: an error/action pair, or a code/message/action triple. A
 * match whose action is "maintain" in any letter case posts an RxMainTainErrorEvent carrying the
 * server's text. The response passes on unchanged in every case except a parse failure, when its
 * body is replaced.
 */
package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrovik.extension.rxbus.RxBus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import valrovik.com.provider.rxevent.RxMainTainErrorEvent;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Timeout;

public class MainTainActionInterceptor implements Interceptor {
    //从response拿json字符串
    private String getJsonStrFromResponse(Response response) throws IOException{
        // This works on the body's own source, which later readers also use, so it must not
        // consume any bytes; the steps below buffer and copy instead of reading directly.
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes makes the source load the whole body into its buffer,
        // stopping at end of stream; without it the buffer might hold only part of the body and
        // the text would be cut short.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset UTF_8 = StandardCharsets.UTF_8;
        Charset charset = null;
        MediaType contentType = responseBody.contentType();
        // The charset comes from the Content-Type header's charset parameter. UTF-8 is the
        // fallback both when the header is absent and when it names no charset, so
        // "application/json" decodes as UTF-8.
        if (contentType != null)  charset = contentType.charset(UTF_8);
        if (null == charset) charset = UTF_8;
        // Reading from a clone leaves the source's own buffer intact; reading buffer directly
        // would drain it and the caller would receive an empty body.
        Buffer clone = buffer.clone();
        String jsonStr = clone.readString(charset);
        clone.clear();
        clone.close();
        return jsonStr;
    }
    /**
     * Runs the rest of the chain first, so the check rests on the server's reply; the request
     * itself is never altered.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // 读取响应体的json字符串
        String jsonStr = this.getJsonStrFromResponse(response);
        // Only text beginning with "{" is inspected; arrays, plain text, empty bodies and JSON
        // with leading whitespace pass through untouched.
        if(jsonStr.startsWith("{")){
            JsonParser parser = new JsonParser();
            JsonObject object ;
            try {
                // Malformed JSON, or valid JSON that is not an object, throws here and lands in
                // the catch branch below.
                object = parser.parse(jsonStr).getAsJsonObject();
                // First shape: a body with both "error" and "action" ends inspection here whether
                // or not an event is posted, so it never reaches the code/message check. For
                // example, {"error":"closed","action":"Maintain"} posts an event with error
                // "closed", while {"error":"x","action":"login"} posts nothing.
                if (object.has("error") && object.has("action")) {
                    // getAsString throws for a JSON null or object value, which routes to the
                    // catch branch instead of returning.
                    if (object.get("action").getAsString().equalsIgnoreCase("maintain") )  {
                        // 输出错误信息
                        String error = object.get("error").getAsString();
                        RxMainTainErrorEvent event = new RxMainTainErrorEvent();
                        // In this shape the event carries the server's "error" text; in the
                        // code/message shape below it carries "message" instead.
                        event.error = error;
                        RxBus.getInstance().post(event);
                    }
                    return response;
                }
                // The second shape needs all three of "code", "message" and "action"; a body
                // lacking any one of them is returned untouched.
                if (!object.has("code") || !object.has("message") || !object.has("action")) {
                    return response;
                }
                String action = "";
                // Starting from the empty string means a JSON null action fails the "maintain"
                // test below instead of throwing on getAsString.
                if (!object.get("action").isJsonNull()) action = object.get("action").getAsString();
                // Only a code of 0 continues. A code that cannot be read as an int throws into the
                // catch branch.
                if (object.get("code").getAsInt() != 0 || action == null) {
                    return response;
                }
                // The comparison ignores case, so "MAINTAIN" and "maintain" both continue to the
                // posting step.
                if (!action.equalsIgnoreCase("maintain")) {
                    return response;
                }
            }catch (Exception e){
                e.printStackTrace();
                // On any parse or type failure, the stack trace is printed and the caller gets a
                // copy of the response whose body reports no content type and a length of 0 in
                // place of the original body.
                return response.newBuilder().body(new ResponseBody() {
                    @Nullable
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public long contentLength() {
                        return 0;
                    }

                    @Override
                    public BufferedSource source() {
                        return new BufferedSource() {
                            @NonNull
                            @Override
                            public Buffer buffer() {
                                return new Buffer();
                            }

                            @Override
                            public boolean exhausted() throws IOException {
                                return false;
                            }

                            @Override
                            public void require(long byteCount) throws IOException {

                            }

                            @Override
                            public boolean request(long byteCount) throws IOException {
                                return false;
                            }

                            @Override
                            public byte readByte() throws IOException {
                                return 0;
                            }

                            @Override
                            public short readShort() throws IOException {
                                return 0;
                            }

                            @Override
                            public short readShortLe() throws IOException {
                                return 0;
                            }

                            @Override
                            public int readInt() throws IOException {
                                return 0;
                            }

                            @Override
                            public int readIntLe() throws IOException {
                                return 0;
                            }

                            @Override
                            public long readLong() throws IOException {
                                return 0;
                            }

                            @Override
                            public long readLongLe() throws IOException {
                                return 0;
                            }

                            @Override
                            public long readDecimalLong() throws IOException {
                                return 0;
                            }

                            @Override
                            public long readHexadecimalUnsignedLong() throws IOException {
                                return 0;
                            }

                            @Override
                            public void skip(long byteCount) throws IOException {

                            }

                            @NonNull
                            @Override
                            public ByteString readByteString() throws IOException {
                                return null;
                            }

                            @NonNull
                            @Override
                            public ByteString readByteString(long byteCount) throws IOException {
                                return null;
                            }

                            @Override
                            public int select(@NonNull Options options) throws IOException {
                                return 0;
                            }

                            @Override
                            public void readFully(@NonNull Buffer sink, long byteCount) throws IOException {


                            }

                            @Override
                            public long readAll(@NonNull Sink sink) throws IOException {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public String readUtf8() throws IOException {
                                return null;
                            }

                            @NonNull
                            @Override
                            public String readUtf8(long byteCount) throws IOException {
                                return null;
                            }

                            @Nullable
                            @Override
                            public String readUtf8Line() throws IOException {
                                return null;
                            }

                            @NonNull
                            @Override
                            public String readUtf8LineStrict() throws IOException {
                                return null;
                            }

                            @NonNull
                            @Override
                            public String readUtf8LineStrict(long limit) throws IOException {
                                return null;
                            }

                            @Override
                            public int readUtf8CodePoint() throws IOException {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public String readString(@NonNull Charset charset) throws IOException {
                                return null;
                            }

                            @NonNull
                            @Override
                            public String readString(long byteCount, @NonNull Charset charset) throws IOException {
                                return null;
                            }

                            @Override
                            public long indexOf(byte b) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOf(byte b, long fromIndex) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOf(byte b, long fromIndex, long toIndex) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOf(@NonNull ByteString bytes) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOf(@NonNull ByteString bytes, long fromIndex) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOfElement(@NonNull ByteString targetBytes) throws IOException {
                                return 0;
                            }

                            @Override
                            public long indexOfElement(@NonNull ByteString targetBytes, long fromIndex) throws IOException {
                                return 0;
                            }

                            @Override
                            public boolean rangeEquals(long offset, @NonNull ByteString bytes) throws IOException {
                                return false;
                            }

                            @Override
                            public boolean rangeEquals(long offset, @NonNull ByteString bytes, int bytesOffset, int byteCount) throws IOException {
                                return false;
                            }

                            @Override
                            public int read(@NonNull byte[] sink) throws IOException {
                                return 0;
                            }

                            @Override
                            public void readFully(@NonNull byte[] sink) throws IOException {

                            }

                            @Override
                            public int read(@NonNull byte[] sink, int offset, int byteCount) throws IOException {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public byte[] readByteArray() throws IOException {
                                return new byte[0];
                            }

                            @NonNull
                            @Override
                            public byte[] readByteArray(long byteCount) throws IOException {
                                return new byte[0];
                            }

                            @Override
                            public int read(@NonNull ByteBuffer sink) throws IOException {
                                return 0;
                            }

                            @Override
                            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public Timeout timeout() {
                                return null;
                            }

                            @NonNull
                            @Override
                            public Buffer getBuffer() {
                                return new Buffer();
                            }

                            @NonNull
                            @Override
                            public BufferedSource peek() {
                                return null;
                            }

                            @NonNull
                            @Override
                            public InputStream inputStream() {
                                return null;
                            }

                            @Override
                            public void close() throws IOException {

                            }

                            @Override
                            public boolean isOpen() {
                                return false;
                            }
                        };

                    }
                }).build() ;
            }
            // Reached only for a code-0 body whose action is "maintain"; object is always assigned
            // here because every failure path above returns. For example,
            // {"code":0,"message":"Down for upgrade","action":"maintain"} posts an event with
            // error "Down for upgrade". A message that cannot be read as a string is silently
            // skipped, and the original response is still returned.
            try {
                final String message = object.get("message").getAsString();
                // 输出错误信息
                RxMainTainErrorEvent event = new RxMainTainErrorEvent();
                event.error = message;
                RxBus.getInstance().post(event);
            }catch (Exception e){

            }

        }
        // Non-object bodies and posted notices both return the original response, whose body bytes
        // remain unconsumed thanks to the cloned read.
        return response;
    }
}
