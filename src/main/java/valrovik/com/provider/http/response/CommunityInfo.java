/*
 * Models one community note: its text and HTML body, pictures, tags, analysis, author, the
 * viewer's relation to it, and its publish or hidden state. The fields are filled directly by the
 * parser, with the picture and tag lists read through CustomCollectionTypeAdapterFactory.
 * CommunityInfoDetail and CommunityTopicInfo extend this class, so changes to fields or accessors
 * here reach them too. The accessors only store and return values; nothing keeps the fields
 * consistent with each other.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class CommunityInfo extends HttpBaseResponse {
    /**
     * Starts as "note" on every new instance, so an object built in code, or parsed from a reply
     * without this key, still reports "note". Only a value in the reply or a call to setBelong
     * replaces it.
     */
    private String belong = "note";
    private String      content;               //帖子内容
    private String      contentHtml;           //帖子内容（HTML）
    private String      favId;                 //帖子收藏ID，非收藏用户则为空
    private String      id;                    //帖子ID
    /**
     * Gson maps by field name unless configured otherwise, so the JSON key for this flag is
     * isRecommend, while the accessors are isRecommend() and setRecommend().
     */
    private boolean     isRecommend;
    private NoteAnalysis noteAnalysis;
    /**
     * Read through CustomCollectionTypeAdapterFactory rather than default list handling; the same
     * applies to noteTagList.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NotePicture> notePictureList;
    /**
     * Compared as a raw string; no enum or check here limits it to PUBLISH or REVOKE.
     */
    private String noteStatusType;                     //帖子状态,类型：PUBLISH-显示中、REVOKE-已隐藏
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CommunityTag> noteTagList;      //帖子标签列表
    /**
     * Dates are kept as the strings received, with no parsing or time zone handling here.
     */
    private String              publishDate;           //帖子发布日期
    private String              revokeDate;            //帖子隐藏日期
    private String              revokeMessage;         //帖子隐藏原因
    private String title;
    private UserCommunityVO     user;                  //用户信息
    private UserRelation        userRelationInfo;      //用户操作（是否点赞、是否关注）
    /**
     * Independent of noteStatusType; the code does not tie this flag to a REVOKE status.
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
     * Writes the isRecommend field; the setter name drops the is prefix to match the isRecommend()
     * getter.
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
