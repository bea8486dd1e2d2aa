package com.yy.yy_edit_video.utils;

/**
 * Builds the ffmpeg command lines of the video tools; each array starts with "ffmpeg" and is run
 * by FFmpegAsyncUtils.
 */
public class FFmpegUtil {

    /**
     * Crops a w by h rectangle whose top left corner is at x, y (video pixels); w and h are
     * rounded down to even numbers, which the H.264 encoder needs.
     */
    public static String[] cutVideo(String path, int w, int h, int x, int y, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", path, "-vf", "crop=" + w / 2 * 2 + ":" + h / 2 * 2 + ":" + x + ":" + y, outputPath};
    }

    /**
     * rotation: 0 none, 1 clockwise, 2 anticlockwise (the transpose filter uses the same numbers).
     */
    public static String[] rotationVideo(String path, int rotation, String outputPath) {
        if (rotation == 0) {
            return new String[]{"ffmpeg", "-y", "-i", path, "-c", "copy", outputPath};
        }
        return new String[]{"ffmpeg", "-y", "-i", path, "-vf", "transpose=" + rotation, outputPath};
    }

    /**
     * One frame at the given time in seconds, e.g. "2.500", of the given size, e.g. "1920X1080".
     */
    public static String[] screenShot(String path, String seconds, String size, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-ss", seconds, "-i", path, "-frames:v", "1", "-s", size, outputPath};
    }

    /**
     * Lays the picture, as large as the video, over every frame from the top left corner.
     */
    public static String[] addWaterMark(String videoPath, String picturePath, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", videoPath, "-i", picturePath, "-filter_complex", "overlay=0:0", outputPath};
    }

    /**
     * Keeps the part from startMs to endMs (milliseconds).
     */
    public static String[] trimVideo(String path, int startMs, int endMs, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startMs / 1000f), "-i", path, "-t", String.valueOf((endMs - startMs) / 1000f), outputPath};
    }
}
