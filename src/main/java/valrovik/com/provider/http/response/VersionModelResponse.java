/*
 * Holds a version-check payload with two parallel field sets: a plain set and a cn-prefixed set.
 * Most getters call UserPreferenceConfig.mainMall() on every call and return the cn value when it
 * is true, so results can change if that preference changes between calls. The Global getters skip
 * this check and always read the plain fields. getInfo also picks among three regional notes
 * through an AreaFunctions dispatch. Setters write only the plain fields, and the cn fields have
 * no setters in this class.
 */
package valrovik.com.provider.http.response;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.repository.AreaFunctions;

public class VersionModelResponse extends HttpBaseResponse {

    /**
     * Regional update notes; getInfo chooses among info, asiaInfo and otherInfo only when
     * mainMall() is false.
     */
    private String info;
    private String asiaInfo;

    private String otherInfo;
    private String versionName;
    private String apkUrl;
    private String apkHash;
    private String auditVer;
    /**
     * Has no cn counterpart, so isHuaweiAudit returns the same value whatever mainMall() says.
     */
    private boolean huaweiAudit;
    private boolean force;
    private List<VersionChannelInfo> channelInfos;
    private String appIconName;
    private int versionCode;
    private int alphaVersionCode;
    /**
     * The cn fields mirror the plain ones and are returned in their place whenever mainMall() is
     * true.
     */
    private String cnVersionName;
    private String cnApkUrl;
    private String cnApkHash;
    private String cnAuditVer;
    private int cnVersionCode;
    private int cnAlphaVersionCode;
    private boolean cnForce;
    private String cnInfo;

    /**
     * 获取内测版本号
     */
    public int getAlphaVersionCode() {
        // Checked on each call rather than cached, so the same instance can report different
        // values if the preference flips.
        if (UserPreferenceConfig.mainMall()) {
            return cnAlphaVersionCode;
        }
        return alphaVersionCode;
    }

    /**
     * 获取安装包HASH
     */
    public String getApkHash() {
        if (UserPreferenceConfig.mainMall()) {
            return cnApkHash;
        }
        return apkHash;
    }

    /**
     * 获取安装包地址
     */
    public String getApkUrl() {
        if (UserPreferenceConfig.mainMall()) {
            return cnApkUrl;
        }
        return apkUrl;
    }

    public String getAppIconName() {
        return appIconName;
    }

    public String getAsiaInfo() {
        return asiaInfo;
    }

    /**
     * 审核版本号
     */
    public String getAuditVer() {
        if (UserPreferenceConfig.mainMall()) {
            return cnAuditVer;
        }
        return auditVer;
    }

    public List<VersionChannelInfo> getChannelInfos() {
        return channelInfos;
    }

    /**
     * Reads the cn field directly, ignoring mainMall(), unlike getAlphaVersionCode.
     */
    public int getCnAlphaVersionCode() {
        return cnAlphaVersionCode;
    }

    /**
     * 获取海外安装包hash
     */
    public String getGlobalApkHash() {
        // The Global getters never consult mainMall(), so they return the plain values even on a
        // main-mall device.
        return apkHash;
    }

    /**
     * 获取海外安装包地址
     */
    public String getGlobalApkUrl() {
        return apkUrl;
    }

    /**
     * 获取海外安装包版本
     */
    public String getGlobalVersionName() {
        return versionName;
    }

    /**
     * 获取本地化更新提示
     */
    public String getInfo() {
        // The mainMall() branch comes first, so cnInfo is returned as is (even if null) and no
        // region dispatch happens.
        if (UserPreferenceConfig.mainMall()) {
            return cnInfo;
        }
        // A holder is needed because lambdas can only capture effectively final locals. It starts
        // as info, so if invoke() runs none of the callbacks, info is what comes back.
        AtomicReference<String> reference = new AtomicReference<>(info);
        // China maps to info, Asia to asiaInfo and anything else to otherInfo. Each callback
        // returns Unit.INSTANCE to satisfy the Kotlin function type.
        AreaFunctions functions = new AreaFunctions.Builder()
                .setChina(() -> {
                    reference.set(info);
                    return Unit.INSTANCE;
                })
                .setAsia(() -> {
                    reference.set(asiaInfo);
                    return Unit.INSTANCE;
                })
                .setElse(() -> {
                    reference.set(otherInfo);
                    return Unit.INSTANCE;
                }).build();
        // Must run after build() and before get(); get() returns whatever the callbacks set by the
        // time invoke() returns.
        functions.invoke();
        return reference.get();
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    /**
     * 获取版本号
     */
    public int getVersionCode() {
        if (UserPreferenceConfig.mainMall()) {
            return cnVersionCode;
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     */
    public String getVersionName() {
        if (UserPreferenceConfig.mainMall()) {
            return cnVersionName;
        }
        return versionName;
    }

    /**
     * 当前版本是否是强更
     */
    public boolean isForce() {
        if (UserPreferenceConfig.mainMall()) {
            return cnForce;
        }
        return force;
    }

    public boolean isHuaweiAudit() {
        return huaweiAudit;
    }

    /**
     * These setters touch only the plain fields: on a mainMall() device, setVersionCode(5)
     * followed by getVersionCode() returns cnVersionCode, not 5.
     */
    public void setAlphaVersionCode(int alphaVersionCode) {
        this.alphaVersionCode = alphaVersionCode;
    }

    public void setApkHash(String apkHash) {
        this.apkHash = apkHash;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppIconName(String appIconName) {
        this.appIconName = appIconName;
    }

    public void setAsiaInfo(String asiaInfo) {
        this.asiaInfo = asiaInfo;
    }

    public void setAuditVer(String auditVer) {
        this.auditVer = auditVer;
    }

    public void setChannelInfos(List<VersionChannelInfo> channelInfos) {
        this.channelInfos = channelInfos;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setHuaweiAudit(boolean huaweiAudit) {
        this.huaweiAudit = huaweiAudit;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
