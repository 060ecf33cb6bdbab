package valrovik.com.provider.http.response;

/**
 * 修改所属者的相关信息Resonse
 **/
public class UpdateUserDetailResponse extends HttpBaseResponse {

}
