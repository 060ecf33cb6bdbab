package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valrovik.extension.glide.AppGlide;
import com.valrovik.extension.glide.DrawableGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.community.CommunityDetailActivity;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ImageUrlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommentInform;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NoteCommentUser;
import valrovik.com.provider.http.response.ThumbUpInform;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

import io.reactivex.functions.Consumer;

public class MsgRemindMeActivity extends SwipeBackBaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar                   toolbar;
    @BindView(R.id.list)
    RecyclerView              list;
    @BindView(R.id.refresh)
    SmartRefreshLayout        refreshLayout;
    @BindView(R.id.empty)
    EmptyView                 emptyView;
    private       boolean     hasMore      = true;
    private       int         page         = 0;
    private final       int         pageSize     = 15;
    private       boolean     praiseMode;
    private       boolean     meMode;
    /**
     * The header and nick name carry their user under the R.id.avatar_tag key, while root_note
     * uses its plain tag. A null tag does nothing.
     */
    private final View.OnClickListener itemClickListener =  v->{
        switch (v.getId()) {
            case R.id.header:
            case R.id.nick_name:
                UserCommunityVO tag = (UserCommunityVO) v.getTag(R.id.avatar_tag);
                if (tag == null) {
                    return;
                }
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("user", tag);
                startActivity(intent);
                break;
            case R.id.root_note:
                CommunityInfo note = (CommunityInfo) v.getTag();
                if (note == null) {
                    return;
                }
                intent = new Intent(getContext(), CommunityDetailActivity.class);
                intent.putExtra("note", note);
                startActivity(intent);
                break;
            default:
                break;
        }
    };

    public static Intent newIntent(Context context, boolean praise) {
        Intent intent = new Intent(context, MsgRemindMeActivity.class);
        intent.putExtra("praise", praise);
        return intent;
    }

    private final String            tag        = getClass().getName();
    private       Api               api;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * This screen has no presenter and calls Api directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_msg_remind);

        initView();
        initData();
    }

    private void initView() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        list.setHasFixedSize(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
        // A refresh starts again at page 0 and clears the end-of-list state.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            hasMore = true;
            loadData();
        });
    }

    private void initData() {
        // newIntent sets only "praise", so "me" is false unless the caller adds it.
        praiseMode = getIntent().getBooleanExtra("praise", false);
        meMode = getIntent().getBooleanExtra("me", false);
        refreshLayout.autoRefresh();
        setTitle(praiseMode ? getString(meMode ? R.string.praise_me : R.string.who_praise_me_in_one_month) : getString(R.string.comments_and_at));
        // The unread state is cleared only outside meMode, through a separate client whose list
        // converter uses String.
        if (!meMode) {
            RetrofitWrapper communityRepo = new RetrofitWrapper.Builder()
                    .baseUrl(Constants.COMMUNITY_URL)
                    .convertFactory(CommonListConverterFactory.create(String.class))
                    .build();
            Api unreadApi = communityRepo.getApi();
            //清除未读状态
            disposables.add((praiseMode ? unreadApi.updateUnReadThumbUp() : unreadApi.updateUnReadComment())
                    .subscribe((Consumer<CommonListResponse>) response -> Logger.e(tag, "clear unread success"),
                            (Consumer<Throwable>) e -> Logger.e(tag, e != null ? e.getMessage() : "clear unread error")));
        }
    }

    /**
     * Loads page number page. page goes up only after a successful response, so a failed request
     * leaves it on the same page for the next attempt.
     */
    private void loadData() {
        if (refreshLayout == null) return;
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        if (api == null) {
            RetrofitWrapper communityRepo = new RetrofitWrapper.Builder()
                    .baseUrl(Constants.COMMUNITY_URL)
                    .build();
            api = communityRepo.getApi();
        }
        // Praise mode asks for newest first by createTime. meMode chooses the praises-of-me
        // endpoint.
        disposables.add((praiseMode ? (!meMode ? api.getPraises(this.page, this.pageSize, "createTime,desc") : api.getMePraises(this.page, this.pageSize, "createTime,desc")) : api.getComments(page, pageSize))
                .subscribe((Consumer<MultiPagerModel>) multiPagerModel -> {
                            if (multiPagerModel.isSuccess()) {
                                // hasMore comes from the server's last-page flag. Once it is
                                // false, later calls stop before making any request.
                                this.hasMore = !multiPagerModel.isLast();
                                showData(multiPagerModel.getContent(), page != 0);
                                page++;
                            }
                        },
                        (Consumer<Throwable>) e -> Logger.e(tag, "" + e.getMessage())
                ));
    }

    /**
     * Renders one page of results; pull is true for every page after the first, so later pages are
     * appended while page 0 replaces the list.
     */
    private void showData(final List<? extends HttpBaseResponse> data, boolean pull) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (list == null || data == null) {
            return;
        }
        // Only an empty first page shows the empty view; an empty later page leaves the rows
        // already shown.
        if (!pull && data.size() == 0) {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            list.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The adapter is built once, from the first page with data, and its row type follows
        // praiseMode, which is read only once in initData.
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        if (adapter == null) {
            list.setAdapter(praiseMode ? new MessageAdapter<ThumbUpInform>(this, (List) data) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, ThumbUpInform item) {
                    // In meMode the row has no avatar or name. The note author's name becomes a
                    // link, and its tag is the author.
                    if (!meMode) {
                        holder.loadImage(R.id.header, item.getUser() != null ? item.getUser().getAvatarUri() : "");
                        holder.setText(R.id.nick_name, item.getUser() != null ? item.getUser().getName() : "");
                        holder.getView(R.id.nick_name).setTag(R.id.avatar_tag, item.getUser());
                        holder.getView(R.id.header).setTag(R.id.avatar_tag, item.getUser());
                        holder.getView(R.id.nick_name).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                        holder.getView(R.id.header).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                        holder.setText(R.id.content_msg, getStringRes(R.string.praise_my_note));
                    } else {
                        holder.setVisibility(R.id.nick_name, View.GONE);
                        holder.setVisibility(R.id.header, View.GONE);
                        UserCommunityVO user = item.getNote() != null ? item.getNote().getUser() : null;
                        if (user != null) {
                            holder.getView(R.id.content_msg).setTag(user);
                            ((TextView) holder.getView(R.id.content_msg)).setMovementMethod(LinkMovementMethod.getInstance());
                            holder.setText(R.id.content_msg, buildLinkText(getResources().getColor(R.color.colorPrimary), String.format(getStringRes(R.string.share_like_note), TextUtils.htmlEncode(String.valueOf(user.getName()))), false));
                        }
                    }
                    // createTime must be a numeric string. Otherwise parseLong throws while
                    // binding.
                    holder.setText(R.id.date, ABTimeUtil.communityCommentTimes(Long.parseLong(item.getCreateTime())));

                    holder.getView(R.id.root_note).setTag(item.getNote());
                    // A note whose status type is "2000" shows revoke_flag and is not clickable.
                    // Both branches set every view because row views are reused.
                    if (item.getNote() != null && TextUtils.equals("2000", item.getNote().getNoteStatusType())) {
                        holder.getView(R.id.root_note).setOnClickListener(null);
                        holder.getView(R.id.revoke_flag).setVisibility(View.VISIBLE);
                        holder.getView(R.id.banner).setVisibility(View.GONE);
                        holder.getView(R.id.content_note).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.revoke_flag).setVisibility(View.GONE);
                        holder.getView(R.id.banner).setVisibility(View.VISIBLE);
                        holder.getView(R.id.content_note).setVisibility(View.VISIBLE);
                        loadNoteCover(item.getNote(), holder.getView(R.id.banner));
                        holder.setText(R.id.content_note, item.getNote() != null ? item.getNote().getTitle() : null);
                        holder.getView(R.id.revoke_flag).setVisibility(View.GONE);
                        holder.getView(R.id.root_note).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                    }
                }
            } : new MessageAdapter<CommentInform>(this, (List) data) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, CommentInform item) {
                    NoteComment noteComment = item.getNoteComment();
                    holder.loadImage(R.id.header, noteComment != null && noteComment.getCommentUser() != null ? noteComment.getCommentUser().getAvatarUri() : "");
                    holder.setText(R.id.nick_name, noteComment != null && noteComment.getCommentUser() != null ? noteComment.getCommentUser().getName() : "");
                    holder.setText(R.id.content_msg, item.getNoteComment() != null ? parseCommentContent(item.getNoteComment().getContent(), holder.getView(R.id.content_msg)) : "");
                    ((TextView) holder.getView(R.id.content_msg)).setMovementMethod(LinkMovementMethod.getInstance());
                    holder.setText(R.id.date, item.getNoteComment() != null ? ABTimeUtil.communityCommentTimes(Long.parseLong(item.getNoteComment().getCreateTime())) : "");
                    holder.getView(R.id.nick_name).setTag(R.id.avatar_tag, noteComment != null ? noteComment.getCommentUser() : null);
                    holder.getView(R.id.header).setTag(R.id.avatar_tag, noteComment != null ? noteComment.getCommentUser() : null);
                    holder.getView(R.id.root_note).setTag(item.getNoteComment() != null && item.getNoteComment().getNote() != null ? item.getNoteComment().getNote() : null);
                    holder.getView(R.id.nick_name).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                    holder.getView(R.id.header).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                    if (item.getNoteComment() != null && item.getNoteComment().getNote() != null && TextUtils.equals("2000", item.getNoteComment().getNote().getNoteStatusType())) {
                        holder.getView(R.id.root_note).setOnClickListener(null);
                        holder.getView(R.id.revoke_flag).setVisibility(View.VISIBLE);
                        holder.getView(R.id.banner).setVisibility(View.GONE);
                        holder.getView(R.id.content_note).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.revoke_flag).setVisibility(View.GONE);
                        holder.getView(R.id.banner).setVisibility(View.VISIBLE);
                        holder.getView(R.id.content_note).setVisibility(View.VISIBLE);
                        loadNoteCover(item.getNoteComment() == null ? null : item.getNoteComment().getNote(), holder.getView(R.id.banner));
                        holder.setText(R.id.content_note, item.getNoteComment() != null && item.getNoteComment().getNote() != null ? item.getNoteComment().getNote().getTitle() : null);
                        holder.getView(R.id.root_note).setOnClickListener(MsgRemindMeActivity.this.itemClickListener);
                    }
                }
            });
        } else {
            adapter.updateData(data, pull);
        }
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(0, true, !this.hasMore);
    }

    private void loadNoteCover(CommunityInfo note, ImageView imageView) {
        // Uses the first picture of the note with a size suffix added. With no picture the URL is
        // empty.
        String url = note != null && note.getNotePictureList() != null && note.getNotePictureList().size() != 0 ? ImageUrlUtil.appendSuffix(note.getNotePictureList().get(0).getPictureUrl(), "!mw400") : "";
        DrawableGlide builder = AppGlide.createGlide(this, url).override(DisPlayUtils.dip2px(80), DisPlayUtils.dip2px(80)).dontAnimate().dontTransform();
        // GIF URLs use the source cache strategy and all other images use the disk cache strategy.
        if (url.contains(".gif")) {
            builder.sourceCacheStrategy();
        } else {
            builder.diskCacheStrategy();
        }
        builder.into(imageView);
    }

    public CharSequence parseCommentContent(String content, View view) {
        // The lazy .*? stops at the first closing brace, so an object with nested braces does not
        // parse as a whole.
        Pattern pattern = Pattern.compile("\\{.*?\\}");
        Matcher matcher = pattern.matcher(content);
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer(getString(R.string.judge));
        @SuppressWarnings("unchecked")
        Map<String, NoteCommentUser> userIdName = (Map<String, NoteCommentUser>) view.getTag();
        if (userIdName == null) {
            userIdName = new HashMap<>();
            view.setTag(userIdName);
        }
        userIdName.clear();
        //把内容中的@用户JSON替换成链接
        while (matcher.find()) {
            // When an object does not parse, no replacement is made and its text stays in the
            // output as written.
            try {
                NoteCommentUser commentUser = gson.fromJson(matcher.group(), NoteCommentUser.class);
                // Name and id are HTML-encoded because the result is passed through Html.fromHtml.
                String link = String.format("<a href='%s'>@%s </a>", TextUtils.htmlEncode(String.valueOf(commentUser.getSecretId())), TextUtils.htmlEncode(String.valueOf(commentUser.getName())));
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(link));
                userIdName.put(commentUser.getSecretId(), commentUser);
            } catch (Exception e) {
            }
        }
        if (buffer.length() != 0) {
            try {
                matcher.appendTail(buffer);
            } catch (Exception e) {
            }
        }
        return buffer.length() == 0 ? getString(R.string.judge) + content : buildLinkText(getResources().getColor(R.color.colorPrimary), String.valueOf(buffer), false);


    }

    /**
     * Swaps every URLSpan for one whose click target depends on the clicked view's tag: a
     * UserCommunityVO opens that user, a Map opens the user whose secret id is the href, and
     * anything else opens the href in a web page.
     */
    public CharSequence buildLinkText(int color, String content, boolean under) {
        CharSequence html = Html.fromHtml(content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
        int length = html.length();
        URLSpan[] spans = spannableStringBuilder.getSpans(0, length, URLSpan.class);
        for (URLSpan item : spans) {
            int start = spannableStringBuilder.getSpanStart(item);//得到这个标记的开始索引
            int end = spannableStringBuilder.getSpanEnd(item);//得到结束索引
            int flags = spannableStringBuilder.getSpanFlags(item);//得到这个标记的标记
            spannableStringBuilder.removeSpan(item);//移除系统自带标记
            URLSpan myUrlSpan = new URLSpan(item.getURL()) {
                @Override
                public void onClick(View widget) {

                    if (widget.getTag() instanceof UserCommunityVO) {
                        UserCommunityVO entity = (UserCommunityVO) widget.getTag();
                        if (entity == null) return;
                        Intent intent = new Intent(MsgRemindMeActivity.this, UserInfoActivity.class);
                        intent.putExtra("user", entity);
                        startActivity(intent);
                    } else if (widget.getTag() instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, NoteCommentUser> userIdName = (Map<String, NoteCommentUser>) widget.getTag();
                        String userId = getURL();
                        if (userIdName == null || TextUtils.isEmpty(userId)) return;
                        Intent intent = new Intent(MsgRemindMeActivity.this, UserInfoActivity.class);
                        intent.putExtra("comment", (Serializable) userIdName.get(userId));
                        startActivity(intent);
                    } else {
                        Intent intent = WebCommonActivity.newIntent(MsgRemindMeActivity.this, getURL());
                        startActivity(intent);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(under);
                }
            };

            // The new spans keep the start, end and flags of the span they replace.
            spannableStringBuilder.setSpan(myUrlSpan, start, end, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }
        return spannableStringBuilder;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (meMode) {
            getMenuInflater().inflate(R.menu.menu_lottery, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In meMode every selected menu item opens the lottery screen.
        if(meMode){
            Logger.e(tag,getString(R.string.get_lottery));
            startActivity(new Intent(this, LotteryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    static class MessageAdapter<T> extends CommonRvAdapter<T> {

        MessageAdapter(Context context, @NonNull List<T> data) {
            super(context, data);
        }

        /**
         * pull appends the rows and notifies only the inserted range, so the rows already shown
         * stay in place. Otherwise all items are replaced.
         */
        void updateData(List<T> data, boolean pull) {
            if (pull) {
                int start = items.size();
                items.addAll(data);
                notifyItemRangeInserted(start, data.size());
            } else {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_msg_news, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, T item) {

        }
    }

}
