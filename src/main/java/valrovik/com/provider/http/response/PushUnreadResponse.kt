package valrovik.com.provider.http.response

/**
 * 推送是否有更新
 */
class PushUnreadResponse(val unreadFlag: Boolean)
