/*
 * Binds each available-coupon row: it sizes the card and its parts from the screen width, fills in
 * the savings text, the threshold label, the coupon name and the validity text, and wires the use
 * button. Every width is a fixed fraction of the card width, which is the screen width less 30 dp.
 * Coupons whose terminalType is 1000 get a different background and disabled views, and tapping
 * them only shows a toast instead of opening a mall screen.
 */
package com.prirezo.ui.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.mall.MallStepActivity
import com.prirezo.ui.mall.discount.MallDiscountActivity
import com.prirezo.util.ValrovikTextUtil
import com.prirezo.util.ToastUtils
import com.wangjie.androidbucket.utils.DisPlayUtils

import valrovik.com.provider.http.response.ProductCouponInfo

class UserAvailableCouponAdapter(context: Context?, datas: MutableList<ProductCouponInfo>) :
        CommonRvAdapter<ProductCouponInfo>(context, datas) {

    override fun bindItem(viewHolder: CommonRvViewHolder, dataModel: ProductCouponInfo) {
        val rootView: View = viewHolder.getItemView()
        val layoutParams: ViewGroup.LayoutParams = rootView.layoutParams
        // The card's height follows its width. For example, on a 1080 px screen where dip2px(30f)
        // gives 90, the width is 990 and the height is 990 * 0.197 = 195.03, truncated to 195.
        layoutParams.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(30f)
        layoutParams.height = (layoutParams.width * 0.197).toInt()

        val couponTitle: TextView = viewHolder.getView(R.id.coupon_title)
        couponTitle.setText(ValrovikTextUtil.couponSavingSpan(dataModel))
        couponTitle.setWidth((layoutParams.width * 0.246).toInt())
        val couponTitleKind: TextView = viewHolder.getView(R.id.coupon_title_kind)
        couponTitleKind.setWidth((layoutParams.width * 0.246).toInt())
        // A condition of 0 picks the no-threshold string. Any other value is formatted into the
        // coupon_condition string.
        couponTitleKind.setText(if (dataModel.condition == 0) getString(R.string.coupon_no_use_threshold) else String.format(getString(R.string.coupon_condition), dataModel.condition))

        val couponDetail: TextView = viewHolder.getView(R.id.coupon_detail_tv)
        // The detail column is 55.4% of the card less 10 dp, and it starts just past the 24.6%
        // title column plus 10 dp. With a width of 990 and a density giving 30 px for 10 dp, that
        // is 548 - 30 = 518 px wide, starting at 243 + 30 = 273.
        couponDetail.setWidth((layoutParams.width * 0.554).toInt() - DisPlayUtils.dip2px(10f))
        val couponDetailLayoutParam: RelativeLayout.LayoutParams = couponDetail.layoutParams as RelativeLayout.LayoutParams
        couponDetailLayoutParam.leftMargin = (layoutParams.width * 0.246).toInt() + DisPlayUtils.dip2px(10f)
        couponDetail.setText(dataModel.couponName)

        val couponTimeDetail: TextView = viewHolder.getView(R.id.coupon_detail_time_tv)
        couponTimeDetail.setWidth((layoutParams.width * 0.554).toInt() - DisPlayUtils.dip2px(10f))
        couponTimeDetail.setText(ValrovikTextUtil.couponValidityText(dataModel))
        val couponTimeDetailLayoutParam: RelativeLayout.LayoutParams = couponTimeDetail.layoutParams as RelativeLayout.LayoutParams
        couponTimeDetailLayoutParam.leftMargin = (layoutParams.width * 0.246).toInt() + DisPlayUtils.dip2px(10f)


        // The button area takes 19.4% of the width (192 px at 990), so the three columns use 99.4%
        // of the card.
        viewHolder.getView<RelativeLayout>(R.id.button_root).layoutParams.width = (layoutParams.width * 0.194).toInt()

        viewHolder.getView<RelativeLayout>(R.id.button_root).setOnClickListener {
            // The checks run in order. terminalType 1000 wins over isCoverageFlag. Covered coupons
            // open the category step screen keyed by applyType. All other coupons open the
            // discount screen for their couponId.
            if(dataModel.terminalType == 1000) {
                ToastUtils.show(getString(R.string.please_go_pc_to_use_coupon))
            }else if (dataModel.isCoverageFlag) {
                mContext.startActivity(MallStepActivity.createCategoryIntent(mContext, dataModel.applyType.toString()))
            } else {
                mContext.startActivity(MallDiscountActivity.createIntent(mContext, dataModel.couponId, false))
            }
        }

        // Each branch sets the background and all five enabled flags, so a row bound earlier to
        // another coupon keeps none of that coupon's state.
        if (dataModel.terminalType == 1000) {
            viewHolder.getItemView().background = ContextCompat.getDrawable(mContext, R.drawable.bg_coupon_terminal_type_can_not_use)
            viewHolder.getView<View>(R.id.use_coupon_button).isEnabled = false
            couponTitle.isEnabled = false
            couponTitleKind.isEnabled = false
            couponDetail.isEnabled = false
            couponTimeDetail.isEnabled = false
        } else {
            viewHolder.getItemView().background = ContextCompat.getDrawable(mContext, R.drawable.bg_available_coupon)
            viewHolder.getView<View>(R.id.use_coupon_button).isEnabled = true
            couponTitle.isEnabled = true
            couponTitleKind.isEnabled = true
            couponDetail.isEnabled = true
            couponTimeDetail.isEnabled = true
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        // Inflating with attachToRoot false leaves the view unattached. This keeps the layout
        // params from the row layout, which bindItem later resizes.
        return LayoutInflater.from(mContext).inflate(R.layout.item_user_available_coupon, parent, false)
    }
}
