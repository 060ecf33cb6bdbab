package valrovik.com.provider.constants

/**
 * 接口返回JSON中可能需要的字段
 */
const val NOTE = "note" //提示消息
