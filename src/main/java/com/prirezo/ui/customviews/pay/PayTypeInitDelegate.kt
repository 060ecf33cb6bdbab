/*
 * Sets which payment type codes a PayTypeView offers and gives it installment data. initPayType
 * picks codes from the hosting activity class and an AreaFunctions branch. The other two methods
 * take codes from a server list or from the view's current list, then copy the installment entries
 * of type 1100 onto the view. Both always replace the view's installment list, leaving it empty
 * when no type 1100 is present.
 */
package com.prirezo.ui.customviews.pay

import android.content.Context
import com.prirezo.ui.account.BalanceChargeActivity
import com.prirezo.ui.mercari.MercariBalanceActivity
import com.prirezo.ui.order.PayCarriageActivity
import com.prirezo.ui.order.PayOrderActivity
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.http.response.NewPayType
import valrovik.com.provider.http.response.PayOrderResponse
import valrovik.com.provider.repository.AreaFunctions

class PayTypeInitDelegate {

    companion object {
        @JvmStatic
        fun initPayType(context: Context?, payTypeView: PayTypeView?) {
            // Stays empty when the context is none of the listed activities, so the view then gets
            // no available types.
            val newAvailableList: ArrayList<Int> = ArrayList()
            when {
                context is BalanceChargeActivity -> {
                    AreaFunctions.Builder()
                            .setChina {
                                newAvailableList.apply {
                                    add(1000)
                                }
                            }
                            .setElse {
                                newAvailableList.apply {
                                    add(4000)
                                }
                            }.build()
                            .invoke()
                }
                // These three activities share one code set: 500, plus either 1000 or 4000
                // depending on which AreaFunctions branch runs.
                context is MercariBalanceActivity
                        || context is PayCarriageActivity
                        || context is PayOrderActivity -> {
                    AreaFunctions.Builder()
                            .setChina {
                                newAvailableList.apply {
                                    add(500)
                                    add(1000)
                                }
                            }
                            .setElse {
                                newAvailableList.apply {
                                    add(500)
                                    add(4000)
                                }
                            }.build()
                            .invoke()
                }
            }
            payTypeView?.updateAvailableTypes(newAvailableList)
        }

        @JvmStatic
        fun setCashierPayTypeViewEnabledType(payTypeView: PayTypeView?, totalAmount: Double, selfTypes: List<NewPayType>) {
            // Each NewPayType is mapped to its integer value, so the view's available codes come
            // straight from selfTypes.
            val availableTypeList = SetUtil.boxToAnotherWithOutConstructor(selfTypes, Int::class.java, NewPayType::getValue)
            payTypeView?.let {
                it.updateAvailableTypes(availableTypeList)
                // 1100 is the installment pay type
                val hbFqPayType = selfTypes.firstOrNull { it.value == 1100 }
                hbFqPayType?.apply {
                    it.totalAmount = totalAmount
                    it.mInstallmentList = this.installmentList?.let { ArrayList(it) } ?: ArrayList()
                } ?: {
                    it.mInstallmentList = ArrayList()
                }()
            }
        }

        @JvmStatic
        fun setPayOrderPayTypeViewEnabledType(payTypeView: PayTypeView?, response: PayOrderResponse) {
            payTypeView?.let {
                val payTypeList = ArrayList<Int>()
                // Starts from a copy of the view's current codes, so edits happen on a new list
                // before updateAvailableTypes.
                payTypeList.addAll(it.mAvailableTypeList)
                val hbFqPayType = response.getHbFqPayType()
                // 1100 is the installment pay type
                if (hbFqPayType != null && !payTypeList.contains(1100)) {
                    payTypeList.add(1100)
                } else if (hbFqPayType == null && payTypeList.contains(1100)) {
                    payTypeList.remove(1100)
                }
                it.updateAvailableTypes(payTypeList)
                hbFqPayType?.apply {
                    // totalAmount here resolves to the installment type's own field through
                    // apply's receiver, with 0.00 used when it is null.
                    it.totalAmount = totalAmount ?: 0.00
                    // Copied into a fresh ArrayList so the view does not share the response's
                    // list.
                    it.mInstallmentList = this.installmentList?.let { ArrayList(it) } ?: ArrayList()
                } ?: {
                    it.mInstallmentList = ArrayList()
                }()
            }
        }

    }
}
