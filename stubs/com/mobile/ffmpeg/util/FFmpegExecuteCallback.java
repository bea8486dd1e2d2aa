// Stand-in for the mobile FFmpeg library's callback (com.mobile.ffmpeg.util): what
// FFmpegAsyncUtils reports, on the UI thread.
package com.mobile.ffmpeg.util;

public interface FFmpegExecuteCallback {
    void onFFmpegStart();

    /** Percent of the commands done. */
    void onFFmpegProgress(Integer progress);

    /** The command lines that ran. */
    void onFFmpegSucceed(String executeOutput);

    /** ffmpeg's message for the command that failed. */
    void onFFmpegFailed(String failedMsg);

    void onFFmpegCancel();
}
