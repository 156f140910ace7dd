/*
 * Lists large files with name, size and a select button, keeping the chosen models in
 * selectedFiles. A row tap opens a bottom sheet with the file's name and path. A select tap
 * toggles that file and tells a SelectAllListener whether every item is now chosen. selectAll
 * fills or empties the selection at once and rebinds all rows.
 */
package com.ps.image.rnine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ps.image.rnine.entity.LargeFileModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

public class LargeFileAdapter extends BaseQuickAdapter<LargeFileModel, BaseViewHolder> implements OnItemClickListener {
    private final ArrayList<LargeFileModel> selectedFiles = new ArrayList<>();
    private SelectAllListener listener;

    public LargeFileAdapter(List<LargeFileModel> data) {
        super(2131427463, data);
        // Registering the adapter as its own item click listener routes row taps to onItemClick
        // below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, LargeFileModel data) {
        holder.setText(2131231565, data.getName());
        holder.setText(2131231566, data.getSize());

        QMUIAlphaImageButton select = (QMUIAlphaImageButton) holder.getView(2131231284);
        // The icon is derived from membership on every bind, so recycled rows show the right
        // state.
        select.setImageResource(selectedFiles.contains(data) ? 2131492902 : 2131492878);

        holder.getView(2131231284).setOnClickListener(v -> {
            onSelectClick(data, select, v);
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LargeFileModel item = getItem(position);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(),2131755259);
        dialog.setContentView(2131427424);

        final TextView title = dialog.findViewById(2131231573);
        // Views found in the dialog may be null when its content layout lacks them, so each one is
        // checked before use.
        if(title != null){
            title.setText(item.getName());
        }

        final TextView path = dialog.findViewById(2131231579);
        if(path != null){
            path.setText("路径：\n");
            path.append(item.getPath());
        }

        final TextView close = dialog.findViewById(2131231570);
        if(close != null){
            close.setOnClickListener(v -> dialog.dismiss());
        }

        dialog.show();
    }

    private void onSelectClick(LargeFileModel data, QMUIAlphaImageButton view, View v) {
        // The icon changes before the listener check, so it updates even without a listener.
        // Removing always reports false; adding reports true only once the count reaches
        // getItemCount, for example on the third pick in a three-item list.
        if (selectedFiles.contains(data)) {
            selectedFiles.remove(data);
            view.setImageResource(2131492878);
            if (listener == null) return;
            listener.onSelectAllChanged(false);
        } else {
            selectedFiles.add(data);
            view.setImageResource(2131492902);
            if (listener == null) return;
            listener.onSelectAllChanged(selectedFiles.size() == getItemCount());
        }
    }

    /**
     * Clearing first means passing true never adds duplicates; passing false leaves the list
     * empty. The listener is not called here.
     */
    public void selectAll(boolean isAll){
        selectedFiles.clear();
        if (isAll)    selectedFiles.addAll(getData());

        notifyDataSetChanged();
    }

    public interface SelectAllListener {
        void onSelectAllChanged(boolean isAll);
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public ArrayList<LargeFileModel> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LargeFileAdapter setListener(SelectAllListener listener) {
        this.listener = listener;
        return this;
    }

}
