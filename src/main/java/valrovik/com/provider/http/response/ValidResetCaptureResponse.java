package valrovik.com.provider.http.response;

/**
 * 设置或重置登录密码，需要验证码，该对象用于验证验证码的有效性的Response
 **/
public class ValidResetCaptureResponse extends HttpBaseResponse {

}
