/*
 * Shows a list of custom content rows through ContentEditHelper and lets the user add, remove,
 * edit, cancel, reset and save them. Content arrives through setContentFromCustomDtos or
 * setContentFromContentDtos, which rebuild contentList and, through refreshContent, clone it into
 * backupList before showing it. startEditing clones contentList again into relatedList, which
 * cancelEditing restores and buildRelatedVOs can read; because the snapshots hold clones, edits to
 * contentList rows do not reach them. chinaMode and partEditable decide which edit mode and remark
 * text setEditing applies. needCheckToShow gates an instructions block that appears when the
 * helper's total exceeds INSTRUCTION_THRESHOLD.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.CarriageCustomContent;
import valrovik.com.provider.model.ContentRelatedVO;
import valrovik.com.provider.model.CustomContentDTO;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

import org.jetbrains.annotations.NotNull;

public class CustomContentEditViewNew extends LinearLayout {

    private static final String TAG = "CustomContentEditView";

    /**
     * Total above which the instructions block is shown and confirmation is asked for; both checks
     * use strict greater-than, so a total of exactly 16000 does not count.
     */
    private static final int INSTRUCTION_THRESHOLD = 16000;

    private TextView editButton;
    private TextView resetButton;
    private TextView saveButton;
    private TextView cancelButton;
    private TextView addRowButton;
    private TextView titleTv;
    private LinearLayout contentRootLayout;
    private LinearLayout needToKnowLayout;
    private TextView needToKnowTv;
    private CheckBox needToKnowCheckBox;
    private LinearLayout showListLayout;
    private ConstraintLayout editContainer;
    private TextView instructionsTv;
    private ImageView helpIcon;
    private LinearLayout noBorderLayout;
    private ConstraintLayout borderLayout;

    /**
     * Set only by the deprecated parseCurrentData; it is what the save listener receives and what
     * getmCurrentData returns.
     */
    private CarriageCustomContentResponse currentData;
    private CarriageCustomContent carriageContent;
    private CarriageCustomContentResponse selectedData;
    private CarriageCustomContentSaveListener saveListener;
    ContentEditHelper editorHelper;
    /**
     * Working rows shown and edited by editorHelper; while null, addRow, saveContent and
     * showContent do nothing.
     */
    private List<CarriageCustomContentResponse> contentList;
    /**
     * Clone snapshot taken each time content is loaded; resetContent and restoreBackup copy it
     * back into contentList.
     */
    private List<CarriageCustomContentResponse> backupList;
    /**
     * Clone snapshot taken when editing starts; cancelEditing restores contentList from it, and
     * buildRelatedVOs reads it when isP2Price is true.
     */
    private List<CarriageCustomContentResponse> relatedList;
    private boolean defaultFlag = true;
    /**
     * When true, setEditing keeps both edit controls hidden and the helper read-only whatever is
     * requested, and addRow does not switch into edit mode.
     */
    private boolean chinaMode = false;
    private boolean editing;
    /**
     * Passed with the rows to every editorHelper.setData call; reportMissingContent checks its ids
     * against a server list.
     */
    private List<ContentDTO> contentDtos = new ArrayList<>();
    /**
     * Chooses setPartEditable over setEditable on the helper, and pins the remark text to the
     * oversea string.
     */
    private boolean partEditable = false;
    /**
     * When false, setInstructionRoot hides the instructions block and needsInstructionConfirm
     * returns false.
     */
    private boolean needCheckToShow = false;

    private SwipeBackLayout swipeLayout;

    private ConfirmDialog resetDialog;
    private ConfirmDialog saveDialog;
    private ConfirmDialog errorDialog;

    public CustomContentEditViewNew(Context context) {
        super(context);
        initView();
    }

    public CustomContentEditViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomContentEditViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public CustomContentEditViewNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the child views and wires the buttons; each
     * constructor calls it, so the views bound here are set before any public method runs.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_content_edit_new, this);
        editButton = findViewById(R.id.view_custom_content_edit_tv);
        resetButton = findViewById(R.id.view_custom_content_edit_reset_tv);
        saveButton = findViewById(R.id.view_custom_content_edit_save_tv);
        showListLayout = findViewById(R.id.view_custom_content_edit_show_list_ll);
        titleTv = findViewById(R.id.view_custom_content_edit_title_tv);
        addRowButton = findViewById(R.id.view_custom_content_edit_add_row_tv);
        contentRootLayout = findViewById(R.id.view_custom_content_edit_content_root_ll);
        needToKnowLayout = findViewById(R.id.need_to_know_ly);
        needToKnowCheckBox = findViewById(R.id.need_to_know_checkbox);
        needToKnowTv = findViewById(R.id.need_to_know_textview);
        cancelButton = findViewById(R.id.view_custom_content_edit_cancle_tv);
        editContainer = findViewById(R.id.view_custom_content_edit_cy);
        helpIcon = findViewById(R.id.view_custom_content_help_tip_iv);
        noBorderLayout = findViewById(R.id.grid_title_has_not_bord_cl);
        borderLayout = findViewById(R.id.grid_title_has_bord_cl);
        editorHelper = new ContentEditHelper(showListLayout);
        helpIcon.setOnClickListener(this::openHelpTip);
        editorHelper.setOnContentEditListener(new ContentEditHelper.ContentEditListener() {
            @Override
            public void onRemove(CarriageCustomContentResponse response) {
                // A row is only removed while at least two remain, so the list never drops below
                // one row. Example: with one row, size 1 fails the check, the row stays and the
                // error dialog opens.
                if (contentList != null && contentList.size() >= 2) {
                    contentList.remove(response);
                    // Re-binding the whole list makes the removed row's view disappear.
                    editorHelper.setData(contentList,contentDtos);
                } else {
                    // The dialog is built on first need and reused; the isShowing check keeps
                    // repeated taps from showing it twice.
                    if (errorDialog == null) {
                        errorDialog = new ConfirmDialog.Builder<>()
                                .setContent(getContext().getString(R.string.error_need_custom))
                                .setCancelText(getContext().getString(R.string.cancel))
                                .setConfirmText(getContext().getString(R.string.confirm))
                                .setConfirmCallback(this::dismissErrorDialog)
                                .setCancelCallback(this::dismissErrorDialogIfShowing)
                                .build(getContext());
                    }
                    if (!errorDialog.isShowing()) {
                        errorDialog.show();
                    }
                }
            }

            private void dismissErrorDialog(Object o) {
                errorDialog.dismiss();
            }

            private void dismissErrorDialogIfShowing(Object o) {
                if (errorDialog.isShowing()) {
                    errorDialog.dismiss();
                }
            }
        });
        addRowButton.setOnClickListener(this::addRow);
        editButton.setOnClickListener(this::startEditing);
        resetButton.setOnClickListener(this::resetContent);
        cancelButton.setOnClickListener(this::cancelEditing);
        saveButton.setOnClickListener(this::saveContent);
        initInstructions();
    }

    private void openHelpTip(View view) {
        // startActivity is called on the Activity, so the help page opens only when the context is
        // one.
        if (getContext() instanceof Activity){
            ((Activity) getContext()).startActivity(WebCommonActivity.newIntent(getContext(), Constants.getCustomContentTip()));
        }
    }

    private void addRow(View view) {
        if (this.contentList == null){
            return;
        }
        // A row is refused when the list already holds 60 or more entries.
        if (this.contentList.size() >= 60) {
            MasaToastUtil.showBottomToast(getContext().getResources().getString(R.string.content_limit_60));
        } else {
            // An added row is typed in edit mode (Save writes it), also where "View details" stands
            // in the edit button's place.
            if (!chinaMode && editContainer.getVisibility() != VISIBLE) startEditing(view);
            // A blank row is appended and the whole list re-bound so the editor shows it.
            CarriageCustomContentResponse mNewRow = new CarriageCustomContentResponse("", null, null, 0);
            contentList.add(mNewRow);
            editorHelper.setData(contentList,contentDtos);
        }
    }

    /**
     * Disables the swipe-back gesture while editing, so drags in the editor are not taken as a
     * page swipe. cancelEditing, resetContent and resetEditState turn it back on.
     */
    private void startEditing(View view) {
        editButton.setVisibility(GONE);
        if(swipeLayout!=null){
            swipeLayout.setEnableGesture(false);
        }
        // partEditable chooses which helper mode is turned on; cancelEdit and confirmEdit later
        // end either one.
        if (!this.partEditable) {
            editorHelper.setEditable(true);
        } else {
            editorHelper.setPartEditable(true);
        }
        editContainer.setVisibility(VISIBLE);
        // relatedList is created on first use and refilled with clones each time editing starts,
        // so Cancel returns to the rows as they were at that moment.
        if (relatedList == null) {
            relatedList = new LinkedList<>();
        }
        copyList(relatedList, contentList);
    }

    /**
     * Returns the rows to what was last loaded, not to the state at edit start; before any content
     * is loaded backupList is null and nothing happens. setOnCustomContentDefaultListener can
     * replace this as the reset button's handler.
     */
    public void resetContent(View view) {
        if (backupList != null) {
            restoreBackup();
            if(swipeLayout!=null){
                swipeLayout.setEnableGesture(true);
            }
            // setEditing(false) also re-applies the remark text and, outside chinaMode, redisplays
            // contentList.
            setEditing(false);
        }
    }

    /**
     * Copies the edit-start snapshot back over contentList, then has the helper leave edit mode
     * and shows the edit button again.
     */
    private void cancelEditing(View view) {
        if (contentList != null) {
            copyList(contentList, relatedList);
            editorHelper.setData(contentList,contentDtos);
        }
        editorHelper.cancelEdit();
        editButton.setVisibility(VISIBLE);
        if(swipeLayout!=null){
            swipeLayout.setEnableGesture(true);
        }
        editContainer.setVisibility(GONE);
    }

    private void saveContent(View view) {
        if (contentList != null){
            // An empty message means the rows passed; any other message is shown as a toast and
            // the view stays in edit mode.
            String error = editorHelper.validate();
            if (TextUtils.isEmpty(error)) {
                editorHelper.confirmEdit();
                // With a listener the caller decides when edit mode ends, for example through
                // onResponseReset or resetEditState; without one the view leaves it right away.
                if (saveListener != null) {
                    saveListener.onSave(currentData);
                } else {
                    resetEditState();
                }
                // Recomputed after saving so the instructions block follows the saved total.
                setInstructionRoot(editorHelper.getTotalValue(contentList));
            }else {
                MasaToastUtil.showBottomToast(error);
            }
        }
    }

    /**
     * Re-binds the helper and recomputes the instructions block from the same list, so both
     * reflect the same rows.
     */
    private void showContent(List<CarriageCustomContentResponse> list){
        if (list == null){
            return;
        }
        editorHelper.setData(list,contentDtos);
        setInstructionRoot(editorHelper.getTotalValue(list));
    }

    // The instructions block is only shown when required and the total exceeds the threshold
    private void setInstructionRoot(long totalValue) {
        LinearLayout root = findViewById(R.id.china_user_instructions_root);
        // Example: with needCheckToShow true, a total of 16001 shows the block and 16000 hides it;
        // with it false the block is hidden at any total.
        if (needCheckToShow) {
            if (totalValue > INSTRUCTION_THRESHOLD) {
                root.setVisibility(VISIBLE);
            } else {
                root.setVisibility(GONE);
            }
        } else {
            root.setVisibility(GONE);
        }
    }

    /**
     * Returns Unit.INSTANCE so it fits a Kotlin function type.
     */
    private Unit hideInstructions() {
        findViewById(R.id.china_user_instructions_root).setVisibility(GONE);
        editButton.setVisibility(GONE);
        return Unit.INSTANCE;
    }

    /**
     * Fills the instructions text with the formatted string turned into link text by MasaTextUtil,
     * and makes a tap anywhere on the root row toggle the confirm checkbox that
     * needsInstructionConfirm reads.
     */
    private Unit initInstructions() {
        LinearLayout root = findViewById(R.id.china_user_instructions_root);
        CheckBox confirm = findViewById(R.id.confirm_instruction_cb);
        instructionsTv = findViewById(R.id.instructions_tv);
        // Without this movement method, the clickable spans in the text would not react to taps.
        instructionsTv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence hyperlinkSpannedString = MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), String.format(getContext().getString(R.string.china_user_custom_content_instructions), Constants.getWarningTransferExplain()), false);
        instructionsTv.setText(hyperlinkSpannedString);
        ViewClickUtils.setOnClickListener(root, v -> toggleCheckBox(confirm, v));
        return Unit.INSTANCE;
    }

    private static void toggleCheckBox(CheckBox confirm, View v) {
        confirm.setChecked(!confirm.isChecked());
    }


    public boolean isEditing() {
        return editing;
    }

    public boolean canEdit() {
        // True only when the edit button exists and is not visible (editing is under way or the
        // button was hidden) and isChineseArea returns true; cancelIfEditable depends on it.
        return editButton != null && editButton.getVisibility() != VISIBLE && CountryDataRepository.isChineseArea();
    }

    public void setHelpTipVisible(boolean visible) {
        helpIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Deprecated
    public void onSelectionChanged(CarriageCustomContentResponse response) {
    }

    /**
     * A null list leaves the current rows untouched. Each DTO becomes a row with price and weight
     * narrowed to int by cast.
     */
    public void setContentFromCustomDtos(List<CustomContentDTO> ccd){
        if (ccd == null){
            return;
        }
        if (contentList == null){
            contentList = new LinkedList<>();
        }else {
            contentList.clear();
        }
        for (CustomContentDTO dto : ccd){
            CarriageCustomContentResponse contentResponse = new CarriageCustomContentResponse(dto.getName(),dto.getSum(),(int)dto.getPrice(),(int)dto.getWeight());
            contentList.add(contentResponse);
        }
        refreshContent();
    }

    public void setContentFromContentDtos(List<ContentDTO> ccd){
        if (contentList == null){
            contentList = new LinkedList<>();
        }else {
            contentList.clear();
        }
        for (ContentDTO dto : ccd){
            CarriageCustomContentResponse contentResponse = new CarriageCustomContentResponse(dto);
            contentList.add(contentResponse);
        }
        refreshContent();
    }

    /**
     * Hides the whole view when there are no rows; otherwise each load refreshes backupList, so a
     * later reset returns to this data.
     */
    private void refreshContent() {
        if (contentList == null) {
            setVisibility(GONE);
            return;
        }
        if (backupList == null) {
            backupList = new LinkedList<>();
        }
        copyList(backupList, contentList);
        showContent(contentList);
    }

    public void onResponseReset(CarriageCustomContentResponse response) {
        this.resetEditState();
    }

    public void setEditing(boolean isEditable) {
        this.editing = isEditable;
        // In chinaMode the request only updates the editing flag; controls stay hidden, the helper
        // stays read-only and the rows are not redisplayed here.
        if (chinaMode) {
            editButton.setVisibility(GONE);
            editContainer.setVisibility(GONE);
            editorHelper.setEditable(false);
            updateRemarkText();
        } else {
            // The edit button and the edit container are always shown opposite to each other.
            editButton.setVisibility(isEditable ? GONE : VISIBLE);
            editContainer.setVisibility(isEditable ? VISIBLE : GONE);
            if (!partEditable) {
                editorHelper.setEditable(editing);
            } else {
                editorHelper.setPartEditable(editing);
            }
            updateRemarkText();
            showContent(contentList);
        }

    }

    /**
     * Keeps the given list reference as is and redisplays the rows against it.
     */
    public void setContentDtos(List<ContentDTO> contentDtos){
        this.contentDtos = contentDtos;
        showContent(contentList);
    }

    public void restoreBackup() {
        copyList(contentList,backupList);
        showContent(contentList);
    }

    /**
     * Clears dest and fills it with clones of source's rows, so later edits to one list's rows do
     * not show in the other. A row whose clone throws is logged and left out, so dest can end up
     * shorter than source. dest and source must be different lists, since dest is cleared first.
     */
    private void copyList(@NotNull List<CarriageCustomContentResponse> dest, @NotNull List<CarriageCustomContentResponse> source) {
        dest.clear();
        if (source != null && !source.isEmpty()) {
            for (CarriageCustomContentResponse response : source) {
                try {
                    CarriageCustomContentResponse cpResponse = response.clone();
                    dest.add(cpResponse);
                } catch (CloneNotSupportedException e) {
                    Logger.e("CustomContent", "custom content clone failed");
                }
            }
        }
    }

    public void setChinaAndHide(boolean isChina, boolean shouldHideLayouts) {
        // chinaMode is set before setEditing(false) so that call takes the hidden-controls branch;
        // the border layouts and the helper's hide flag change only when shouldHideLayouts is
        // true.
        this.chinaMode = isChina;
        setEditing(false);
        if (shouldHideLayouts) {
            noBorderLayout.setVisibility(chinaMode ? GONE : VISIBLE);
            borderLayout.setVisibility(chinaMode ? VISIBLE : GONE);
            editorHelper.setEditHide(chinaMode);
        }
    }

    /**
     * Hides the edit button and edit container whether the special button ends up visible or not.
     */
    public void setSpecialButton(boolean visible, String text, OnClickListener listener) {
        TextView specialTv = findViewById(R.id.special_tv);
        specialTv.setText(text);
        specialTv.setVisibility(visible ? VISIBLE : GONE);
        specialTv.setOnClickListener(listener);
        editContainer.setVisibility(GONE);
        editButton.setVisibility(GONE);
    }

    public boolean needsInstructionConfirm() {
        // Example: shown view, check on, box unchecked and total 20000 gives true; ticking the box
        // or a total of 16000 gives false.
        if (getVisibility() == GONE || needCheckToShow == false) {
            return false;
        }
        AtomicBoolean result = new AtomicBoolean(false);
        CheckBox confirmBox = findViewById(R.id.confirm_instruction_cb);
        if(!confirmBox.isChecked()) {
            if (editorHelper.getTotalValue(contentList) > INSTRUCTION_THRESHOLD) {
                result.set(true);
            }
        }
        return result.get();
    }

    @Deprecated
    public void parseCurrentData(String carriageCustomContentResponseJson) {
        Gson gson = new Gson();
        // On a parse failure the error is logged and currentData keeps its previous value.
        try {
            currentData = gson.fromJson(carriageCustomContentResponseJson, CarriageCustomContentResponse.class);
        }catch (Exception e){
            Logger.e("format","exception");
        }
        this.placeholder();
    }

    public void setAddContentVisibility(boolean visibility) {
        addRowButton.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * 设置商品部分内容为错误状态
     * @param errorList 商品名称列表
     */
    public void setErrorContent(List<String> errorList) {
        editorHelper.showErrorContent(errorList,contentList,contentDtos);
    }

    /**
     * Has the same effect as setChinaAndHide with shouldHideLayouts set to true.
     */
    public void setIsEditHide(boolean isEditHide) {
        this.chinaMode = isEditHide;
        setEditing(false);
        noBorderLayout.setVisibility(chinaMode ? GONE : VISIBLE);
        borderLayout.setVisibility(chinaMode ? VISIBLE : GONE);
        editorHelper.setEditHide(chinaMode);
    }

    public void setNeedCheckToShowNeedKnow(boolean needCheckToShowNeedKnow) {
        this.needCheckToShow = needCheckToShowNeedKnow;
        showContent(contentList);
    }

    /**
     * Replaces resetContent as the reset button's handler.
     */
    public void setOnCustomContentDefaultListener(OnClickListener listener) {
        resetButton.setOnClickListener(listener);
    }

    public void setOnCustomContentSaveListener(CarriageCustomContentSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setPartEditable(boolean isPartEditable) {
        this.partEditable = isPartEditable;
    }

    public interface CarriageCustomContentSaveListener {
        /**
         * save the modified content list.
         * @param data currentData response
         */
        void onSave(CarriageCustomContentResponse data);
    }

    /**
     * Optional; when it is not set, entering or leaving edit mode leaves swipe-back untouched.
     */
    public void setSwipe(SwipeBackLayout swipe){
        this.swipeLayout = swipe;
    }

    /**
     * Commits the helper's edits and leaves edit mode without touching contentList or backupList.
     */
    public void resetEditState() {
        editorHelper.confirmEdit();
        editButton.setVisibility(VISIBLE);
        if(swipeLayout!=null){
            swipeLayout.setEnableGesture(true);
        }
        editContainer.setVisibility(GONE);
    }

    public TextView getSpecialBtn() {
        return findViewById(R.id.special_tv);
    }

    /**
     * 控制编辑按钮的可用性以及文字颜色
     */
    public void setEditButtonDisabled(boolean disabled) {
        if (!disabled) {
            editButton.setTextColor(getContext().getResources().getColor(R.color._ff6868));
        } else {
            editButton.setTextColor(getContext().getResources().getColor(R.color._b3b3b3));
        }
        editButton.setEnabled(!disabled);
        editButton.setClickable(!disabled);
    }

    public CarriageCustomContentResponse getmCurrentData() {
        return currentData;
    }

    public void cancelIfEditable() {
        if (canEdit()) {
            // performClick runs cancelEditing as if the cancel button had been tapped.
            cancelButton.performClick();
        }
    }

    /**
     * Indexes responseList by id, then collects the names of contentDtos entries whose id is
     * missing and marks them as errors. Example: contentDtos ids 1, 2, 3 against a response with 1
     * and 3 flags the name of entry 2. Duplicate ids in responseList collapse into one map key,
     * which does not change the membership test.
     */
    public void reportMissingContent(List<ContentDTO> responseList) {
        ArrayList<String> lost = new ArrayList<>();
        Map<Object, ContentDTO> global = new HashMap<>();
        for (ContentDTO dto : responseList) {
            global.put(dto.getId(), dto);
        }
        for (ContentDTO dto : contentDtos) {
            if (!global.containsKey(dto.getId())) {
                lost.add(dto.getName());
            }
        }
        this.setErrorContent(lost);
    }

    @Deprecated
    private void placeholder() {
    }

    /**
     * With isP2Price and a non-null relatedList (set once editing has started), the edit-start
     * snapshot is used; otherwise the current rows are. Returns null, not an empty list, when
     * neither applies, for example with isP2Price false and no rows.
     */
    public List<ContentRelatedVO> buildRelatedVOs(boolean isP2Price) {
        List<ContentRelatedVO> relatedVOS = new ArrayList<>();
        if (isP2Price && relatedList != null) {
            for (CarriageCustomContentResponse response : relatedList) {
                relatedVOS.add(new ContentRelatedVO(response.getId(), response.getPrice(), response.getCount()));
            }
        } else if (contentList != null && !contentList.isEmpty()) {
            for (CarriageCustomContentResponse response : contentList) {
                relatedVOS.add(new ContentRelatedVO(response.getId(), response.getPrice(), response.getCount()));
            }
        } else {
            return null;
        }
        return relatedVOS;
    }

    /**
     * Picks the remark string, then turns the text between its first '(' and first ')' into a blue
     * link to the example page.
     */
    public void updateRemarkText() {
        TextView remark = findViewById(R.id.view_custom_content_edit_remark_tv);
        LinearLayout introduction = findViewById(R.id.introduction_ly);
        // AtomicInteger serves as a holder the lambdas can write to, since they cannot reassign a
        // local; its starting oversea string stays when chinaMode is set outside the China branch.
        AtomicInteger remarkId = new AtomicInteger(R.string.custom_content_remark_oversea);
        if (partEditable) {
            remarkId.set(R.string.custom_content_remark_oversea);
        } else {
            new AreaFunctions.Builder().setChina(() -> {
                if (!chinaMode) {
                    remarkId.set(R.string.custom_content_remark);
                } else {
                    remarkId.set(R.string.custom_content_remark_china_selfmall);
                }
                return Unit.INSTANCE;
            }).setAsia(() -> {
                if (!chinaMode) {
                    remarkId.set(R.string.custom_content_remark_oversea);
                }
                return Unit.INSTANCE;
            }).setElse(() -> {
                if (!chinaMode) {
                    remarkId.set(R.string.custom_content_remark_oversea);
                }
                return Unit.INSTANCE;
            }).build().invoke();
        }
        String text = getContext().getString(remarkId.get());
        int start = text.indexOf("(");
        int end = text.indexOf(")");
        SpannableString spannableString = new SpannableString(
                text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(WebCommonActivity.newIntent(getContext(), Constants.getExample()));
            }
        };
        // start+1 and end leave the brackets out. Example: in "See (example)", '(' is at 4 and ')'
        // at 12, so the span covers indices 5 to 11.
        spannableString.setSpan(clickableSpan, start+1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue)), start+1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        remark.setMovementMethod(LinkMovementMethod.getInstance());
        remark.setText(spannableString);
    }

    @Deprecated
    public String getCurrentDataText(boolean isP2Price) {
        // Falls back to currentData whenever selectedData is null, and returns null when both are
        // null.
        if (isP2Price && selectedData != null) {
            return selectedData.toString();
        } else {
            return currentData != null ? currentData.toString() : null;
        }
    }
}
