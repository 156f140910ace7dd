/*
 * Lists file entries with name, time, an optional count badge and a check control, and keeps its
 * own selection list across rebinds. Click handlers are attached each time a row is bound. Row
 * taps and long presses go to a FileActionListener, while check taps toggle the file in
 * selectedFiles. When multiSelect is set, a check tap instead makes the tapped file the only
 * selection and redraws every row.
 */
package com.ps.image.rnine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.entity.HomeFileModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFileAdapter extends BaseQuickAdapter<HomeFileModel, BaseViewHolder> {

    private FileActionListener listener;
    private boolean multiSelect = false;

    private final ArrayList<HomeFileModel> selectedFiles = new ArrayList<>();

    public HomeFileAdapter(List<HomeFileModel> data) {
        super(2131427459, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFileModel data) {
        holder.setText(2131231568, data.getFileName());
        holder.setText(2131231569, data.getTime());

        final ImageView bg = (ImageView) holder.getView(2131231083);
        // Entries with flag 9 show the file itself through Glide, with T and the c options
        // applied; any other flag shows the model's icon resource.
        if (data.getFlag() != 9){
            bg.setImageResource(data.getIcon());
        } else {
            Glide.with(getContext())
                    .load(data.getFile())
                    .T(2131034185)
                    .apply(new RequestOptions().c())
                    .into(bg);
        }

        final TextView count = (TextView) holder.getView(2131231567);
        // An empty or null count hides the badge; the else branch must restore visibility because
        // a recycled view may still be GONE from an earlier row.
        if (TextUtils.isEmpty(data.getCount())){
            count.setVisibility(View.GONE);
        } else {
            count.setVisibility(View.VISIBLE);
            count.setText(data.getCount());
        }

        final ImageView choose = (ImageView) holder.getView(2131231084);
        choose.setVisibility(View.VISIBLE);
        // The check drawable uses image levels: 2 for selected, 1 for not. contains relies on
        // HomeFileModel equality.
        choose.setImageLevel(selectedFiles.contains(data) ? 2:1);

        // Listeners are attached again on every bind so each lambda captures this row's model, and
        // a recycled view drops the earlier item's handlers.
        holder.getView(2131231130).setOnClickListener(v -> {
            onItemClick(data,v);
        });
        holder.getView(2131231084).setOnClickListener(v -> {
            onCheckClick(data, choose, v);
        });
        holder.getView(2131231130).setOnLongClickListener(v -> {
            return onItemLongClick(data, v);
        });
    }

    /**
     * Returns the live list, not a copy; changes made by callers show as checked state on the next
     * bind.
     */
    public ArrayList<HomeFileModel> getSelectedFiles() {
        return selectedFiles;
    }

    private void onItemClick(HomeFileModel data, View v) {
        if (listener == null) return;
        listener.onFileClick(data, getItemPosition(data));
    }

    /**
     * Outside multiSelect mode nothing happens without a listener. Otherwise the drawable's
     * current level decides the toggle: level 1 becomes 2 and adds the file, while level 2 becomes
     * 1 and removes it. Only this view is updated, with no rebind.
     */
    private void onCheckClick(HomeFileModel data, ImageView view, View v) {
        if (multiSelect){
            selectedFiles.clear();
            selectedFiles.add(data);
            notifyDataSetChanged();
            return;
        }
        if (listener == null) return;

        final int level = view.getDrawable().getLevel();
        view.setImageLevel(level == 1 ? 2:1);

        if (level == 1){
            selectedFiles.add(data);
        } else {
            selectedFiles.remove(data);
        }

    }

    private boolean onItemLongClick(HomeFileModel data, View v) {
        // Returns false even after notifying the listener, so the long press is not reported as
        // consumed.
        if (listener == null) return false;
        listener.onFileLongClick(data, getItemPosition(data));

        return false;
    }

    public interface FileActionListener{
        void onFileClick(HomeFileModel data, int position);
        void onFileLongClick(HomeFileModel data, int position);
    }

    public void setListener(FileActionListener listener) {
        this.listener = listener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

}
