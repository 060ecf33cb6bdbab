package com.prirezo.ui.community;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.databinding.FragmentMallCommunityBinding;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;

/**
 * The community tab of the main screen. This app does not carry the community: the tab tells so
 * and offers the full app's download page. (MainActivity keeps the tab's menu item hidden.)
 */
public class MallCommunityFragment extends BaseFragment<BasePresenter> {

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMallCommunityBinding binding = FragmentMallCommunityBinding.inflate(inflater, container, false);
        binding.downloadTitltTv.setText(R.string.download_global);
        binding.downloadAppButton.setText(R.string.go_download);
        binding.downloadAppButton.setOnClickListener(this::onDownloadClick);
        rootView = binding.getRoot();
        return rootView;
    }

    private void onDownloadClick(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.FULL_APP_DOWNLOAD)));
        } catch (ActivityNotFoundException e) {
            // No browser is installed; nothing opens.
        }
    }
}
