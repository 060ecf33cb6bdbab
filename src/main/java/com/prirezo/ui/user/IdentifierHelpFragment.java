package com.prirezo.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.DisPlayUtils;

/**
 * The help page of the ID-certificate screens, laid over the whole screen: what the certificate
 * is needed for and how it is checked. A tap anywhere closes it, as the back key does in the host.
 */
public class IdentifierHelpFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = DisPlayUtils.dip2px(16f);
        TextView text = new TextView(inflater.getContext());
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.START);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getString(R.string.check_identifier_msg) + "\n\n" + getString(R.string.add_main_land_identifier_msg)
                + "\n\n" + getString(R.string.add_not_main_land_identifier_msg));
        ScrollView root = new ScrollView(inflater.getContext());
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        root.addView(text);
        root.setOnClickListener(this::close);
        text.setOnClickListener(this::close);
        return root;
    }

    private void close(View view) {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commitAllowingStateLoss();
        }
    }
}
