/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code. HTML is rendered with
 * android.text.Html; images show the placeholder drawable; links go to the click listener.
 */
package com.zzhoujay.richtext;

public class RichText {
    private RichText() {
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
