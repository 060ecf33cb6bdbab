/*
 * Maps each user area to a server area id, the time zone text shown with times in that area, and a
 * default language type; findAreaByCode turns a server id back into an area.
 */
package com.wangjie.androidbucket.language;

/**
 * 用户所属地区: code 是服务端的地区id; timezone 是该地区显示时间时附带的时区说明.
 */
public enum Area {

    /** 中国大陆 */
    CN(1, "UTC+8", LanguageType.ZHCN),
    /** 亚洲其他地区 */
    ASIA(2, "UTC+9", LanguageType.ZHTW),
    /** 港澳台 */
    GAT(3, "UTC+8", LanguageType.ZHTW);

    private final int code;
    private final String timezone;
    private final LanguageType languageType;

    Area(int code, String timezone, LanguageType languageType) {
        this.code = code;
        this.timezone = timezone;
        this.languageType = languageType;
    }

    public int getCode() {
        return code;
    }

    public String getTimezone() {
        return timezone;
    }

    public LanguageType getLanguageType() {
        return languageType;
    }

    /**
     * @throws IllegalArgumentException when no area has the code
     */
    public static Area findAreaByCode(int code) {
        // Linear search over the three constants, whose codes 1 to 3 are distinct: 3 returns GAT,
        // while 0 or 4 throws.
        for (Area area : values()) {
            if (area.code == code) {
                return area;
            }
        }
        throw new IllegalArgumentException("unknown area code " + code);
    }
}
