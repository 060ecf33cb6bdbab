/*
 * Runs a full-screen, non-cancelable guide dialog whose content area shows one page view at a
 * time. The page is chosen by a GuideClass and looked up by its index in viewList. Moving forward
 * pushes the current page onto pageDueue and moving back pops it, so the bottom button either
 * closes the dialog on the first page or steps back. Every page change goes through updateDialog
 * and reShow, which dismiss the dialog with a dismiss listener that swaps the child view, updates
 * the bottom icon and shows the dialog again. Click handlers start activities through
 * ownerActivity, which Builder sets.
 */
package com.prirezo.ui.customviews.guidebuyview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.prirezo.R
import com.prirezo.site.GuideSiteVO
import com.prirezo.ui.home.SiteProductDetailActivity
import com.prirezo.ui.home.SiteProductListActivity
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.ui.main.MainActivity
import com.prirezo.ui.order.OrderListActivity
import com.prirezo.util.GuideViewUtil
import valrovik.com.provider.dal.preferences.UserPreference
import java.util.LinkedList

class GuideBuyDialog private constructor(context: Context) : Dialog(context) {

    /**
     * Back stack of pages left behind by switchPage; push and pop both work at the head, so the
     * newest page comes back first. For example, HowToBuy → BuyClass → SubSiteDVD leaves
     * [GuideBuyClass, GuideHowToBuy], and one goBack restores GuideBuyClass.
     */
    val pageDueue = LinkedList<GuideClass>()

    /**
     * Page now on screen; its index selects the child of contentFrameLayout and it decides both
     * the bottom icon and what the bottom button does.
     */
    var curPageClass = GuideClass.GuideHowToBuy

    private val bottomIv by lazy { findViewById<ImageView>(R.id.bottom_btn_iv) }
    private val contentFrameLayout by lazy { findViewById<FrameLayout>(R.id.frameLayout) }

    //如果不区分，用就可以用同一个View
    val guideSubClassView = GuideSubClassView(context).apply {
        this.setGuideClass(GuideClass.SubSiteDVD)
    }

    //view懒加载
    val viewList by lazy {
        // Order must match GuideClass.index: positions 0 to 2 hold distinct pages and 3 to 7 all
        // hold the same guideSubClassView, which is what lets the casts in initAllClickEvent
        // succeed.
        mutableListOf<View>(GuideHowToBuyView(context), GuideBuyClassView(context),
                DesCarriageView(context),
                guideSubClassView, guideSubClassView,
                guideSubClassView, guideSubClassView,
                guideSubClassView
        )
    }

