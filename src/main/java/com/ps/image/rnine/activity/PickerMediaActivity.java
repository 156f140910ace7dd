/*
 * Lets the user pick images from the device's media store in a three-column grid and hands the
 * picks back through a PickerListener. show stores the listener in a static field and starts the
 * screen with the type and a maximum count. init copies the listener into an instance field, loads
 * pictures newest first, and updates the confirm button as the adapter reports count changes.
 * onSure passes a copy of the selection to the listener and closes the screen. onDestroy clears
 * the static listener only when this screen is really finishing.
 */
package com.ps.image.rnine.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.adapter.PickerMediaAdapter;
import com.ps.image.rnine.base.BaseActivity;
import com.ps.image.rnine.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 选择图片：列出相册里的图片，选好后把结果交给调用方的 PickerListener。
 */
public class PickerMediaActivity extends BaseActivity {
    /**
     * Intent extra keys; show writes them and init reads them back.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_MAX_COUNT = "maxCount";

    /**
     * The listener cannot go into the intent, so it waits here while the screen is open and is
     * dropped when the screen finishes.
     */
    private static PickerListener pickerListener;

    /**
     * Filled by PickerMediaActivity_ViewBinding; the views are null before binding runs.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This screen's own listener, kept so onDestroy can tell whether the static one still belongs
     * to it.
     */
    private PickerListener listener;
    private PickerMediaAdapter adapter;
    private Button btnSure;
    /**
     * Upper limit passed to the adapter and shown in the button text and the limit toast.
     */
    private int maxCount;

    /**
     * Single-pick shortcut: the maximum count is 1.
     */
    public static void show(Activity activity, int type, PickerListener listener) {
        show(activity, type, 1, listener);
    }

    /**
     * @param type 1 图片
     */
    public static void show(Activity activity, int type, int maxCount, PickerListener listener) {
        // Set before starting the screen so init can pick it up.
        pickerListener = listener;
        Intent intent = new Intent(activity, PickerMediaActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_MAX_COUNT, maxCount);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_media;
    }

    @Override
    protected void init() {
        // Only type 1 loads anything; any other type leaves the grid empty.
        int type = getIntent().getIntExtra(PARAM_TYPE, 1);
        maxCount = getIntent().getIntExtra(PARAM_MAX_COUNT, 1);
        // Read again after a recreate, because onDestroy keeps the static listener when the screen
        // is not finishing.
        listener = pickerListener;

        topBar.setTitle("选择图片");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        btnSure = topBar.addRightTextButton("确定", R.id.top_bar_right_text);
        btnSure.setOnClickListener(v -> onSure());

        ArrayList<MediaModel> data = new ArrayList<>();
        if (type == 1) {
            data = loadPictures();
        }
        adapter = new PickerMediaAdapter(data, maxCount);
        adapter.setOnPickListener(new PickerMediaAdapter.OnPickListener() {
            @Override
            public void onCountChanged(int count) {
                // With count 2 and maxCount 9 the button reads 确定(2/9); with nothing picked it
                // shows the plain label.
                if (count == 0) {
                    btnSure.setText("确定");
                } else {
                    btnSure.setText("确定(" + count + "/" + maxCount + ")");
                }
            }

            @Override
            public void onLimitReached() {
                Toast.makeText(mContext, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            }
        });
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 相册图片，最新的在前。
     */
    private ArrayList<MediaModel> loadPictures() {
        ArrayList<MediaModel> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // DATE_ADDED DESC puts the newest images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The query gives null when the media provider is unavailable; the grid then stays empty.
        if (cursor == null) {
            return list;
        }
        try {
            // Throws if the provider lacks a column; the finally block below still closes the
            // cursor.
            int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathIndex);
                // Rows without a file path are skipped so every model has a path to load.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                list.add(new MediaModel(path, cursor.getString(nameIndex), 0, ""));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private void onSure() {
        ArrayList<MediaModel> selected = adapter.getSelectedItems();
        // An empty selection shows a toast and leaves the screen open.
        if (selected.isEmpty()) {
            Toast.makeText(mContext, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // A copy is handed over, since the adapter's list is live.
        if (listener != null) {
            listener.onPicker(new ArrayList<>(selected));
        }
        // Closes the screen even when no listener was set.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this screen's own listener is dropped, in case a newer picker was opened meanwhile.
        if (isFinishing() && pickerListener == listener) {
            pickerListener = null;
        }
    }

    public interface PickerListener {
        void onPicker(ArrayList<MediaModel> data);
    }
}
