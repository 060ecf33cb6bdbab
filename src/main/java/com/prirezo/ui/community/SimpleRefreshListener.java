package com.prirezo.ui.community;

import androidx.annotation.NonNull;

import r2.f_2;
import r2.g_2;
import r2.j_2;

import s2.b_2;

import t2.c_2;

/**
 * Gives every c_2 callback an empty body, so a subclass overrides only the callbacks it actually
 * needs. None of these defaults does anything.
 */
public abstract class SimpleRefreshListener implements c_2 {
    @Override
    public void i(@NonNull j_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {

    }

    @Override
    public void h4(g_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void f7(f_2 header, boolean isDragging) {

    }

    @Override
    public void B1(g_2 footer, int height, int maxDragHeight) {

    }

    @Override
    public void z4(f_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void A2(f_2 header, int height, int maxDragHeight) {

    }

    @Override
    public void A4(f_2 header, int height, int maxDragHeight) {

    }

    @Override
    public void s2(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void k7(@NonNull j_2 refreshLayout) {

    }
}
