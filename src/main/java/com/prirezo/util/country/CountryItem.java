/*
 * Data holder for one country row: display name, dialing code, sort key, id, and a copy of the
 * code with hyphens and whitespace removed.
 */
package com.prirezo.util.country;

import android.graphics.drawable.Drawable;

public class CountryItem {
    public String name; // 名字
    public String code; // 国家号码
    public String sortKey; // 默认排序的key
    public Drawable icon; // 显示的头图片
    public String id;
    public String normalizedCode;

    public CountryItem(String aName, String aCode, String aSortKey, String aId) {
        this.name = aName;
        this.code = aCode;
        this.sortKey = aSortKey;
        this.id = aId;

        // 把空字符和 - 去掉
        if (code != null) {
            // Example: "1-684" becomes "1684"; a null code leaves normalizedCode null.
            this.normalizedCode = code.replaceAll("\\-|\\s", "");
        }
    }
}
