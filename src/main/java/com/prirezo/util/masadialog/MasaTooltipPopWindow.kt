/*
 * Builds bubble-style popups that attach to an anchor view, using the XPopup library. There are
 * three content views: a text tip, a copy button and a menu list. Each is made through its own
 * nested Builder, which copies its fields into the view. The companion functions then wrap a
 * content view in an XPopup builder anchored at a target view, with no dimmed background. Each
 * view styles its bubble and fills its layout in beforeShow, so the Builder values must be set
 * before the popup is shown.
 */
package com.prirezo.util.masadialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.prirezo.R
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.upload.ColorResolver

class MasaTooltipPopWindow {

    companion object {
        @JvmStatic
        fun getAttachWindow(
            context: Context,
            targetView: View,
            contentView: BasePopupView,
            offsetX: Float = -10f
        ): BasePopupView? {
            // The popup is anchored at targetView with no dimming. isClickThrough lets outside
            // touches reach the views beneath it. autoDismiss closes it on an outside tap, and
            // isDestroyOnDismiss tears the popup down once it is dismissed.
            return XPopup.Builder(context)
                .atView(targetView)
                .hasShadowBg(false)
                .isClickThrough(true)
                .autoDismiss(true)
                .offsetY(DensityUtils.dp2px(offsetX))
                .isDestroyOnDismiss(true)
                .asCustom(contentView)
        }

        fun getAttachCopyWindow(
            context: Context,
            targetView: View,
            contentView: BasePopupView
        ): BasePopupView? {
            // Unlike getAttachWindow, this always places the popup above the target and adds
            // touch-through. It applies no vertical offset and does not set destroy-on-dismiss.
            return XPopup.Builder(context)
                .atView(targetView)
                .hasShadowBg(false)
                .isClickThrough(true)
                .autoDismiss(true)
                .isTouchThrough(true)
                .popupPosition(PopupPosition.Top)
                .asCustom(contentView)
        }
    }

    /**
     * The constructor is private, so instances come only from Builder.build, which sets the texts
     * before beforeShow reads them.
     */
    class CustomBubblePopView private constructor(context: Context) : BubbleAttachPopupView(context) {
        private var contentText: String = ""
        private var tipText: String = ""
        override fun getImplLayoutId() = R.layout.dg_product_list_pop_tip

        /**
         * Bubble styling and text binding happen here on each show. Tapping the tip text closes
         * the popup.
         */
        override fun beforeShow() {
            super.beforeShow()
            setBubbleBgColor(Color.WHITE)
            setBubbleShadowColor(Color.GRAY)
            setBubbleRadius(XPopupUtils.dp2px(context, 8f))
            setArrowWidth(XPopupUtils.dp2px(context, 5f))
            setArrowRadius(XPopupUtils.dp2px(context, 1f))
            setArrowHeight(XPopupUtils.dp2px(context, 3f))
            val contentTextTv = findViewById<TextView>(R.id.content_text_tv)
            val nextTipTv = findViewById<TextView>(R.id.next_tip_tv)
            contentTextTv.text = contentText
            nextTipTv.text = tipText
            nextTipTv.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Fields left untouched keep their empty-string defaults, so the matching TextView shows
         * nothing.
         */
        class Builder {
            var contentText: String = ""
            var tipText: String = ""

            fun build(context: Context): CustomBubblePopView {
                val view = CustomBubblePopView(context)
                view.contentText = contentText
                view.tipText = tipText
                return view
            }
        }
    }

    class CustomCopyPopView private constructor(context: Context) :
        BubbleAttachPopupView(context) {
        private var contentText: String = ""
        override fun getImplLayoutId(): Int {
            return R.layout.layout_pop_copy
        }

        /**
         * Tapping the copy label passes contentText and the copy_tip string to
         * MasaTextUtil.copyToClipboard, then dismisses the bubble.
         */
        override fun beforeShow() {
            super.beforeShow()
            setBubbleBgColor(Color.BLACK)
            setBubbleShadowColor(Color.BLACK)
            setBubbleRadius(XPopupUtils.dp2px(context, 10f))
            setArrowWidth(XPopupUtils.dp2px(context, 6f))
            setArrowHeight(XPopupUtils.dp2px(context, 2f))
            findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                MasaTextUtil.copyToClipboard(context, contentText, ColorResolver.getString(R.string.copy_tip))
                dismiss()
            }
        }

