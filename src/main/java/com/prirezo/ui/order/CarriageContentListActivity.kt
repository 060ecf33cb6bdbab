/*
 * onCreate reads the item ids from the intent, asks the view model for both the content choices
 * and the shipment's contents, and then observes four LiveData streams. Tapping edit opens one
 * reused dialog filled with the current choices, and confirming it calls editProductContent. A
 * true answer on editContentLiveData sets RESULT_OK and reloads the list. Pull-to-refresh reloads
 * as well, and load-more is off, so the list is a single page.
 */
package com.prirezo.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ActivityCarriageContentListBinding
import com.prirezo.databinding.ItemCarriageContentListBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.CarriageContentResponse
import valrovik.com.provider.http.response.ContentDTO

/**
 * The declared contents of the products in a shipment. Each product shows its content; editing
 * one picks another content from the content list and saves it for that product. Once anything
 * was saved the screen answers RESULT_OK, so the payment screen reloads the shipment.
 */
class CarriageContentListActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    /**
     * The binding is set first thing in onCreate; everything that touches a view runs after that.
     */
    private lateinit var binding: ActivityCarriageContentListBinding
    private val viewModel by viewModels<CarriageContentListViewModel>()
    private val adapter = ContentAdapter()
    /**
     * ids is null when the caller passed no list, and it is handed to the view model as it is.
     */
    private var ids: List<String?>? = null
    /**
     * contentList starts empty, so a dialog opened before getContentList answers shows no choices;
     * a null answer resets it to empty.
     */
    private var contentList: List<ContentDTO?> = ArrayList()
    /**
     * The dialog is made on the first edit and reused for every later one.
     */
    private var editDialog: CarriageContentEditDialog? = null

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarriageContentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.commonToolbar.toolbar)
        binding.commonToolbar.titleText.text = getString(R.string.content_product_description)
        ids = intent.getStringArrayListExtra(KEY_IDS)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // getItem can give null for the clicked position, and showEditDialog ignores that case.
        adapter.addOnItemChildClickListener(R.id.tv_edit) { _, _, position ->
            showEditDialog(adapter.getItem(position))
        }
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { loadContents() }

        viewModel.carriageContentListLiveData.observe(this) {
            // Every list answer ends the refresh animation, whether or not a pull started it.
            binding.smartRefresh.finishRefresh()
            adapter.submitList(it)
        }
        viewModel.contentListLiveData.observe(this) {
            contentList = it ?: ArrayList()
        }
        viewModel.showLoadingDialog.observe(this) {
            // Only true shows the progress dialog; false or null dismisses it.
            if (it == true) showProgress(getString(R.string.loading)) else dismissProgress()
        }
        viewModel.editContentLiveData.observe(this) {
            if (it == true) {
                // The result is set before the reload starts, so the caller gets RESULT_OK even if
                // the user leaves before the reload ends.
                setResult(Activity.RESULT_OK, Intent())
                loadContents()
            }
        }
        // The choices are loaded once here. The shipment's contents load here and again after each
        // pull or saved edit.
        viewModel.getContentList()
        loadContents()
    }

    private fun loadContents() {
        viewModel.getCarriageContentList(ids)
    }

    private fun showEditDialog(item: CarriageContentResponse?) {
        item ?: return
        val dialog = editDialog ?: CarriageContentEditDialog(this).also { editDialog = it }
        // The listener is replaced on each opening, so the single dialog always saves through the
        // current view model.
        dialog.setOnClickListener(object : CarriageContentEditDialog.OnClickListener {
            override fun onConfirm(contentId: Int, productId: Int) {
                // The view model takes both ids as strings.
                viewModel.editProductContent(contentId.toString(), productId.toString())
            }
        })
        // The choices are passed when the dialog is shown, so a dialog opened after they arrive
        // lists them.
        dialog.show(contentList, item)
    }

    private class ContentAdapter : BaseQuickAdapter<CarriageContentResponse, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CarriageContentResponse?) {
            val itemBinding = ItemCarriageContentListBinding.bind(holder.itemView)
            // A null item shows empty texts.
            itemBinding.productName.text = item?.name ?: ""
            itemBinding.contentName.text = item?.contentName ?: ""
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_carriage_content_list, parent)
        }
    }

    companion object {
        private const val KEY_IDS = "ids"

        /** ids are the shipment's item ids. */
        @JvmStatic
        fun newIntent(context: Context?, ids: ArrayList<String>?): Intent {
            val intent = Intent(context, CarriageContentListActivity::class.java)
            intent.putStringArrayListExtra(KEY_IDS, ids)
            return intent
        }
    }
}
