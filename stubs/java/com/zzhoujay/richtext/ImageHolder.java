/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code. HTML is rendered with
 * android.text.Html; images show the placeholder drawable; links go to the click listener.
 */
package com.zzhoujay.richtext;

/** One image of the rich text: its source and its place among the images. */
public class ImageHolder {
    private final String source;
    private final int position;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
