/*
 * Wraps a question list layout, a ConstraintLayout with six question TextViews and a title
 * TextView, in final typed fields. inflate creates the layout and passes it to bind, which
 * searches each id under the root in a fixed order. Only when all seven are present does the
 * private constructor run; otherwise bind throws with the first missing id's name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutMercariNormalQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView questionHowJumpPurchasing;

    @NonNull
    public final TextView questionProhibitedProduct;

    @NonNull
    public final TextView questionTranslationTable;

    @NonNull
    public final TextView questionUseMercari;

    @NonNull
    public final TextView questionWhatGoodsNeedManual;

    @NonNull
    public final TextView questionWhyCantBuyNow;

    /**
     * Shares the R.id.title_questions id with the other question layout; findChildViewById
     * searches only under this root, so the same id in another layout does not interfere.
     */
    @NonNull
    public final TextView titleQuestions;

    /**
     * Arguments must follow the same question order bind passes them in; all are TextViews, so a
     * swap would compile and assign the wrong views silently.
     */
    private LayoutMercariNormalQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView questionHowJumpPurchasing,
            @NonNull TextView questionProhibitedProduct,
            @NonNull TextView questionTranslationTable,
            @NonNull TextView questionUseMercari,
            @NonNull TextView questionWhatGoodsNeedManual,
            @NonNull TextView questionWhyCantBuyNow,
            @NonNull TextView titleQuestions) {
        this.rootView = rootView;
        this.questionHowJumpPurchasing = questionHowJumpPurchasing;
        this.questionProhibitedProduct = questionProhibitedProduct;
        this.questionTranslationTable = questionTranslationTable;
        this.questionUseMercari = questionUseMercari;
        this.questionWhatGoodsNeedManual = questionWhatGoodsNeedManual;
        this.questionWhyCantBuyNow = questionWhyCantBuyNow;
        this.titleQuestions = titleQuestions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMercariNormalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, leaving the caller
        // to add the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMercariNormalQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root instead of parent; parent still
        // supplies layout params, and when attachToParent is true it must not be null.
        View root = inflater.inflate(R.layout.layout_mercari_normal_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMercariNormalQuestionBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // Each step sets id before the lookup, so a break leaves id naming the view that failed;
        // e.g. if question_translation_table is absent, the first two succeed, the break fires on
        // the third, and the remaining four are never searched.
        missingId: {
            id = R.id.question_how_jump_purchasing;
            TextView questionHowJumpPurchasing = ViewBindings.findChildViewById(rootView, id);
            if (questionHowJumpPurchasing == null) {
                break missingId;
            }

            id = R.id.question_prohibited_product;
            TextView questionProhibitedProduct = ViewBindings.findChildViewById(rootView, id);
            if (questionProhibitedProduct == null) {
                break missingId;
            }

            id = R.id.question_translation_table;
            TextView questionTranslationTable = ViewBindings.findChildViewById(rootView, id);
            if (questionTranslationTable == null) {
                break missingId;
            }

            id = R.id.question_use_mercari;
            TextView questionUseMercari = ViewBindings.findChildViewById(rootView, id);
            if (questionUseMercari == null) {
                break missingId;
            }

            id = R.id.question_what_goods_need_manual;
            TextView questionWhatGoodsNeedManual = ViewBindings.findChildViewById(rootView, id);
            if (questionWhatGoodsNeedManual == null) {
                break missingId;
            }

            id = R.id.question_why_cant_buy_now;
            TextView questionWhyCantBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (questionWhyCantBuyNow == null) {
                break missingId;
            }

            id = R.id.title_questions;
            TextView titleQuestions = ViewBindings.findChildViewById(rootView, id);
            if (titleQuestions == null) {
                break missingId;
            }

            // The root cast expects a ConstraintLayout; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new LayoutMercariNormalQuestionBinding((ConstraintLayout) rootView,
                    questionHowJumpPurchasing, questionProhibitedProduct, questionTranslationTable,
                    questionUseMercari, questionWhatGoodsNeedManual, questionWhyCantBuyNow,
                    titleQuestions);
        }
        // getResourceName maps the id back to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
