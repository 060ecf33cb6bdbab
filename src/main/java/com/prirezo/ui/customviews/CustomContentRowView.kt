/*
 * Shows one CarriageCustomContentResponse as a table row with two layouts, a read-only one and an
 * editable one with a content picker, count and price fields. renderData is the entry point: it
 * stores the data and the option list, matches the content against option names to set
 * curSelectionData, refreshes the popup adapter and writes the same text into both layouts. Typed
 * count and price go straight into curData through text watchers, and content changes through the
 * popup selection. applyAfterEditedData, rollbackView and setContentWarning all re-render from
 * curData. The RowListener owner handles deletion and can refuse a picked option.
 */
package com.prirezo.ui.customviews

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.CarriageCustomContentResponse
import valrovik.com.provider.http.response.ContentDTO

/**
 * The lazy view properties are first read inside init, after inflate, so findViewById resolves
 * them against this row's inflated layout.
 */
class CustomContentRowView(context: Context) : LinearLayout(context) {

    private val editShowlistll by lazy { findViewById<LinearLayout>(R.id.content_row_edit_ll) }
    private val editShowlistContentTt by lazy { findViewById<TextView>(R.id.view_custom_content_edit_show_list_content_tv) }
    private val editShowlistContentCL by lazy { findViewById<ConstraintLayout>(R.id.view_custom_content_edit_show_list_content_Cl) }
    private val editShowlistCountEt by lazy { findViewById<EditText>(R.id.view_custom_content_edit_show_list_count_tv) }
    private val editShowlistPriceEt by lazy { findViewById<EditText>(R.id.view_custom_content_edit_show_list_price_tv) }
    private val delete by lazy { findViewById<TextView>(R.id.view_custom_content_edit_show_list_deletTv) }

    private val showlistll by lazy { findViewById<LinearLayout>(R.id.content_row_show_ll) }
    private val showlistContentTt by lazy { findViewById<TextView>(R.id.view_custom_content_edit_show_list_content_tv_show) }
    private val showlistCountEt by lazy { findViewById<EditText>(R.id.view_custom_content_edit_show_list_count_tv_show) }
    private val showlistPriceEt by lazy { findViewById<EditText>(R.id.view_custom_content_edit_show_list_price_tv_show) }

    private val line1 by lazy { findViewById<View>(R.id.line_1) }
    private val line2 by lazy { findViewById<View>(R.id.line_2) }
    private val line3 by lazy { findViewById<View>(R.id.line_3) }
    private val line4 by lazy { findViewById<View>(R.id.line_4) }
    private val line5 by lazy { findViewById<View>(R.id.line_5) }
    private val space1 by lazy { findViewById<Space>(R.id.space_1) }
    private val space2 by lazy { findViewById<Space>(R.id.space_2) }
    /**
     * The watchers and the popup selection change this object's properties in place, so whoever
     * passed it to renderData sees those edits on the same object.
     */
    var curData: CarriageCustomContentResponse? = null
    /**
     * setContentText draws content equal to this value in the warning colour.
     */
    private var contentWarning: String = ""
    var curIsEditEnable = false
    var enableShowBorder = false
    var curSelectionData: ContentDTO? = null
    /**
     * Its name is the placeholder shown for empty content, and applyAfterEditedData compares
     * against it so the placeholder is never stored as content.
     */
    private val tipContent = ContentDTO(
        0, 0, 0, context.getString(R.string.please_chose_custom_content)
    )
    private var selections: MutableList<ContentDTO> = ArrayList()
    /**
     * Built on first use with the list held at that moment; after that, renderData swaps its items
     * through replaceItemList.
     */
    private val contentAdapter by lazy { ContentRvAdapter(context, selections) }
    private var popupWindow: PopupWindow? = null
    var listener: RowListener? = null


    /**
     * Casts the context to Activity and changes the whole window's alpha, so this row must live in
     * an Activity.
     */
    private fun backgroundAlpha(alpha: Float) {
        var window = (context as Activity).window
        if (window != null) {
            var lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = alpha
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Does nothing when no popup exists or it is already closed, which lets renderData call it on
     * every render.
     */
    private fun closePopupWindow() {
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
        }
    }

    init {
        inflate(context, R.layout.custom_content_row_view, this)
        editShowlistContentCL.setOnClickListener { showPopupWindow(it) }
        // Acts only once data is bound, and clears the selection before handing the row to the
        // listener.
        delete.setOnClickListener {
            curData?.let {
                curSelectionData = null
                listener?.delete(it)
            }
        }
        editShowlistCountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text stores null; otherwise the text is parsed, so "12" stores count 12.
            override fun afterTextChanged(s: Editable?) {
                curData?.count = if (s.isNullOrEmpty()) {
                    null
                } else {
                    s.toString().toInt()
                }
            }

        })

