/*
 * Pages through image paths in a sliding view, with each page a zoomable PhotoView filled by
 * Glide. setPaths replaces the whole list and redraws. When a page is selected, its path is stored
 * as currentPath and passed to the optional PathSelectedListener. getCurrentPath returns null
 * until some page has been selected.
 */
package com.ps.image.rnine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.ps.image.rnine.R;
import com.ps.image.rnine.view.wallpaper.BaseSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailsAdapter extends BaseSlidingAdapter<ImageDetailsAdapter.ViewHolder> {

    private PathSelectedListener listener;
    private final List<String> paths;
    private final Context context;
    private String currentPath;

    public ImageDetailsAdapter(Context context) {
        this.paths = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onPageSelected(int position, View view) {
        String path = paths.get(position);
        // Stored before the listener check so getCurrentPath is kept up to date even when no
        // listener is set.
        currentPath = path;

        if (this.listener == null) return;
        this.listener.onPathSelected(path);
    }

    public String getCurrentPath() {
        return currentPath;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载每页的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // DiskCacheStrategy.DATA keeps only the original image data in the disk cache, not resized
        // results.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context)
                .load(paths.get(position))
                .apply(options)
                .into(holder.photoView);
    }

    public void setPaths(List<String> paths) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // don't affect the pages; a null argument throws at addAll.
        this.paths.clear();
        this.paths.addAll(paths);

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        ViewHolder(View itemView) {
            super(itemView);
            // The item_image_details layout must contain a photoView id, or this field stays null
            // and binding fails.
            photoView = itemView.findViewById(R.id.photoView);
        }
    }

    public interface PathSelectedListener {
        void onPathSelected(String path);
    }

    public void setListener(PathSelectedListener listener) {
        this.listener = listener;
    }

}
