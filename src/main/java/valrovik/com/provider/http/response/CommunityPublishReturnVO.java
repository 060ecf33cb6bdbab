package valrovik.com.provider.http.response;

/**
 * @Description   用于社区页面返回值
 */
public class CommunityPublishReturnVO extends CommunityInfoDetail{

}
