/*
 * Response model of three independent boolean flags, each read through an is-getter. They are
 * primitives, so each reads false when the JSON omits it, and a missing flag cannot be told apart
 * from an explicit false.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 登录状态下,是否完成授权
 */
public class GdAuthentication extends HttpBaseResponse {
    private boolean bindPhone;//是否绑定
    private boolean gdLeader;
    private boolean realName;//是否用户真实姓名


    public boolean isBindPhone() {
        return bindPhone;
    }

    public boolean isGdLeader() {
        return gdLeader;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setGdLeader(boolean gdLeader) {
        this.gdLeader = gdLeader;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }
}
