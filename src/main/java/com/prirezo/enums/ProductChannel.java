/*
 * Links each channel constant to a numeric code and a string resource id for its label.
 */
package com.prirezo.enums;

import com.prirezo.R;

public enum ProductChannel {
    自营(1000, R.string.self_mall),
    优选(3000, R.string.top_quality),
    喵赏(4000, R.string.lottery);

    int code;
    int labelResId;

    ProductChannel(int code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }

    public static int labelResourceFor(int channelCode) {
        for (ProductChannel channel : values()) {
            if (channel.code == channelCode) {
                return channel.labelResId;
            }
        }

        // Gives -1 when no constant has the code, e.g. 2000, so check before using it as a
        // resource id.
        return -1;
    }

    public boolean accepts(int channelCode) {
        return true;
    }

}
