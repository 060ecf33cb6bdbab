/*
 * Binds each CountryNameDTO into an inflated row that shows its name and always hides the number
 * field. A catalog header appears only on rows whose holder position is a key in seletionPos, and
 * that key's string becomes the header text.
 */
package com.prirezo.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.response.CountryNameDTO

class CountryTextRvAdapter(context: Context?, val datas: List<CountryNameDTO>, val seletionPos: HashMap<Int, String>?) : CommonRvAdapter<CountryNameDTO>(context, datas) {
    override fun bindItem(holder: CommonRvViewHolder?, dto: CountryNameDTO?) {
        if (holder != null) {
            holder.findView<View>(R.id.country_name)
            holder.findView<View>(R.id.country_number).visibility = View.GONE
            // A null map or a position missing from it hides the header; for example, an entry at
            // key 0 shows its text above the first row only.
            if (seletionPos?.containsKey(holder.position) == true) {
                holder.setText(R.id.country_catalog, seletionPos[holder.position])
                holder.findView<View>(R.id.country_catalog).visibility = View.VISIBLE
            } else {
                holder.findView<View>(R.id.country_catalog).visibility = View.GONE
            }
            holder.setText(R.id.country_name, dto?.name)
        }
    }

    override fun createItemView(parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.coogame_country_item, parent, false)
    }
}
