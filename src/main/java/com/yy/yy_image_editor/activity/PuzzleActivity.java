/*
 * Builds a photo collage from a list of image paths, shown as either a nine-cell or a six-cell
 * grid. The paths are injected from the intent, and the grid ImageViews are gathered once into
 * ordered lists. Each load fills the cells by cycling through the paths. The type field remembers
 * which grid is showing, so tapping that grid's button again does nothing.
 */
package com.yy.yy_image_editor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.LogUtil;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.ActivityPuzzleBinding;

import java.util.ArrayList;

public class PuzzleActivity extends BaseActivity {
    private ActivityPuzzleBinding puzzleBinding;
    /**
     * Cell views in grid order. The loaders index these lists by position, so initSix and initNine
     * must run before any load.
     */
    private ArrayList<ImageView> imgNine = new ArrayList<>();
    private ArrayList<ImageView> imgSix = new ArrayList<>();
    @Autowired
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 1 means the nine-cell grid is showing and 2 the six-cell grid. It starts at 1 to match the
     * loadNine call in onCreate.
     */
    private int type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        puzzleBinding = DataBindingUtil.setContentView(this, R.layout.activity_puzzle);
        puzzleBinding.setPuzzleHandler(new PuzzleHandler());
        initSix();
        initNine();
        loadNine();
    }

    private void initSix() {
        imgSix.add(puzzleBinding.imgSix1);
        imgSix.add(puzzleBinding.imgSix2);
        imgSix.add(puzzleBinding.imgSix3);
        imgSix.add(puzzleBinding.imgSix4);
        imgSix.add(puzzleBinding.imgSix5);
        imgSix.add(puzzleBinding.imgSix6);
    }

    private void initNine() {
        imgNine.add(puzzleBinding.imgNine1);
        imgNine.add(puzzleBinding.imgNine2);
        imgNine.add(puzzleBinding.imgNine3);
        imgNine.add(puzzleBinding.imgNine4);
        imgNine.add(puzzleBinding.imgNine5);
        imgNine.add(puzzleBinding.imgNine6);
        imgNine.add(puzzleBinding.imgNine7);
        imgNine.add(puzzleBinding.imgNine8);
        imgNine.add(puzzleBinding.imgNine9);
    }

    private void loadSix() {
        for (int i = 0; i < 6; i++) {
            // Paths repeat when there are fewer than six; with 4 paths, cells 0–5 get paths
            // 0,1,2,3,0,1. The list must be non-empty, since a size of 0 makes the modulo throw
            // ArithmeticException.
            Glide.with(this).load(imagePaths.get(i % imagePaths.size())).centerCrop().into(imgSix.get(i));
        }
    }

    private void loadNine() {
        // The same cycling over nine cells: with 4 paths, the cells get paths 0,1,2,3,0,1,2,3,0.
        for (int i = 0; i < 9; i++) {
            LogUtil.d("imageUrl:"+imagePaths.get(i % imagePaths.size()));
            Glide.with(this).load(imagePaths.get(i % imagePaths.size())).centerCrop().into(imgNine.get(i));
        }
    }

    public class PuzzleHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (R.id.back == id) {
                finish();
            } else if (R.id.tv_save == id) {
                AlbumFrameActivity.savePhoto(PuzzleActivity.this, puzzleBinding.flContent);
            } else if (R.id.img_puzzle1 == id) {
                // Skips the reload when the nine-cell grid is already showing.
                if (type == 1) {
                    return;
                }
                type = 1;
                puzzleBinding.llNine.setVisibility(View.VISIBLE);
                puzzleBinding.llSix.setVisibility(View.GONE);
                loadNine();
            } else if (R.id.img_puzzle2 == id) {
                if (type == 2) {
                    return;
                }
                type = 2;
                puzzleBinding.llNine.setVisibility(View.GONE);
                puzzleBinding.llSix.setVisibility(View.VISIBLE);
                loadSix();
            }
        }
    }
}
