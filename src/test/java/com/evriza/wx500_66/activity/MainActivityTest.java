package com.evriza.wx500_66.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evriza.wx500_66.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /** A media provider that knows one video, stored at /sdcard/DCIM/clip.mp4. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/clip.mp4"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Storage read and write permissions are granted before the activity is built, so each
        // test starts with both held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks an entry, checks the picker it opens, answers it and returns what opens next. */
    private Intent pick(int id, String type, boolean multiple, int resultCode, Intent result) {
        activity.findViewById(id).performClick();
        // The picker is read from the activity's record and the follow-up screen from the
        // application's; both calls remove what they return.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(type, picker.getType());
        // An absent EXTRA_ALLOW_MULTIPLE reads as false, so single-pick entries pass with false
        // whether or not they set it.
        assertEquals(multiple, picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Delivers the answer to the activity's onActivityResult as if the picker had returned.
        shadowOf(activity).receiveResult(picker, resultCode, result);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A picked file:// image opens the editor with its path; settings opens from its entry. */
    @Test
    public void pickedImageOpensEditor() {
        Intent next = pick(R.id.tv_editor, "image/*", false, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.png")));
        assertEquals("com.yy.yy_image_editor.activity.EditorImageActivity", next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.png", next.getStringExtra("imagePath"));

        activity.findViewById(R.id.tv_setting).performClick();
        // Settings starts directly, with no picker in between.
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A content:// video gives the provider's DATA path to the video player. */
    @Test
    public void pickedContentVideoOpensPlayerWithItsPath() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Intent next = pick(R.id.tv_video, "video/*", false, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        assertEquals("com.yy.yy_edit_video.activity.PlayVideoActivity", next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/clip.mp4", next.getStringExtra("videoPath"));
    }

    /** The puzzle asks for several images and gets all their paths. */
    @Test
    public void pickedImagesOpenPuzzle() {
        // The two picked images come back in ClipData rather than in the Intent's data, as a
        // multi-select result does.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.png"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.png")));
        Intent result = new Intent();
        result.setClipData(clip);
        Intent next = pick(R.id.tv_puzzle, "image/*", true, Activity.RESULT_OK, result);
        assertEquals("com.yy.yy_image_editor.activity.PuzzleActivity", next.getComponent().getClassName());
        // List equality compares elements in order, so any List holding these two paths in this
        // order passes.
        assertEquals(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), next.getSerializableExtra("imagePaths"));
    }

    /** A cancelled pick opens nothing. */
    @Test
    public void cancelledPickOpensNothing() {
        // No result Intent is given, so the activity must cope with null data on a cancelled pick.
        assertNull(pick(R.id.tv_mosaic, "image/*", false, Activity.RESULT_CANCELED, null));
    }
}
