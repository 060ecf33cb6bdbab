package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.http.response.ContentDTO;

/**
 * Rows editor of a parcel's customs declaration: one row per declared item with its name, count
 * and unit price, and a delete button while editing. An item's name is one of the content kinds
 * (api/content/list), offered as it is typed; the kind's id goes with the item. Typed values go
 * back into the items only on {@link #confirmEdit()}; {@link #cancelEdit()} leaves them as they
 * were. In part-editable mode only the count and price can be changed.
 */
public class ContentEditHelper {

    /** Told when the user deletes a row. */
    public interface ContentEditListener {
        void onRemove(CarriageCustomContentResponse response);
    }

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_ERROR = Color.parseColor("#FF6868");

    private final LinearLayout container;
    private final List<Row> rows = new ArrayList<>();
    private List<ContentDTO> kinds = new ArrayList<>();
    private ContentEditListener listener;
    private boolean editable;
    private boolean partEditable;
    private boolean editHidden;

    public ContentEditHelper(LinearLayout container) {
        this.container = container;
    }

    public void setOnContentEditListener(ContentEditListener listener) {
        this.listener = listener;
    }

    /** Shows one row per item; the products are the content kinds that a name may be. */
    public void setData(List<CarriageCustomContentResponse> items, List<ContentDTO> products) {
        kinds = products == null ? new ArrayList<>() : products;
        container.removeAllViews();
        rows.clear();
        if (items == null) {
            return;
        }
        for (CarriageCustomContentResponse item : items) {
            Row row = new Row(container.getContext(), item);
            rows.add(row);
            container.addView(row.root);
        }
        applyMode();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        this.partEditable = false;
        applyMode();
    }

    public void setPartEditable(boolean partEditable) {
        this.partEditable = partEditable;
        this.editable = false;
        applyMode();
    }

    /** Hides the delete buttons even while editing. */
    public void setEditHide(boolean hide) {
        this.editHidden = hide;
        applyMode();
    }

    public void cancelEdit() {
        for (Row row : rows) {
            row.fill();
        }
        editable = false;
        partEditable = false;
        applyMode();
    }

    /** Writes the typed values into the items and leaves edit mode. */
    public void confirmEdit() {
        for (Row row : rows) {
            row.save();
        }
        editable = false;
        partEditable = false;
        applyMode();
    }

    /** The first problem with the typed rows, or null when every row has a content kind, count and price. */
    public String validate() {
        Context context = container.getContext();
        for (Row row : rows) {
            if (kindId(row.name.getText().toString().trim()) == null) {
                return context.getString(R.string.custom_content_content);
            }
            if (parse(row.count) == null || parse(row.count) <= 0) {
                return context.getString(R.string.custom_content_count);
            }
            if (parse(row.price) == null || parse(row.price) <= 0) {
                return context.getString(R.string.custom_content_price);
            }
        }
        return null;
    }

    /** The declared value of the items: the sum of count × unit price. */
    public long getTotalValue(List<CarriageCustomContentResponse> items) {
        long total = 0;
        if (items != null) {
            for (CarriageCustomContentResponse item : items) {
                if (item.getCount() != null && item.getPrice() != null) {
                    total += (long) item.getCount() * item.getPrice();
                }
            }
        }
        return total;
    }

    /** Shows the items again and marks in red the rows whose name is in the error list. */
    public void showErrorContent(List<String> errorNames, List<CarriageCustomContentResponse> items, List<ContentDTO> products) {
        setData(items, products);
        if (errorNames == null) {
            return;
        }
        for (Row row : rows) {
            boolean error = errorNames.contains(row.item.getContent());
            row.name.setTextColor(error ? COLOR_ERROR : COLOR_TEXT);
        }
    }

    private void applyMode() {
        for (Row row : rows) {
            boolean editing = editable || partEditable;
            setFieldEditable(row.name, editable);
            setFieldEditable(row.count, editing);
            setFieldEditable(row.price, editing);
            row.delete.setVisibility(editable && !editHidden ? View.VISIBLE : View.GONE);
        }
    }

    private static void setFieldEditable(EditText field, boolean editable) {
        field.setEnabled(editable);
        field.setFocusable(editable);
        field.setFocusableInTouchMode(editable);
    }

    /** The id of the content kind of that name, or null. */
    private Integer kindId(String name) {
        for (ContentDTO kind : kinds) {
            if (kind.getName() != null && kind.getName().equalsIgnoreCase(name)) {
                return kind.getId();
            }
        }
        return null;
    }

    private static Integer parse(EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private final class Row {
        final CarriageCustomContentResponse item;
        final LinearLayout root;
        final EditText name;
        final EditText count;
        final EditText price;
        final ImageView delete;

        Row(Context context, CarriageCustomContentResponse item) {
            this.item = item;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            AutoCompleteTextView kind = new AutoCompleteTextView(context);
            List<String> names = new ArrayList<>();
            for (ContentDTO dto : kinds) {
                names.add(dto.getName());
            }
            kind.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, names));
            kind.setThreshold(1);
            name = field(kind, InputType.TYPE_CLASS_TEXT, context.getString(R.string.custom_content_content));
            count = field(new EditText(context), InputType.TYPE_CLASS_NUMBER, context.getString(R.string.custom_content_count));
            price = field(new EditText(context), InputType.TYPE_CLASS_NUMBER, context.getString(R.string.custom_content_price));
            root.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
            root.addView(count, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(price, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_menu_delete);
            delete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRemove(item);
                }
            });
            int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
            root.addView(delete, new LinearLayout.LayoutParams(size, size));
            fill();
        }

        private EditText field(EditText field, int inputType, String hint) {
            field.setInputType(inputType);
            field.setHint(hint);
            field.setSingleLine(true);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            field.setTextColor(COLOR_TEXT);
            return field;
        }

        void fill() {
            name.setText(item.getContent());
            count.setText(item.getCount() == null ? "" : String.valueOf(item.getCount()));
            price.setText(item.getPrice() == null ? "" : String.valueOf(item.getPrice()));
        }

        void save() {
            item.setContent(name.getText().toString().trim());
            Integer id = kindId(item.getContent());
            if (id != null) {
                item.setId(id);
            }
            item.setCount(parse(count));
            item.setPrice(parse(price));
        }
    }
}
