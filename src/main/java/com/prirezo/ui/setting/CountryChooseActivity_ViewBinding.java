/*
 * Connects CountryChooseActivity's four annotated view fields to the views of a given root, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Each lookup is by id with a cast to the field's type, and the quoted name labels
 * the error raised when a view is missing. Click listeners for these buttons are set by the
 * activity itself.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class CountryChooseActivity_ViewBinding implements Unbinder {
    private CountryChooseActivity target;

    @UiThread
    public CountryChooseActivity_ViewBinding(CountryChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryChooseActivity_ViewBinding(CountryChooseActivity target, View source) {
        this.target = target;

        target.requestCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_country_request_code_btn, "field 'requestCodeBtn'", Button.class);
        target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindBtn'", Button.class);
        target.phoneCet = Utils.findRequiredViewAsType(source, R.id.et_usertel, "field 'phoneCet'", ClearEditText.class);
        target.codeCet = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'codeCet'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryChooseActivity target = this.target;
        // unbind may run once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // A null requestCodeBtn is what CountdownHandler checks before updating the button.
        target.requestCodeBtn = null;
        target.bindBtn = null;
        target.phoneCet = null;
        target.codeCet = null;
    }
}
