package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.NewIndultVO;

/**
 * Lists the presents a site offers, one row with its text and a check box each. The box of the
 * selected present is checked; tapping a row reports it to the click listener, which decides
 * whether it becomes the selected one.
 */
public class SitePresentAdapter extends RecyclerView.Adapter<SitePresentAdapter.PresentHolder> {

    public interface PresentItemClickListener {
        void onItemClick(NewIndultVO indultVO, CheckBox checkBox);
    }

    private final Context context;
    private final List<NewIndultVO> presents;
    private NewIndultVO selectedPresent;
    private PresentItemClickListener presentItemClickListener;

    public SitePresentAdapter(Context context, List<NewIndultVO> presents) {
        this.context = context;
        this.presents = presents == null ? new ArrayList<>() : presents;
    }

    public void setPresentItemClickListener(PresentItemClickListener listener) {
        this.presentItemClickListener = listener;
    }

    public NewIndultVO getSelectedPresent() {
        return selectedPresent;
    }

    /** Moves the check mark to the given present. */
    public void setSelectedPresent(NewIndultVO selectedPresent) {
        this.selectedPresent = selectedPresent;
        notifyDataSetChanged();
    }

    public void setSitePresents(List<NewIndultVO> data) {
        presents.clear();
        if (data != null) presents.addAll(data);
        notifyDataSetChanged();
    }

    private boolean isSelected(NewIndultVO present) {
        if (selectedPresent == null || present == null) return false;
        // The selection may come from another list than the one shown, so the same text counts too.
        return present == selectedPresent || (!TextUtils.isEmpty(present.getIndultString())
                && TextUtils.equals(present.getIndultString(), selectedPresent.getIndultString()));
    }

    @NonNull
    @Override
    public PresentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PresentHolder(LayoutInflater.from(context).inflate(R.layout.item_select_site_present, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PresentHolder holder, int position) {
        NewIndultVO present = presents.get(position);
        holder.name.setText(present.getIndultString());
        holder.checkBox.setChecked(isSelected(present));
        // The box only shows the state; taps on it or on the row go through the listener.
        holder.checkBox.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            if (presentItemClickListener != null) {
                presentItemClickListener.onItemClick(present, holder.checkBox);
            }
        });
    }

    @Override
    public int getItemCount() {
        return presents.size();
    }

    static class PresentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final CheckBox checkBox;

        PresentHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.present_name);
            checkBox = itemView.findViewById(R.id.select_present_cb);
        }
    }
}
