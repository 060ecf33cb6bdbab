/*
 * Builds a list of radio buttons, each labelled by a name and carrying a data value of type T, and
 * reports the value a user picks. Construction inflates the layout through initView, and the radio
 * group is looked up lazily from it. addSelection styles a button, tags it with its data and
 * records it in viewMap so that setSelectionSelected can check it by value. setRadioClickListener
 * forwards only checks made by a press, so selecting in code stays silent.
 */
package com.prirezo.ui.me

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prirezo.R
import com.wangjie.androidbucket.utils.ABTextUtil

abstract class BaseSelectListView<T>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Resolved on first access, so the layout inflated by initView must contain
     * select_list_radiogroup.
     */
    val radioGroup: RadioGroup by lazy { findViewById(R.id.select_list_radiogroup) }
    /**
     * Keyed by the equals and hashCode of T, so adding the same data twice replaces the earlier
     * button in the map.
     */
    val viewMap = HashMap<T, RadioButton>()

    init {
        // Called from the base initializer, so an override runs before the subclass's own
        // properties are initialized.
        initView()
    }

    constructor(context: Context) : this(context, null)

    open fun initView() {
        View.inflate(getContext(), R.layout.activity_base_seletlist_view_layout, this)
    }

    fun addSelection(name: String, data: T) {
        val radioButton = createRadioButton()
        radioButton.text = name
        radioButton.tag = data
        viewMap[data] = radioButton
        radioGroup.addView(radioButton)
    }

    fun removeSelections() {
        radioGroup.removeAllViews()
    }

    fun setSelectionSelected(data: T) {
        // Unknown data is ignored. Checking here does fire the group listener, but the isPressed
        // test there keeps it from reporting.
        viewMap[data]?.isChecked = true
    }

    fun setRadioClickListener(onCheckChangeListener: OnchangeListener<T>) {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId)
            // only react to changes made by the user
            if (button.isPressed) {
                // The tag was set to the data in addSelection, so the cast gives back the value
                // passed with the button's name.
                @Suppress("UNCHECKED_CAST")
                onCheckChangeListener.change(button.tag as T)
            }
        }
    }

    private fun createRadioButton(): RadioButton {
        val button = RadioButton(context)
        val lp = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        button.setTextColor(context.resources.getColor(R.color._333333))
        val padding = ABTextUtil.dip2px(context, 10F)
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        button.gravity = Gravity.CENTER_VERTICAL
        button.gravity = Gravity.LEFT
        button.setBackgroundColor(context.resources.getColor(R.color.transparent))
        button.setPadding(padding, padding, padding, padding)
        button.layoutParams = lp
        val drawable = resources.getDrawable(R.drawable.checkbox_circle_tick_selector)
        // setCompoundDrawables draws with the bounds already set, so without this the selector
        // would have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        button.setCompoundDrawables(null, null, drawable, null)
        // Removes the default radio circle, so only the right-side selector shows the checked
        // state.
        button.buttonDrawable = null
        return button
    }

    interface OnchangeListener<T> {

        fun change(data: T)
    }
}
