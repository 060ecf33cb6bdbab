/*
 * Shows a vertical list of carriage package details, each bound into a
 * SelfMallExpressPackDetailView. Data arrives through setDatas, and setupAdapter runs from both
 * setDatas and onStart, so the adapter is built whichever way the order of data and lifecycle
 * falls. The companion factories store a type tag in the fragment arguments, which onCreate reads
 * back.
 */
package com.prirezo.ui.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.BaseFragment
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.order.views.SelfMallExpressPackDetailView
import valrovik.com.provider.model.CarriagePackageDetailUserDTO

class MallCarriageListFragment : BaseFragment<MallCarriageDetailOnlyPresenter>() {

    /**
     * 待发货TYPE，已发货TYPE
     */
    private var typeTag: String? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: CarriageRvAdapter? = null

    private var datas: List<CarriagePackageDetailUserDTO>? = null

    /**
     * Builds the adapter only while none exists; once one is made, later calls leave it and its
     * list in place.
     */
    fun setupAdapter() {
        adapter?:let {
            // Yields null when no context is attached or no data has been set yet, which keeps
            // adapter null so a later call tries again.
            adapter = context?.let { ctx -> datas?.let { CarriageRvAdapter(ctx, it) } }
            recyclerView?.adapter = adapter
        }
    }

    override fun createPresenter(): MallCarriageDetailOnlyPresenter {
        return MallCarriageDetailOnlyPresenter()
    }

    fun setDatas(datas: List<CarriagePackageDetailUserDTO>) {
        this.datas = datas
        setupAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Null when the fragment was made without one of the companion factories.
            typeTag = getString("TYPE_TAG")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout =
            inflater.inflate(R.layout.fragment_mall_carriage_list, container, false)

        recyclerView = layout.findViewById(R.id.framgent_mall_carriage_list_rv)

        // Adds a vertical LinearLayoutManager only when the inflated layout did not already supply
        // one.
        if(recyclerView?.layoutManager == null) {
            recyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        return layout
    }

    override fun onStart() {
        super.onStart()

        // Covers data set before the fragment was attached: setDatas then had no context, so the
        // adapter is created and attached here.
        setupAdapter()
    }

    class CarriageRvAdapter(context: Context, datas: List<CarriagePackageDetailUserDTO>) :
        CommonRvAdapter<CarriagePackageDetailUserDTO>(context, datas) {
        override fun createItemView(parent: ViewGroup?): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.mall_carriage_item_recyclerview, parent, false)
        }

        override fun bindItem(
            holder: CommonRvViewHolder?,
            entity: CarriagePackageDetailUserDTO?
        ) {
            // A null entity is passed on unchanged to the detail view.
            holder?.findView<SelfMallExpressPackDetailView>(R.id.self_mall_express_pack_detail_view)?.setPackageDetail(
                entity
            )
        }
    }

    companion object InstanceFactory {

        /**
         * Each factory returns a new fragment whose arguments carry the TYPE_TAG value that
         * onCreate reads.
         */
        @JvmStatic
        fun newShippedInstance(): MallCarriageListFragment {
            return MallCarriageListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE_TAG", "SHIPPED")
                }
            }
        }

        fun newWaitShipInstance(): MallCarriageListFragment {

            return MallCarriageListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE_TAG", "WAIT_SHIPE")
                }
            }
        }
    }
}
