/*
 * Carries a community note together with favId, using the same fields as CommunityInfo but as a
 * separate subclass of HttpBaseResponse. Because it does not extend CommunityInfo, an instance
 * cannot be passed where a CommunityInfo is expected, and a change to one class's fields is not
 * mirrored in the other. The parser fills the fields directly, the picture and tag lists through
 * CustomCollectionTypeAdapterFactory, and the accessors only store and return values.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * 带有收藏状态参数的返回实体
 */
public class CommunityInfoWithCollect extends HttpBaseResponse {
    /**
     * Every new instance starts with "note". Only a reply value or setBelong changes it, so code
     * that checks this field sees "note" by default.
     */
    private String belong = "note";
    private String content;                //帖子内容
    private String              contentHtml;           //帖子内容（HTML）
    /**
     * A reply without this key leaves it null, which callers must handle alongside the empty value
     * noted beside it.
     */
    private String              favId;                 //帖子收藏ID，非收藏用户则为空
    private String              id;                    //帖子ID
    /**
     * The JSON key is isRecommend under Gson's default field naming, while the setter is
     * setRecommend.
     */
    private boolean             isRecommend;
    private NoteAnalysis noteAnalysis;
    /**
     * Read through CustomCollectionTypeAdapterFactory, as is noteTagList below.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NotePicture>   notePictureList;
    /**
     * Only a string; nothing here rejects values other than PUBLISH or REVOKE.
     */
    private String              noteStatusType;        //帖子状态,类型：PUBLISH-显示中、REVOKE-已隐藏
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CommunityTag> noteTagList;    //帖子标签列表
    /**
     * publishDate and revokeDate stay in whatever string format the reply uses; no parsing happens
     * here.
     */
    private String              publishDate;           //帖子发布日期
    private String              revokeDate;            //帖子隐藏日期
    private String              revokeMessage;         //帖子隐藏原因
    private String title;
    /**
     * user and userRelationInfo are stored by reference from the reply or the setter, with no copy
     * made.
     */
    private UserCommunityVO user;                        //用户信息
    private UserRelation userRelationInfo;    //用户操作（是否点赞、是否关注）
    /**
     * Set independently of noteStatusType and revokeMessage; no code here keeps them in step.
     */
    private boolean             userSelfRevoke;        //是否是用户自己点击隐藏的

    public String getBelong() {
        return belong;
    }

    public String getContent() {
        return content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getFavId() {
        return favId;
    }

    public String getId() {
        return id;
    }

    public NoteAnalysis getNoteAnalysis() {
        return noteAnalysis;
    }

    public List<NotePicture> getNotePictureList() {
        return notePictureList;
    }

    public String getNoteStatusType() {
        return noteStatusType;
    }

    public List<CommunityTag> getNoteTagList() {
        return noteTagList;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRevokeDate() {
        return revokeDate;
    }

    public String getRevokeMessage() {
        return revokeMessage;
    }

    public String getTitle() {
        return title;
    }

    public UserCommunityVO getUser() {
        return user;
    }

    public UserRelation getUserRelationInfo() {
        return userRelationInfo;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isUserSelfRevoke() {
        return userSelfRevoke;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoteAnalysis(NoteAnalysis noteAnalysis) {
        this.noteAnalysis = noteAnalysis;
    }

    public void setNotePictureList(List<NotePicture> notePictureList) {
        this.notePictureList = notePictureList;
    }

    public void setNoteStatusType(String noteStatusType) {
        this.noteStatusType = noteStatusType;
    }

    public void setNoteTagList(List<CommunityTag> noteTagList) {
        this.noteTagList = noteTagList;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Assigns the isRecommend field without this., which works because the parameter is named
     * recommend.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setRevokeDate(String revokeDate) {
        this.revokeDate = revokeDate;
    }

    public void setRevokeMessage(String revokeMessage) {
        this.revokeMessage = revokeMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(UserCommunityVO user) {
        this.user = user;
    }

    public void setUserRelationInfo(UserRelation userRelationInfo) {
        this.userRelationInfo = userRelationInfo;
    }

    public void setUserSelfRevoke(boolean userSelfRevoke) {
        this.userSelfRevoke = userSelfRevoke;
    }
}
