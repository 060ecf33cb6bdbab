/*
 * Serializable holder of a channel string and two flags, one for hiding the update dialog and one
 * marking audit builds.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * 渠道信息
 */
public class VersionChannelInfo implements Serializable {

  //渠道号
  private String channel;
  // 是否需要隐藏更新dialog，用来区分窗口是否显示
  private boolean hideDialog = false;

  //是否为审核版本
  private Boolean isAudit = false;

  /**
   * The field is a Boolean wrapper starting at false; setAudit(null) stores null, and this getter
   * then returns it.
   */
  public Boolean getAudit() {
    return isAudit;
  }

  public String getChannel() {
    return channel;
  }

  public boolean isHideDialog() {
    return hideDialog;
  }

  public void setAudit(Boolean audit) {
    isAudit = audit;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setHideDialog(boolean hideDialog) {
    this.hideDialog = hideDialog;
  }
}
