/*
 * Abstract RecyclerView adapter for selectable product-note rows. bindItem looks up each row's
 * views, wires its checkbox and passes the note and views to refreshViews, which subclasses
 * implement to fill in the content. Selection is held in each item's isCheck flag in the list the
 * adapter keeps. Single-row toggles are forwarded to OrderShareNoteCheckListener and followed by a
 * RefreshEvent on RxBus, while selectAll and unSelectAll rewrite the flags in bulk and rebind.
 * getSelectItemNum and isAllSelect count those flags directly.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.valrovik.extension.rxbus.RxBus
import com.prirezo.R
import com.prirezo.rxevent.RefreshEvent
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.BaseProductNote

/**
 * 分享笔记ListItem 基本适配器
 *
 */
abstract class AbsOrderShareNoteListAdapter<T : BaseProductNote>(
    context: Context,
    data: MutableList<T>,
    glideRequests: GlideRequests,
    orderShareNoteCheckListener: OrderShareNoteCheckListener<T>
) : CommonRvAdapter<T>(context, data) {


    private val orderShareNoteCheckListener: OrderShareNoteCheckListener<T>
        = orderShareNoteCheckListener

    /**
     * Holds the same list object that was handed to the superclass constructor. The counting and
     * bulk-select methods read and change this list.
     */
    private val data:MutableList<T> = data

    private val glideRequests:GlideRequests = glideRequests


    override fun bindItem(viewHolder: CommonRvViewHolder?, data: T?) {
       viewHolder?.let {
           val checkBox: CheckBox = it.findView(R.id.product_note_pager_item_left_checkbox)
           val imageView: ShapeableImageView = it.findView(R.id.product_note_pager_item_product_civ)
           val llBottom: LinearLayout = it.findView(R.id.product_note_pager_item_bottom_tip_ly)
           val tvHideMsg: TextView = it.findView(R.id.product_note_pager_item_bottom_dgsite_url_tv)
           val tvSpec: TextView = it.findView(R.id.product_note_pager_item_spec_tv)
            val tvTitle: TextView = it.findView(R.id.product_note_pager_item_title_tv)
           val tvTip: TextView = it.findView(R.id.product_note_pager_item_tip_tv)
           val tvPrice: TextView = it.findView(R.id.product_note_pager_item_price_tv)
           val labelsLy: LinearLayout = it.findView(R.id.product_note_pager_item_labels_ly)
           val checkboxlinearlayout: LinearLayout = it.findView(R.id.check_box_linearLayout)

           // Labels are cleared on every bind so a recycled row does not keep the previous note's
           // labels. This runs even when data is null.
           labelsLy.removeAllViews()

           // The recycled box's listener is cleared and isChecked is set before the new listener
           // is attached, so binding does not fire onNoteCheckChanged.
           data?.let {note->
               checkBox.setOnCheckedChangeListener(null)
               checkBox.isChecked = (note.isCheck)
               checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                   onNoteCheckChanged(note, buttonView, isChecked)
               }

               // A tap on the surrounding layout flips the box, so it reaches onNoteCheckChanged
               // through the same listener as a direct tap.
               checkboxlinearlayout.setOnClickListener {
                   toggleCheckBox(checkBox, it)
               }
              // Subclasses get the note together with every looked-up view and decide what each
              // one shows.
              refreshViews(note,checkBox,imageView,llBottom,tvHideMsg,tvSpec,tvTitle,tvTip,tvPrice,labelsLy)


           }
       }
    }

    abstract fun refreshViews(
        data:T,
        checkBox: CheckBox,
        productIv: ImageView,
        bottomLy:LinearLayout,
        dgSiteUrltv:TextView,
        specTv: TextView,
        titleTv: TextView,
        itemTipTv: TextView,
        priceTv: TextView,
        labelsLy:LinearLayout
    )

    /**
     * Compares the code with string resources: a value equal to caps_rmb_2 gives the rmb string,
     * one equal to caps_jp gives jp_m, and any other value is returned unchanged. A null from
     * getStringRes on a matched branch throws through the !! operator.
     */
    protected fun generateUnitByCurrencyType(currencyType: String): String {
        return if (currencyType == getStringRes(R.string.caps_rmb_2)) {
            getStringRes(R.string.rmb)!!
        } else if (currencyType == getStringRes(R.string.caps_jp)) {
            getStringRes(R.string.jp_m)!!
        } else {
            currencyType
        }
    }

    fun getContext(): Context{
        return this.context
    }
    fun getGlideRequests():GlideRequests{
        return this.glideRequests
    }
    fun getOrderShareNoteCheckListener():OrderShareNoteCheckListener<T>{
        return this.orderShareNoteCheckListener
    }

    /**
     * 返回所有选择的数量
     * @return int
     */
    fun getSelectItemNum(): Int {
        // Counts across the whole list, not only the visible rows. An empty list gives 0.
        return data.count {item->
                            item.isCheck
                         }
    }


    /**
     * 是否全选
     * @return boolean
     */
    fun isAllSelect(): Boolean {
        // An empty list gives true, because all() over no elements is true.
        return data.all { item->
                              item.isCheck
            }
    }

    /**
     * 选中全部
     */
     fun selectAll() {
        // Only the flags change here. Rebinding after notifyDataSetChanged fires no listener
        // callbacks.
        data.forEach {item->
            item.isCheck = true
            }
        notifyDataSetChanged()
    }

    /**
     * 取消全部选中
     */
     fun unSelectAll() {
        // As in selectAll, OrderShareNoteCheckListener is not called for the items cleared here.
        data.forEach {item->
            item.isCheck = false
        }
        notifyDataSetChanged()
    }

    fun getData():MutableList<T>{
        return this.data
    }


    /**
     * Every row inflates the same layout without attaching it to parent, since the RecyclerView
     * adds the view itself.
     */
    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(
            R.layout.product_note_pager_list_item,
            parent, false
        )
    }

    /**
     * Receives each single-row toggle: onChecked when the box becomes checked, onUnChecked when it
     * is cleared.
     */
    interface OrderShareNoteCheckListener<T : BaseProductNote> {
        fun onChecked(data: T)
        fun onUnChecked(data: T)
    }

    interface DataChangeNumListener{
        fun change()
    }


    private fun onNoteCheckChanged(data: T, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                // The listener gets the note but no position, so it must identify the item by the
                // note itself.
                orderShareNoteCheckListener.onChecked(data)
            } else {
                orderShareNoteCheckListener.onUnChecked(data)
            }

        // A RefreshEvent is posted on every change.
        RxBus.getInstance().post(RefreshEvent())
    }

    private fun toggleCheckBox(checkBox: CheckBox, view: View) {
        // Only flips the box. The checked-change listener attached in bindItem does the notifying.
        checkBox.isChecked = !checkBox.isChecked
    }

}