    /**
     * Runs once from onCreate after setContentView, since the lazy findViewById lookups need the
     * inflated layout.
     */
    fun initView() {
        // Back key and outside taps cannot close the dialog; it closes through the bottom button
        // on the first page or through dismissAndReMoveListener.
        setCancelable(false)
        //show第一个页面
        contentFrameLayout.addView(viewList[curPageClass.index])
        //window属性修改
        window?.setBackgroundDrawableResource(R.drawable.ripple_transparent)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_buy_dialog)
        initView()
        initAllClickEvent()
    }

    /**
     * 刷新dialog信息
     * 1. 修改底部bottom的ico
     * */
    fun refreshCurPage() {
        // Only the first page shows the close icon; every other page shows the back icon, matching
        // the two branches of clickBottomBtn.
        when (curPageClass) {
            GuideClass.GuideHowToBuy -> {
                bottomIv.setImageResource(R.drawable.guide_buy_close)
            }
            else -> bottomIv.setImageResource(R.drawable.guide_buy_back)
        }
    }


    /**
     * Wires the bottom button and each page's listener; the five sub-site registrations all target
     * the single guideSubClassView and all pass the same siteClickListener.
     */
    private fun initAllClickEvent() {
        bottomIv.setOnClickListener { clickBottomBtn() }

        //绑定各种view的点击事件=。=
        (viewList[GuideClass.GuideHowToBuy.index] as GuideHowToBuyView).setItemClickListener(
            object : GuideHowToBuyView.ItemClickListener {
                override fun onBuyClassClick() {
                    switchPage(GuideClass.GuideBuyClass)
                }

                override fun onSiteProductClick() {
                    //site 产品 入口，需要判断一是否登录。
                    if (!UserPreference.isLogin()) {
                        ownerActivity?.run {
                            startActivity(LoginActivityNew.newIntent(context))
                        }
                        return
                    }
                    //哟，到这里说明登录了，直接跳转吧QAQ
                    val intent = Intent(ownerActivity, SiteProductDetailActivity::class.java)
                    ownerActivity?.run {
                        startActivity(GuideViewUtil.newGuideIntent(intent))
                    }
                }

                override fun onOrderListClick() {
                    ownerActivity?.run {
                        val intent = OrderListActivity.newIntent(this, 16)
                        startActivity(GuideViewUtil.newGuideIntent(intent))
                    }
                }

                override fun onDesCarriageClick() {
                    switchPage(GuideClass.DesCarriage)
                }

                override fun onEmptyClick() {
                }
            }
        )

        (viewList[GuideClass.GuideBuyClass.index] as GuideBuyClassView).setItemClickListener(
            object : GuideBuyClassView.ItemClickListener {
                override fun onDvdClick() {
                    switchPage(GuideClass.SubSiteDVD)
                }

                override fun onComicClick() {
                    switchPage(GuideClass.SubSiteComic)
                }

                override fun onFigureClick() {
                    switchPage(GuideClass.SubSiteFigure)
                }

                override fun onClothesClick() {
                    switchPage(GuideClass.SubSiteClothes)
                }

                override fun onDoujinshiClick() {
                    switchPage(GuideClass.SubSiteDoujinshi)
                }
            }
        )

        // Shared by the five sub-site pages; it checks login and then opens the product list for
        // the tapped site's siteId, doing nothing when ownerActivity is null.
        val siteClickListener = object : GuideSubClassView.ItemClickListener {
            override fun onSiteClick(guideSiteVO: GuideSiteVO) {
                ownerActivity?.run {
                    //判断是否登录，OMG
                    if (!UserPreference.isLogin()) {
                        startActivity(LoginActivityNew.newIntent(context))
                        return
                    }
                    //执行跳转QAQ
                    startActivity(
                        SiteProductListActivity.newIntent(this, guideSiteVO.siteConfig?.siteId)?.let {
                            GuideViewUtil.newGuideIntent(it)
                        })
                }
            }
        }
        (viewList[GuideClass.SubSiteDVD.index] as GuideSubClassView).setItemClick(siteClickListener)
        (viewList[GuideClass.SubSiteComic.index] as GuideSubClassView).setItemClick(siteClickListener)
        (viewList[GuideClass.SubSiteFigure.index]  as GuideSubClassView).setItemClick(siteClickListener)
        (viewList[GuideClass.SubSiteClothes.index] as GuideSubClassView).setItemClick(siteClickListener)
        (viewList[GuideClass.SubSiteDoujinshi.index] as GuideSubClassView).setItemClick(siteClickListener)

        (viewList[GuideClass.DesCarriage.index] as DesCarriageView).setItemClick(object : DesCarriageView.ItemClickListener {
            override fun onRefreshClick() {
                // Refresh only reaches the host when it is a MainActivity; under any other owner
                // the tap does nothing.
                if (ownerActivity is MainActivity) {
                    (ownerActivity as MainActivity).refreshOverseaMall()
                }
            }

            override fun onOrderListClick() {
                ownerActivity?.run {
                    val intent = OrderListActivity.newIntent(this, 12)
                    startActivity(GuideViewUtil.newGuideIntent(intent))
                }
            }
        })
    }

    /**
     * 处理底部按钮点击事件
     * */
    fun clickBottomBtn() {
        // Closing goes through dismissAndReMoveListener so that the listener installed by reShow
        // cannot reopen the dialog.
        if (curPageClass == GuideClass.GuideHowToBuy) {
            dismissAndReMoveListener()
        } else goBack()
    }

    /**
     * A plain dismiss would fire whatever listener reShow last installed and show the dialog
     * again; clearing it first makes this dismiss final.
     */
    fun dismissAndReMoveListener() {
        setOnDismissListener(null)
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**返回上一个页面*/
    fun goBack() {
        // On an empty stack the call does nothing, so the page and the dialog stay as they are.
        if (pageDueue.isNotEmpty()) {
            curPageClass = pageDueue.pop()
            updateDialog()
        }
    }

    /**根据page信息，跳转页面*/
    fun switchPage(guideClass: GuideClass) {
        // The push happens even when guideClass equals the current page, so switching to the same
        // page adds a duplicate entry that a later goBack pops.
        pageDueue.push(curPageClass)
        curPageClass = guideClass
        updateDialog()
    }

    /**
     * 更新dialog界面
     * */
    fun updateDialog() {
        // Indexes 3 to 7 are the sub-site pages; because they share one view, it must take the new
        // class and reload its data before reShow attaches it.
        if (curPageClass.index in GuideClass.SubSiteDVD.index..GuideClass.SubSiteDoujinshi.index) {
            guideSubClassView.run {
                //设置所需要的数据
                setGuideClass(curPageClass)
                refreshData()
            }
        }
        //刷新页面
        reShow()
    }

    private fun reShow() {
        // The listener stays installed after it runs, so any later plain dismiss also swaps the
        // view and reopens the dialog until dismissAndReMoveListener clears it.
        setOnDismissListener {
            //更新布局，并刷新底部按钮的状态
            contentFrameLayout.run {
                //防止出现两个子view
                removeAllViews()
                // Moving between two sub-site pages re-adds the same guideSubClassView, which
                // removeAllViews has just detached; adding a view that still had a parent would
                // throw.
                addView(viewList[curPageClass.index])
            }
            refreshCurPage()
            //重新打开dialog
            show()
        }
        // Dismissing is what fires the listener above; the page swap and the show happen from that
        // callback, not directly in this method.
        dismiss()
    }

    /**显示指定页面，已在该页面时直接显示*/
    fun show(guideClass: GuideClass) {
        // Shown first, so that reShow's dismiss swaps the page in. With an empty stack the page is
        // pushed even when it is already current.
        show()
        // When the requested page is already current and the stack is not empty, the dialog is
        // only shown, with no page change.
        if (pageDueue.isEmpty() || curPageClass != guideClass) {
            switchPage(guideClass)
        }
    }

    /**定义每个class对应的页面*/
    enum class GuideClass(val index: Int, val clazz: Class<out Any>) {
        /**
         * Each index is a position in viewList; the sub-site entries 3 to 7 must stay contiguous
         * and in this order for the range test in updateDialog.
         */
        GuideHowToBuy(0, GuideHowToBuyView::class.java),
        GuideBuyClass(1, GuideBuyClassView::class.java),
        DesCarriage(2, DesCarriageView::class.java),
        SubSiteDVD(3, GuideSubClassView::class.java),
        SubSiteComic(4, GuideSubClassView::class.java),
        SubSiteFigure(5, GuideSubClassView::class.java),
        SubSiteClothes(6, GuideSubClassView::class.java),
        SubSiteDoujinshi(7, GuideSubClassView::class.java),
    }

    /**构造器，创建dialog并绑定ownerActivity*/
    class Builder {
        /**
         * With the constructor private, this is how the dialog is created; it sets ownerActivity,
         * which every handler that starts an activity goes through.
         */
        fun build(activity: Activity): GuideBuyDialog {
            return GuideBuyDialog(activity).apply {
                ownerActivity = activity
            }
        }
    }
}
