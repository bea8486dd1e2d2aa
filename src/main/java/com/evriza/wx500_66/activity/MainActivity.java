/*
 * Shows the home screen of tools and, for every tool except settings, opens the system file picker
 * and then sends the picked file to that tool's screen. A tap reaches MainHandler through the data
 * binding, and MainHandler calls pick with a MIME type and a request code. The picker's answer
 * comes back to onActivityResult, which uses the same request code to choose the route. getPath
 * turns each returned Uri into a file path, and only a result with a resolvable path leads to
 * another screen. The puzzle tool alone asks for several images and receives a list of paths.
 */
package com.evriza.wx500_66.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.databinding.ActivityMainBinding;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;

import java.util.ArrayList;

@Route(path = Constant.AROUTER_MAIN)
public class MainActivity extends BaseActivity {
    /**
     * Request codes tie a picker result back to the tool that opened it. They must stay distinct,
     * since onActivityResult switches on them.
     */
    private static final int REQUEST_EDITOR = 1;
    private static final int REQUEST_MOSAIC = 2;
    private static final int REQUEST_FRAME = 3;
    private static final int REQUEST_PUZZLE = 4;
    private static final int REQUEST_VIDEO = 5;

    private ActivityMainBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Until the handler is set, executeBindings attaches no click listener, so the tool
        // entries do nothing.
        mainBinding.setMainHandler(new MainHandler());
    }

    /**
     * Opens the system picker for the given type; the tools read the picked file by its path, so
     * the storage permission is asked for first.
     */
    private void pick(String type, boolean multiple, int requestCode) {
        // Without the storage permission, this tap only asks for it and the picker is not opened.
        if (!checkPermissionAvailable(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // Only the puzzle passes true. When several items are picked, the result arrives as
        // ClipData rather than as a single data Uri.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick opens nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The puzzle is handled separately because its result may hold many Uris: ClipData when
        // several were picked, otherwise the lone Uri in getData.
        if (requestCode == REQUEST_PUZZLE) {
            ArrayList<String> imagePaths = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // For example, picking three images where one Uri has no resolvable path gives a
                // list of two; an unresolvable item is dropped without notice.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addPath(imagePaths, clipData.getItemAt(i).getUri());
                }
            } else {
                addPath(imagePaths, data.getData());
            }
            // If no path resolved, nothing opens.
            if (!imagePaths.isEmpty()) {
                // The ArrayList is sent as a Serializable extra under the imagePaths key.
                ARouter.getInstance().build(Constant.PUZZLE_ACTIVITY).withSerializable("imagePaths", imagePaths).navigation();
            }
            return;
        }
        // The other tools take one file. A Uri that yields no path ends the flow without any
        // message.
        String path = getPath(data.getData());
        if (path == null) {
            return;
        }
        // A request code not listed here does nothing.
        switch (requestCode) {
            case REQUEST_EDITOR:
                ARouter.getInstance().build(Constant.EDITOR_IMAGE_ACTIVITY).withString("imagePath", path).navigation();
                break;
            case REQUEST_MOSAIC:
                ARouter.getInstance().build(Constant.MOSAIC_IMAGE_ACTIVITY).withString("imagePath", path).navigation();
                break;
            case REQUEST_FRAME:
                ARouter.getInstance().build(Constant.FRAME_IMAGE_ACTIVITY).withString("imagePath", path).navigation();
                break;
            case REQUEST_VIDEO:
                // Video is sent under the videoPath key, while the image tools use imagePath.
                ARouter.getInstance().build(Constant.PLAY_VIDEO_ACTIVITY).withString("videoPath", path).navigation();
                break;
        }
    }

    /**
     * Appends the resolved path of uri, skipping a null Uri and a Uri without a path.
     */
    private void addPath(ArrayList<String> paths, Uri uri) {
        String path = getPath(uri);
        if (path != null) {
            paths.add(path);
        }
    }

    /**
     * The file path of a file:// Uri, or for a content:// Uri the DATA column the provider gives;
     * null when there is none.
     */
    private String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content, and a Uri with no scheme, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every return. query may return null, and the
        // check below covers that case.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider offers no DATA column, and the result
                // is then null.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        }
        // Reached when the cursor is null or has no rows.
        return null;
    }

    /**
     * Receives clicks from the bound tool entries. Each view id chooses a MIME type and request
     * code, the settings entry navigates at once, and any other id is ignored.
     */
    public class MainHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_editor:
                    pick("image/*", false, REQUEST_EDITOR);
                    break;
                case R.id.tv_mosaic:
                    pick("image/*", false, REQUEST_MOSAIC);
                    break;
                case R.id.tv_frame:
                    pick("image/*", false, REQUEST_FRAME);
                    break;
                case R.id.tv_puzzle:
                    pick("image/*", true, REQUEST_PUZZLE);
                    break;
                case R.id.tv_video:
                    pick("video/*", false, REQUEST_VIDEO);
                    break;
                case R.id.tv_setting:
                    ARouter.getInstance().build(Constant.AROUTER_SETTING).navigation();
                    break;
            }
        }
    }
}