        class Builder {
            var contentText: String = ""

            fun build(context: Context): CustomCopyPopView {
                val view = CustomCopyPopView(context)
                view.contentText = contentText
                return view
            }
        }
    }

    /**
     * A menu whose rows come from itemName, with an optional icon per row from itemIconId at the
     * same index.
     */
    class CustomBubblePopMenu private constructor(context: Context) :
        BubbleAttachPopupView(context) {
        var xOffset: Int = 0
        var menuItemClick: MenuItemClick? = null
        /**
         * itemName alone sets the row count. itemIconId may be shorter than itemName or hold
         * nulls.
         */
        var itemName = mutableListOf<String?>()
        var itemIconId = mutableListOf<Int?>()
        override fun getImplLayoutId() = R.layout.popup_menu
        override fun beforeShow() {
            super.beforeShow()
            setBubbleBgColor(Color.WHITE)
            setBubbleShadowColor(Color.GRAY)
            setBubbleRadius(XPopupUtils.dp2px(context, 8f))
            setArrowWidth(XPopupUtils.dp2px(context, 5f))
            setArrowRadius(XPopupUtils.dp2px(context, 1f))
            setArrowHeight(XPopupUtils.dp2px(context, 3f))
            val menuListRv = findViewById<RecyclerView>(R.id.menu_list_rv)
            // A new adapter is built on each show and reads the lists at bind time, so the rows
            // match whatever the lists hold at that point.
            val menuAdapter = object : RecyclerView.Adapter<MenuHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): MenuHolder {
                    return MenuHolder(
                        LayoutInflater.from(context).inflate(
                            R.layout.popup_menu_item,
                            parent,
                            false
                        )
                    )
                }

                override fun onBindViewHolder(holder: MenuHolder, position: Int) {
                    holder.nameText().text = itemName[position]
                    holder.iconImage().visibility = View.INVISIBLE
                    // The icon defaults to INVISIBLE rather than GONE, so its space is kept. For
                    // example, with 3 names and icons [a, null], row 0 shows a, row 1 hides its
                    // icon because the entry is null, and row 2 hides it because index 2 is past
                    // the icon list.
                    if (position < itemIconId.size) {
                        itemIconId[position]?.apply {
                            holder.iconImage().setImageResource(this)
                            holder.iconImage().visibility = View.VISIBLE
                        }
                    }
                    // Only the last row hides its divider. With 3 items, row 2 is GONE and rows 0
                    // and 1 are VISIBLE.
                    holder.divider().visibility = if (position == itemCount - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The click handler passes the bound position to the callback and then closes
                    // the menu. If menuItemClick is null, a click only dismisses.
                    holder.itemView.setOnClickListener {
                        menuItemClick?.onItemClick(position)
                        dismiss()
                    }
                }

                override fun getItemCount(): Int {
                    return itemName.size
                }
            }
            menuListRv.adapter = menuAdapter
            menuListRv.layoutManager = LinearLayoutManager(context)
        }

        class Builder {
            var xOffset: Int = 0
            var menuItemClick: MenuItemClick? = null
            var itemNames: List<String?>? = null
            var itemIconIds: List<Int?>? = null

            /**
             * addAll copies the given entries into the menu's own lists. A null itemNames leaves
             * the menu with no rows.
             */
            fun build(context: Context): CustomBubblePopMenu {
                val customBubblePopMenu = CustomBubblePopMenu(context)
                customBubblePopMenu.xOffset = this.xOffset
                customBubblePopMenu.menuItemClick = menuItemClick
                customBubblePopMenu.dismiss()
                itemNames?.apply {
                    customBubblePopMenu.itemName.addAll(this)
                }
                itemIconIds?.apply {
                    customBubblePopMenu.itemIconId.addAll(this)
                }
                return customBubblePopMenu
            }

        }
    }
}
