/*
 * Holds process-wide constants: numeric codes for list types, request modes and resource types,
 * action strings, path strings for screens in several modules, extra key names and default image
 * addresses. DEBUG, RESET_URL, STATIC_URL, PROXY_SERVER_URL, PROXY_SERVER_PROTOCOL and APP_TYPE
 * are non-final statics, so any write is seen by every reader in the process. USER_VOICE_LOCAL is
 * built once, at class load, from the external storage directory.
 */
package com.miriria.base_self_innovate.base_;

import android.os.Environment;

import com.miriria.base_self_innovate.enums.ConfigTypeEnum;

/**
 * @describe 本地保存的常量key
 */
public class Constant {
    // 必传参数
    //应用号码
    public static final int PACKAGE_ID = 0;
    //版本
    public static final int VERSION = 3;
    /**
     * Not final, so it can be switched at runtime; it defaults to false.
     */
    public static boolean DEBUG = false;
    /** true获取后缀地址接口 false代理地址初始化 */
    public static boolean RESET_URL;
    /** 应用包名 */
    public static final String PACKAGE = "com.tongda.tcrl";
    /**
     * Read from ConfigTypeEnum during class initialization, so it starts as 1. That is one of the
     * two codes ConfigDataPresenter.getConfigData dispatches on.
     */
    public static int APP_TYPE = ConfigTypeEnum.UPDATE_TYPE.getType();
    /** 动态域名后缀*/
    public static  String STATIC_URL = "";
    /** 默认图片地址 */
    public static final String A_PORT = "https://bucket-a.example/icon/1627980829854-500-66-1.png";

    /**
     * Second default image address beside A_PORT; both are final, unlike the proxy fields below.
     */
    public static final String B_PORT = "https://bucket-b.example/icon/1627980830047-500-66-1.png";
    /** 默认代理地址 */
    public static  String PROXY_SERVER_URL = "";
    /** 请求协议 */
    public static   String PROXY_SERVER_PROTOCOL = "https://bucket-c.example/icon/p/16279808396337409.jpg";

/*****************************************************************
 *
 *                           用户
 *
 *****************************************************************/
    //推广id 用来传递固定参数参数
    public static final String TAIL_ID = "tailId";
    //用户语音保存路径
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory()+"/tongda/Downloader/voice/";

    /**
     * These action strings spell out the PACKAGE value as a literal prefix, so changing PACKAGE
     * does not change them.
     */
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED"; //红点
    public static final String RECHARGE_SUCCESS = "com.tongda.tcrl.RECHARGE_SUCCESS";
    public static final String WEPAY_PAY_FAIL = "com.tongda.tcrl.WEPAY_PAY_FAIL";
    public static final String WEPAY_LOGIN_SUCCESS = "com.tongda.tcrl.WEPAY_LOGIN_SUCCESS";
    public static final String WEPAY_DISSMISS = "com.tongda.tcrl.WXPAY_DISSMISS"; //关闭dialog

    /**
     * The CIRCLE_TYPE, REQUEST and USER_LIST groups reuse 1 and 2, so a bare value does not
     * identify its group; the caller must know which group it expects.
     */
    public static final int CIRCLE_TYPE_HOT = 1;     //最热
    public static final int CIRCLE_TYPE_NEW = 2;     //最新
    public static final int CIRCLE_TYPE_FOLLOW = 3;       //关注
    public static final int REQUEST_REFRESH = 1;     //刷新
    public static final int REQUEST_MORE = 2;    //加载更多
    public static final int USER_LIST_TYPE_COMMEND = 1;       //推荐
    public static final int USER_LIST_TYPE_NEW = 2;        //新美女

    //跳转类型
    public static final int RESOURCE_TYPE_TEXT = 0;
    /**
     * Resource codes run 0 to 3 with text as 0, so an unset int field defaults to text.
     */
    public static final int RESOURCE_TYPE_IMAGE = 1;
    public static final int RESOURCE_TYPE_VOICE = 2;
    public static final int RESOURCE_TYPE_VIDEO = 3;
    //跳转页面
    public static final String AROUTER_MAIN = "/app/main";
    /**
     * Each path has the form /group/name. Every entry in this block uses the app group, while the
     * login and editor blocks use their own first segments.
     */
    public static final String AROUTER_RANK = "/app/rank";
    public static final String AROUTER_PLAY = "/app/play";
    public static final String AROUTER_TEXT = "/app/text";
    public static final String AROUTER_IMAGE_DETAIL = "/app/image_detail";
    public static final String AROUTER_FEEDBACK = "/app/feedback";
    public static final String AROUTER_USER_INFO = "/app/userinfo";
    public static final String AROUTER_RELEASE = "/app/release";
    public static final String AROUTER_SUPPORT = "/app/support";
    public static final String AROUTER_DOWNLOAD = "/app/download";
    public static final String AROUTER_SETTING = "/app/setting";
    public static final String AROUTER_APP_LOGIN = "/app/login";

    //登陆
    public static final String AROUTER_NOTE_LOGIN = "/login_register/note_login";
    /**
     * All login paths share the login_register group, so they are distinct from the app group's
     * /app/login.
     */
    public static final String AROUTER_LOGIN = "/login_register/login";
    public static final String AROUTER_SEX = "/login_register/sex";      // 选择性别或者体验模式
    public static final String AROUTER_ARTICLE = "/login_register/article";       //使用协议
    public static final String AROUTER_GUIDE_VIP = "/login_register/guide_vip";

    //广告
    public static final String DOWNLOAD_URL = "download_url";
    /**
     * These are key names, not values; the related value is stored or passed under each key.
     */
    public static final String IS_DOWNLOAD = "download";
    public static final String IMAGE_URL = "image_url";
    /*****************************************************************
     *
     *                             图片
     *
     *****************************************************************/
    //拼图
    public static final String PUZZLE_ACTIVITY = "/yy_image_editor/puzzle_activity";
    //马赛克
    public static final String MOSAIC_IMAGE_ACTIVITY = "/yy_image_editor/mosaic_activity";
    //相框
    public static final String FRAME_IMAGE_ACTIVITY = "/yy_image_editor/frame_image_activity";
    //图片
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity";

    /*****************************************************************
     *
     *                             视频
     *
     *****************************************************************/
    //截取视频
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";
    //裁剪视频
    public static final String CROP_VIDEO_ACTIVITY = "/yy_edit_video/crop_video_activity";
    //逆序视频
    public static final String REVERSE_VIDEO_ACTIVITY = "/yy_edit_video/reverse_video_activity";
    //画中画
    public static final String PIC_IN_PIC_ACTIVITY = "/yy_edit_video/pip_activity";
    //水印视频
    public static final String ADD_WATER_VIDEO_ACTIVITY = "/yy_edit_video/add_water_video_activity";
    //旋转视频
    public static final String ROTATION_ACTIVITY = "/yy_edit_video/rotation_activity";
    //截图
    public static final String SCREEN_SHOT_ACTIVITY = "/yy_edit_video/screen_shot_activity";
    //视频转GIF
    public static final String TRANSFORM_GIF_ACTIVITY = "/yy_edit_video/transform_gif_activity";
    //拼接视频
    public static final String SPLICING_VIDEO_ACTIVITY = "/video_splicing/splicing_activity";
    //播放视频
    public static final String PLAY_VIDEO_ACTIVITY = "/yy_edit_video/play_activity";

    /**
     * Sits in the video group and differs from PLAY_VIDEO_ACTIVITY in yy_edit_video, so the two
     * playback paths are not interchangeable.
     */
    public static final String VIDEO_PLAY_VIDEO_ACTIVITY = "/video/play_video_activity";
}