        // Mirrors the count watcher for price.
        editShowlistPriceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                curData?.price = if (s.isNullOrEmpty()) {
                    null
                } else {
                    s.toString().toInt()
                }
            }

        })
    }

    fun applyAfterEditedData() {
        // Skipping placeholder text keeps an unpicked row's content unchanged.
        if (editShowlistContentTt.text.toString() != tipContent.name) {
            curData?.content = editShowlistContentTt.text.toString()
        }
        // Like the text watchers, empty count or price text here stores null.
        curData?.count = editShowlistCountEt.text.toString().let { if (it.isEmpty()) null else it.toInt() }
        curData?.price = editShowlistPriceEt.text.toString().let { if (it.isEmpty()) null else it.toInt() }
        curData?.let {
            if(!it.content.isNullOrEmpty()) {
                // No break, so if several options share the name, the last one becomes the
                // selection.
                for (dto in selections) {
                    if (it.content == dto.name) {
                        curSelectionData = dto
                    }
                }
            }
        }
        // Re-rendering rewrites both layouts from curData, so the read-only layout shows the
        // applied values.
        curData?.let {
            renderData(it, selections)
        }
    }

    /**
     * Returns the raw displayed text, which is the placeholder name when no content is set.
     */
    fun getCurViewDisplayContent(): String {
        return editShowlistContentTt.text.toString()
    }

    fun getCurViewDisplayCount(): String {
        return editShowlistCountEt.text.toString()
    }

    fun getCurViewDisplayPrice(): String {
        return editShowlistPriceEt.text.toString()
    }

    /**
     * Shows exactly one of the two layouts; here delete is always visible and all three edit
     * fields follow the flag.
     */
    fun editable(editable: Boolean) {
        curIsEditEnable = editable
        showlistll.visibility = if (editable) GONE else VISIBLE
        editShowlistll.visibility = if (editable) VISIBLE else GONE
        editShowlistContentTt.isEnabled = editable //点击
        delete.visibility = VISIBLE
        editShowlistCountEt.isEnabled = editable
        editShowlistPriceEt.isEnabled = editable
    }


    /**
     * @param editable 可编辑的 showlist(相差 一个价格 编辑框) -- 子表
     * @param countEditable 可编辑的数量
     */
    fun editableOnlyPart(editable: Boolean, countEditable: Boolean) {
        // Unlike editable, this leaves the content text's enabled state alone, always disables
        // price, and hides delete with INVISIBLE so it still takes up space.
        curIsEditEnable = editable

        showlistll.visibility = if (editable) GONE else VISIBLE
        editShowlistll.visibility = if (editable) VISIBLE else GONE

        editShowlistCountEt.isEnabled = countEditable
        editShowlistPriceEt.isEnabled = false

        delete.visibility = INVISIBLE
    }

    fun enableShowBorder(enableShow: Boolean) {
        enableShowBorder = enableShow
        line1.visibility = if (enableShow) VISIBLE else GONE
        line2.visibility = if (enableShow) VISIBLE else GONE
        line3.visibility = if (enableShow) VISIBLE else GONE
        line4.visibility = if (enableShow) VISIBLE else GONE
        line5.visibility = if (enableShow) VISIBLE else GONE
        space1.visibility = if (enableShow) GONE else VISIBLE
        // Copying space1 keeps both spacers in the same state.
        space2.visibility = space1.visibility
    }


    /**
     * Binds each option's name into content_tv; null items are left unbound.
     */
    class ContentRvAdapter(context: Context, datas: List<ContentDTO>) :
        CommonRvAdapter<ContentDTO>(context, datas) {
        override fun createItemView(parent: ViewGroup?): View {
            return LayoutInflater.from(mContext)
                .inflate(R.layout.custom_content_list_item, parent, false)
        }

        override fun bindItem(holder: CommonRvViewHolder?, dto: ContentDTO?) {
            dto?.let {
                holder!!.setText(R.id.content_tv, it.name)
            }
        }
    }

    /**
     * Builds a new popup on every click, as wide as the anchor (0 when the anchor is null) and
     * 250dp tall.
     */
    private fun showPopupWindow(view: View?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_list, null)
        val height = DisPlayUtils.dip2px(250f)

        val width = view?.let {
            view.width
        } ?: 0
        popupWindow = PopupWindow(contentView, width, height)
        popupWindow!!.isTouchable = true
        // Focusable and outside-touchable, so a touch outside the popup closes it.
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        backgroundAlpha(0.6f)
        // Restoring alpha in the dismiss listener undoes the dimming whichever way the popup
        // closes.
        popupWindow!!.setOnDismissListener { backgroundAlpha(1f) }

        /**填充数据列表**/
        val poplist = contentView.findViewById<RecyclerView>(R.id.poplist)
        poplist.layoutManager = LinearLayoutManager(context)
        poplist.adapter = contentAdapter
        // The handler is registered on the shared adapter each time the popup opens.
        contentAdapter.setOnItemClickListener {
            onPopupItemSelected(it)
        }
        // Shown 20px below the anchor's bottom edge.
        popupWindow!!.showAsDropDown(view, 0, 20)
    }

    /**
     * When the listener reports the option as already chosen, the popup just closes and the row
     * keeps its data.
     */
    private fun onPopupItemSelected(dto: ContentDTO) {
        if(listener?.checkHasSelectContent(dto) == true){
            closePopupWindow()
            return
        }
        // id and name are copied into curData before re-rendering, so the new content text shows.
        curData?.id = dto.id
        curData?.content = dto.name
        curData?.let {
            renderData(it, selections)
        }
        curSelectionData = dto
        closePopupWindow()
    }

    /**
     * Closes any open popup first, then keeps the caller's list object as the option list.
     */
    fun renderData(curData: CarriageCustomContentResponse, selections: List<ContentDTO>) {
        closePopupWindow()
        this.curData = curData
        this.selections = selections as MutableList<ContentDTO>
        // Searches only when the current selection's name no longer matches the content; as in
        // applyAfterEditedData, the last matching name wins.
        if (!curData.content.isNullOrEmpty() && (curSelectionData?.name != curData.content)) {
            for (dto in selections) {
                if (curData.content == dto.name) {
                    curSelectionData = dto
                }
            }
        }
        contentAdapter.replaceItemList(this.selections)
        notifyCListDataSetChanged()
        setContentText(curData.content)
        // Both layouts get the same values so switching modes shows no stale text; setText on an
        // edit field fires its watcher, which writes the same parsed value back into curData.
        editShowlistCountEt.setText(curData?.count?.toString() ?: "")
        showlistCountEt.setText(curData?.count?.toString() ?: "")
        editShowlistPriceEt.setText(curData?.price?.toString() ?: "")
        showlistPriceEt.setText(curData?.price?.toString() ?: "")

    }

    /**
     * Re-renders from curData as it stands now; count and price already typed are in curData
     * through the watchers, so they are shown again.
     */
    fun rollbackView() {
        curData?.let {
            renderData(it, selections)
        }
    }

    fun notifyCListDataSetChanged() {
        contentAdapter.notifyDataSetChanged()
    }

    /**设置内容**/
    fun setContentText(text: String) {
        // Empty text shows the placeholder in _b3b3b3, text equal to contentWarning shows in
        // _ff6868, and anything else shows in _666666.
        var displayText = text
        if (text.isEmpty()) {
            editShowlistContentTt.setTextColor(context.resources.getColor(R.color._b3b3b3))
            showlistContentTt.setTextColor(context.resources.getColor(R.color._b3b3b3))
            displayText = tipContent.name
        } else if (text == contentWarning) {
            showlistContentTt.setTextColor(context.resources.getColor(R.color._ff6868))
            editShowlistContentTt.setTextColor(context.resources.getColor(R.color._ff6868))
        } else {
            showlistContentTt.setTextColor(context.resources.getColor(R.color._666666))
            editShowlistContentTt.setTextColor(context.resources.getColor(R.color._666666))
        }
        editShowlistContentTt.text = displayText
        showlistContentTt.text = displayText
    }

    /**
     * Re-renders at once so the new warning colour applies to the current content.
     */
    fun setContentWarning(contentWarning: String) {
        this.contentWarning = contentWarning
        curData?.let {
            renderData(it, selections)
        }
    }

    fun setRowListener(listener: RowListener) {
        this.listener = listener
    }

    /**
     * delete receives the row's data; a true result from checkHasSelectContent makes the popup
     * close without applying the option.
     */
    interface RowListener {
        fun delete(data: CarriageCustomContentResponse)
        fun checkHasSelectContent(data: ContentDTO?): Boolean
    }
}
