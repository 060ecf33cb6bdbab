package com.prirezo.ui.home;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.prirezo.databinding.DialogAnimateSeparateBuyBinding;

/**
 * Tells the buyer of an Animate product that it may be ordered separately from the rest of the
 * cart; the button closes it.
 */
public class AnimateSeparateBuyDialog extends AppCompatDialog {

    public AnimateSeparateBuyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAnimateSeparateBuyBinding binding = DialogAnimateSeparateBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }
}
