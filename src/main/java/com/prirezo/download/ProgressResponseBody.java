/*
 * Wraps a ResponseBody so that each read of its content reports the download percent to a
 * ProgressListener, and a formatted speed about every 800 ms. source() lazily builds one buffered
 * ForwardingSource over the wrapped body and caches it, so all reads share one running byte total.
 * lastUpdateTime and lastBytes belong to the body and hold the speed baseline between reads.
 * Length and media type come directly from the wrapped body.
 */
package com.prirezo.download;

import androidx.annotation.NonNull;

import okio.Okio;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.ForwardingSource;

import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
   private ResponseBody body;
   private ProgressListener listener;
   private BufferedSource bufferedSource;

   private long lastUpdateTime = 0;
   private long lastBytes = 0;

   public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
      super();
      this.body = body;
      this.listener = listener;
   }

   public static void main(String[] args) {
      for (int i = 0; i < 10000; i++) {
         System.out.println(formatSpeed(i));
      }
   }

   /**
    * Picks the unit by size, e.g. 1536 gives 1.50 K/s. Values below 1024 print whole B/s, values
    * below 1048576 print K/s, and larger values print M/s, each with two decimals.
    */
   private static String formatSpeed(long bytesTotal) {
      if (bytesTotal < 1024L) {
         return String.format(Locale.ENGLISH, "%d B/s", bytesTotal);
      } else if (bytesTotal < 1048576L) {
         return String.format(Locale.ENGLISH, "%.2f K/s",
               bytesTotal / 1024f);
      } else {
         return String.format(Locale.ENGLISH, "%.2f M/s",
               bytesTotal / 1048576f);
      }
   }

   @Override
   public long contentLength() {
      return body.contentLength();
   }

   @Override
   public MediaType contentType() {
      return body.contentType();
   }

   @Override
   public BufferedSource source() {
      // Cached so that repeated calls return the same source and the byte total does not restart.
      if (bufferedSource == null) {
         bufferedSource = Okio.buffer(source(body.source()));
      }
      return bufferedSource;
   }

   /**
    * Gives an integer percent of the body length, e.g. 512000 of 2048000 bytes gives 25. An
    * unknown length (-1) or a zero length gives 0.
    */
   private int percentOf(long totalRead) {
      long length = body.contentLength();
      return length > 0 ? (int) (totalRead * 100 / length) : 0;
   }

   private Source source(Source source) {
      return new ForwardingSource(source) {
         long totalRead = 0;

         @Override
         public long read(@NonNull Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // End of stream (-1) adds nothing, and below it sends no event.
            totalRead += bytesRead != -1 ? bytesRead : 0;
            String attach = "read: " + percentOf(totalRead);
            if (lastBytes > totalRead) {
               // total went backwards, reset the speed baseline
               lastBytes = 0;
            }
            if (listener != null && bytesRead != -1) {
               long currentTime = System.currentTimeMillis();
               // The first read only sets the time baseline and sends no speed text.
               if (lastUpdateTime == 0) {
                  lastUpdateTime = currentTime;
                  attach = null;
               } else if (currentTime - lastUpdateTime >= 800) {
                  // When at least 800 ms have passed, speed is the bytes read since lastBytes
                  // divided by the elapsed seconds, e.g. 819200 bytes in 1000 ms gives 800.00 K/s.
                  long delta = currentTime - lastUpdateTime;
                  float seconds = delta / 1000f;
                  long currentSpeed = (long) ((totalRead - lastBytes) / seconds);
                  lastUpdateTime = currentTime;
                  attach = formatSpeed(currentSpeed);
                  lastBytes = totalRead;
               } else {
                  attach = null;
               }
               listener.onProgress(percentOf(totalRead), attach);
            }
            return bytesRead;
         }
      };
   }

}
