/*
 * A LinearLayout for an empty cart that inflates its own layout and hides its go button and
 * content text. By default the button sends the user to tab index 1 of the main screen. How it
 * does that depends on the hosting activity: inside MainActivity it switches tabs, inside
 * CartActivityNew it starts MainActivity, and under any other host it does nothing. setGoListener
 * can replace this default.
 */
package com.prirezo.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.main.MainActivity;

public class CartEmptyView extends LinearLayout {

    private TextView buttonGo;
    private TextView contentGo;

    public CartEmptyView(@NonNull Context context) {
        // Passes null attrs so that both constructors reach initView.
        this (context, null);
    }

    public CartEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.cart_empty_view, this);
        buttonGo = findViewById(R.id.button_go);
        contentGo = findViewById(R.id.content_go);
        // The null checks let layouts without these ids inflate. Both views start GONE, so a
        // caller must show them itself.
        if (buttonGo != null) {
            buttonGo.setVisibility(GONE);
        }
        if (contentGo != null) {
            contentGo.setVisibility(GONE);
        }
        setGoListener(this::navigateToMain);
    }

    private void navigateToMain(View view) {
        // The view must be created with an Activity context, or this cast throws
        // ClassCastException.
        Activity context = (Activity) getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectTab(1);
        } else if (context instanceof CartActivityNew) {
            context.startActivity(MainActivity.createIndexIntent(context, 1));
        }
    }

    /**
     * Replaces the default navigation listener. It has no effect when the layout lacks button_go.
     */
    public void setGoListener(OnClickListener listener) {
        if (buttonGo != null) {
            buttonGo.setOnClickListener(listener);
        }
    }
}
