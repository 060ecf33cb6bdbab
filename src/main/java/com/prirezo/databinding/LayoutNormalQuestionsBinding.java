/*
 * Wraps a question list layout, a ConstraintLayout with five question TextViews and a title
 * TextView, in final typed fields. Both inflate overloads create the layout and pass its root to
 * bind, which finds the six children by id in declaration order. The private constructor runs only
 * when all are present; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class LayoutNormalQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutUserBidding;

    @NonNull
    public final TextView questionAboutHypermarketProduct;

    @NonNull
    public final TextView questionUseYahooBuyee;

    @NonNull
    public final TextView questionWhenSendPkg;

    @NonNull
    public final TextView questionWitchForbid;

    /**
     * Looked up under R.id.title_questions, an id also used by the other question layout; the
     * search is scoped to this root, so the two do not conflict.
     */
    @NonNull
    public final TextView titleQuestions;

    /**
     * Six TextView arguments in a row: bind passes them in field order, and since the types match,
     * a reordering here would compile yet bind the wrong views.
     */
    private LayoutNormalQuestionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aboutUserBidding, @NonNull TextView questionAboutHypermarketProduct,
            @NonNull TextView questionUseYahooBuyee, @NonNull TextView questionWhenSendPkg,
            @NonNull TextView questionWitchForbid, @NonNull TextView titleQuestions) {
        this.rootView = rootView;
        this.aboutUserBidding = aboutUserBidding;
        this.questionAboutHypermarketProduct = questionAboutHypermarketProduct;
        this.questionUseYahooBuyee = questionUseYahooBuyee;
        this.questionWhenSendPkg = questionWhenSendPkg;
        this.questionWitchForbid = questionWitchForbid;
        this.titleQuestions = titleQuestions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNormalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNormalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root; if attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_normal_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNormalQuestionsBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // id always holds the id being searched; e.g. if question_when_send_pkg is missing, three
        // lookups succeed, the fourth breaks, and its name goes in the message.
        missingId: {
            id = R.id.about_user_bidding;
            TextView aboutUserBidding = ViewBindings.findChildViewById(rootView, id);
            if (aboutUserBidding == null) {
                break missingId;
            }

            id = R.id.question_about_hypermarket_product;
            TextView questionAboutHypermarketProduct = ViewBindings.findChildViewById(rootView, id);
            if (questionAboutHypermarketProduct == null) {
                break missingId;
            }

            id = R.id.question_use_yahoo_buyee;
            TextView questionUseYahooBuyee = ViewBindings.findChildViewById(rootView, id);
            if (questionUseYahooBuyee == null) {
                break missingId;
            }

            id = R.id.question_when_send_pkg;
            TextView questionWhenSendPkg = ViewBindings.findChildViewById(rootView, id);
            if (questionWhenSendPkg == null) {
                break missingId;
            }

            id = R.id.question_witch_forbid;
            TextView questionWitchForbid = ViewBindings.findChildViewById(rootView, id);
            if (questionWitchForbid == null) {
                break missingId;
            }

            id = R.id.title_questions;
            TextView titleQuestions = ViewBindings.findChildViewById(rootView, id);
            if (titleQuestions == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if the layout
            // root is another type.
            return new LayoutNormalQuestionsBinding((ConstraintLayout) rootView, aboutUserBidding,
                    questionAboutHypermarketProduct, questionUseYahooBuyee, questionWhenSendPkg,
                    questionWitchForbid, titleQuestions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
