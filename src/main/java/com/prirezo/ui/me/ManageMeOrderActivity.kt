/*
 * The lists selected and unselected are handed to the two grid adapters. The adapters call back
 * onCancel and onSelect, which move one item between the lists and redraw both grids. Nothing is
 * stored until "complete", so the edit lives only in these two lists. Both lists start from
 * MeOrderManager: the saved icon list and the icons not chosen.
 */
package com.prirezo.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.prirezo.databinding.ActivityManageMeOrderBinding
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.MeOrderIconIndexDTO
import com.prirezo.util.MeOrderManager

/**
 * Chooses which order shortcuts the "me" tab shows and in which order. A tap on a shown shortcut
 * moves it to the offered ones, a tap on an offered one appends it to the shown ones; "complete"
 * stores the shown list for the current region (MeOrderManager.setChanged), "cancel" drops the
 * edit.
 */
class ManageMeOrderActivity : SwipeBackBaseActivity<BasePresenter<*>>(),
    ManageOrderAdapter.SelectedAdapterHelper, MangeOrderUnUsedAdapter.UnUsedAdapterHelper {

    private lateinit var binding: ActivityManageMeOrderBinding
    /**
     * The order of this list is the order stored for the tab. onSelect appends, so a re-added
     * shortcut goes to the end.
     */
    private val selected = mutableListOf<MeOrderIconIndexDTO>()
    private val unselected = mutableListOf<MeOrderIconIndexDTO>()
    private lateinit var selectedAdapter: ManageOrderAdapter
    private lateinit var unselectedAdapter: MangeOrderUnUsedAdapter

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageMeOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selected.addAll(MeOrderManager.instance.getIconList(this))
        unselected.addAll(MeOrderManager.instance.getNoneSelectedList())
        selectedAdapter = ManageOrderAdapter(this, selected, this)
        unselectedAdapter = MangeOrderUnUsedAdapter(this, unselected, this)
        // Both grids use COLUMNS, which is four items a row.
        binding.selectedOrderTypeList.layoutManager = GridLayoutManager(this, COLUMNS)
        binding.selectedOrderTypeList.adapter = selectedAdapter
        binding.unselectedOrderTypeList.layoutManager = GridLayoutManager(this, COLUMNS)
        binding.unselectedOrderTypeList.adapter = unselectedAdapter
        // Cancel sets no result, so the caller gets RESULT_CANCELED and the stored order is left
        // as it was.
        binding.cancelText.setOnClickListener { finish() }
        binding.completeText.setOnClickListener {
            MeOrderManager.instance.setChanged(this, selected)
            // RESULT_OK tells the caller that the shown list was written.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCancel(data: MeOrderIconIndexDTO) {
        // remove matches by equals. Both grids are redrawn in full because two lists changed.
        selected.remove(data)
        unselected.add(data)
        selectedAdapter.notifyDataSetChanged()
        unselectedAdapter.notifyDataSetChanged()
    }

    override fun onSelect(data: MeOrderIconIndexDTO) {
        unselected.remove(data)
        selected.add(data)
        selectedAdapter.notifyDataSetChanged()
        unselectedAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val COLUMNS = 4

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, ManageMeOrderActivity::class.java)
    }
}
