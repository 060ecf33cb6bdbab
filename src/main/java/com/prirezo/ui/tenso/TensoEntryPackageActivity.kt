/*
 * Keeps its own mutable product list, seeded from the entry passed in, which the RecyclerView
 * adapter renders and the add dialog changes in place. Editability comes from the intent and
 * decides whether the carrier spinner is enabled and whether the add button, row delete buttons
 * and save menu appear. Save copies the product list and carrier name into the entry, posts it,
 * and on success finishes with RESULT_OK and the package number passed in. The request is held in
 * a CompositeDisposable that is disposed with the activity.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.ActivityTensoEntryPackageBinding
import com.prirezo.databinding.DialogTensoEntryPackageBinding
import com.prirezo.databinding.ItemTensoEntryPackageBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.TensoSaveResponse
import valrovik.com.provider.model.TensoEntryVO
import valrovik.com.provider.model.TensoProductVOS

/**
 * Records a parcel the user is sending to the warehouse, or shows and edits one already recorded:
 * its products (name, unit price, count) and the carrier it comes with. Saving posts the entry
 * (POST /api/tenso/complete) and returns the package number to the list, empty for a new parcel
 * so the list reloads. A parcel that has already arrived is shown read-only.
 */
class TensoEntryPackageActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val EXTRA_EDITABLE = "editable"
        private const val EXTRA_DATA = "data"

        /**
         * A null entry opens an empty form, and a null package number comes back as an empty
         * string on save.
         */
        @JvmStatic
        fun newIntent(context: Context, editable: Boolean, data: TensoEntryVO?, packageNo: String?): Intent =
            Intent(context, TensoEntryPackageActivity::class.java).apply {
                putExtra(EXTRA_EDITABLE, editable)
                putExtra(EXTRA_DATA, data)
                putExtra(PACKAGE_NO_KEY, packageNo)
            }
    }

    private lateinit var binding: ActivityTensoEntryPackageBinding
    /**
     * Loaded once in onCreate and sent as the request body on save, after save writes the products
     * and carrier into it.
     */
    private lateinit var entry: TensoEntryVO
    /**
     * Backs the adapter directly, so changes show only after notifyDataSetChanged.
     */
    private val products = mutableListOf<TensoProductVOS>()
    private var editable = true
    private val disposables = CompositeDisposable()

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTensoEntryPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDefaultToolbar()
        // Defaults to editable when the extra is absent.
        editable = intent.getBooleanExtra(EXTRA_EDITABLE, true)
        // A missing extra, or one of another type, gives a new empty entry.
        entry = intent.getSerializableExtra(EXTRA_DATA) as? TensoEntryVO ?: TensoEntryVO()
        // Copies the list but not the products in it, so a count change from the dialog also
        // changes the entry's product objects.
        entry.tensoProductVOS?.let { products.addAll(it) }

        // An empty carrier name leaves the spinner's own default text.
        if (!TextUtils.isEmpty(entry.logisticsName)) {
            binding.expressTypePowerSpinner.text = entry.logisticsName
        }
        // In read-only mode the save item is also left out of the menu; see onCreateOptionsMenu.
        binding.expressTypePowerSpinner.isEnabled = editable
        binding.addProductButton.visibility = if (editable) View.VISIBLE else View.GONE
        ViewClickUtils.setOnClickListener(binding.addProductButton) { showProductDialog() }

        binding.productContentListRv.layoutManager = LinearLayoutManager(this)
        binding.productContentListRv.adapter = object : CommonRvAdapter<TensoProductVOS>(this, products) {
            override fun createItemView(parent: ViewGroup?): View =
                LayoutInflater.from(context).inflate(R.layout.item_tenso_entry_package, parent, false)

            override fun bindItem(holder: CommonRvViewHolder, bean: TensoProductVOS) {
                val item = ItemTensoEntryPackageBinding.bind(holder.getItemView())
                item.productNameTv.text = bean.name
                // A product without a price or count shows 0.
                item.unitPriceTv.text = String.format(getString(R.string.content_yen_unit), (bean.price ?: 0).toString())
                item.productCountTv.text = (bean.sum ?: 0).toString()
                item.deleteProduct.visibility = if (editable) View.VISIBLE else View.GONE
                ViewClickUtils.setOnClickListener(item.deleteProduct) { removeItem(bean) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (editable) {
            menuInflater.inflate(R.menu.menu_save, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A product with the name of one already listed adds to its count.
     */
    private fun showProductDialog() {
        val dialogBinding = DialogTensoEntryPackageBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.close.setOnClickListener { dialog.dismiss() }
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.confirmButton.setOnClickListener {
            val name = dialogBinding.productNameEt.text.toString().trim()
            // A unit price that is not an integer gives null and is rejected below, as are
            // negative prices; 0 is allowed.
            val price = dialogBinding.unitPriceEt.text.toString().trim().toIntOrNull()
            if (name.isEmpty() || price == null || price < 0) {
                showBottomToast(getString(R.string.please_input_legal_value))
                return@setOnClickListener
            }
            // A row is merged only when both name and price match, so the same name at a different
            // price becomes a separate row starting at count 1.
            val same = products.firstOrNull { it.name == name && it.price == price }
            if (same != null) {
                // Each confirm adds exactly one, so entering the same product three times shows a
                // count of 3.
                same.sum = (same.sum ?: 0) + 1
            } else {
                products.add(TensoProductVOS().apply {
                    this.name = name
                    this.price = price
                    this.sum = 1
                })
            }
            // Needed both when a row is appended and when an existing row's count changes in
            // place.
            binding.productContentListRv.adapter?.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun save() {
        // An entry with no products is never sent.
        if (products.isEmpty()) {
            showBottomToast(getString(R.string.please_input_legal_value))
            return
        }
        // A new ArrayList is handed over, so later edits to products do not change the list held
        // by entry.
        entry.setTensoProductVOS(ArrayList(products))
        // The spinner's current text is sent as the carrier name, whether or not the user picked
        // one.
        entry.logisticsName = binding.expressTypePowerSpinner.text.toString()
        // Both callbacks dismiss this progress before doing anything else.
        showProgress(null)
        disposables.add(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(TensoSaveResponse::class.java))
            .build().api.editTensoPackage(entry)
            .subscribe({ response: RestfulResponse<TensoSaveResponse> ->
                dismissProgress()
                // A server-side failure keeps the screen open and shows the server's message.
                if (response.isSuccess) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(TensoListActivity.KEY_PACKAGE_NO,
                        intent.getStringExtra(PACKAGE_NO_KEY) ?: ""))
                    finish()
                } else {
                    showBottomToast(response.message)
                }
            }, { throwable: Throwable ->
                dismissProgress()
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    override fun onDestroy() {
        // Disposing drops a pending save, so its callbacks do not run after the activity is gone.
        disposables.dispose()
        super.onDestroy()
    }
}
