/*
 * Holds the app-wide constants shared across screens: JSON result codes and field names, intent
 * extra keys, image size codes, storage paths, server endpoint strings, web view option keys and
 * broadcast actions. Everything is static and final. The literal strings and their concatenations
 * are compile-time constants that are inlined into the classes using them. The storage paths
 * depend on a runtime call and are computed when the class is initialized.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * 全局常量
 *
 */
public class GlobalConst {
    /**
     * 5 * 1000 evaluates to 5000 at compile time.
     */
    public static final int SLIDE_CYCLE_S = 5 * 1000;

    // ////////////////帐号储存/////////////////////////
    public static final String PREFERENCE_NAME = "preference_wsy";
    // ////////////////标记错误/////////////////////////
    public static final String RESULT_OK = "1";

    /**
     * Result codes are strings, so a status read from JSON is compared as text with equals, as
     * AboutUsActivity does with RESULT_OK against the result field.
     */
    public static final String RESULT_ERROR_PARAM = "-1";

    /**
     * Each error code is a distinct negative string; RESULT_OK is the only positive one.
     */
    public static final String RESULT_ERROR_DONGJIE = "-102";

    public static final String RESULT_ERROR_BUCUNZAI = "-103";

    public static final String RESULT_ERROR_OTHER = "-104";
    // ////////////////APK下载地址/////////////////////////
    public static final String URL_APP_DOWNLOAD = "http://app.vendor.example:80/YAChatManage/App/download";

    /**
     * Two distinct int codes, 0 and 1, so a caller can switch on either.
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;
    /**
     * Each intent extra key equals its own name, so a value stored under one key is found only
     * when the reader uses the same constant or the identical string.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";

    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    /**
     * The keys carry no package prefix, so they share one namespace with any other extras put in
     * the same Intent.
     */
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
    // PictureType
    public static final int IMG_RAW = 0;
    /**
     * The values are codes, not a ranking: IMG_USER_BANNER is 10, below IMG_50, though it is
     * declared after IMG_200.
     */
    public static final int IMG_50 = 50;
    public static final int IMG_80 = 80;
    public static final int IMG_100 = 100;
    public static final int IMG_150 = 150;
    public static final int IMG_200 = 200;
    public static final int IMG_USER_BANNER = 10;
    // DIR
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * ROOT_DIR comes from Environment at class initialization, so CACHE_DIR and DIR_TEMP are fixed
     * once per process and are not compile-time constants. For a root of <root>, CACHE_DIR is
     * <root>/.wsy.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    /**
     * Ends with a slash, unlike CACHE_DIR, so file names are appended directly: <root>/.wsy/temp/
     * plus a name gives a path inside temp.
     */
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";
    // MSG
    public static final String _MSG = "msg";
    /**
     * JSON field names in server replies: _STATUS names the field compared to RESULT_OK, and _MSG
     * names the text AboutUsActivity shows when the status is not OK.
     */
    public static final String _STATUS = "result";
    // 好友、团队分组
    public static final int GROUP_TUANDUI = 0;
    /**
     * GROUP_TUANDUI and GROUP_HAOYOU are 0 and 1 and must stay distinct.
     */
    public static final int GROUP_HAOYOU = 1;
    // 扫码二维码类型
    public static final int QRCORD_ANZHUO = 0;
    /**
     * The QR code types run from 0 to 4 with no gaps, one value each.
     */
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;

    // url
    public static final String SERVER_ADDR = "http://app.vendor.example:80/";
    /**
     * SERVER_ADDR ends with a slash, so SERVER_API and SERVER_RESOURCE append their path segment
     * without one. Every endpoint constant then appends its name straight onto SERVER_API, which
     * also ends with a slash. All of these are compile-time constants, so changing the address
     * requires recompiling every class that uses them, not only this one.
     */
    public static final String SERVER_API = SERVER_ADDR + "YAChatManage/clientAPI/";
    /**
     * Shares the host and YAChatManage segment with SERVER_API but ends in the resources folder; a
     * relative path appended here should not begin with a slash, or the result holds two.
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + "YAChatManage/resources/";

//--------------------登录/注册关联接口----------------------------------------
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";

//--------------------我的关联接口----------------------------------------
    // 上传用户图像
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
    // 上传用户背景图像
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    // 上传用户信息
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";
    // 隐藏手机号码
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";



//--------------------会话关联接口----------------------------------------
    // 列表：手机通讯录
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";

//--------------------好友关联接口----------------------------------------
    // 列表：好友列表
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    // 添加好友，申请
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
    // 列表：好友申请列表
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    // 添加好友，同意
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
// 删除朋友
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    // 好友-列表：被屏蔽的朋友列表
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
    // -屏蔽朋友
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
    // 好友-用户资料
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    // 群资料
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
    // 好友-备注设置朋友
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    // 好友-清空聊天记录单独聊天
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    // 好友-清空群聊天记录
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    // 好友-投诉用户
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    // 朋友圈-临时删除
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";

    // 创建群组
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    // 图片裁剪
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";
    // 好友-创建群组
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";

    // 反馈提交
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";

    // 启屏广告
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
    // App数据信息
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";
    // Tab菜单列表
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
    // Tab菜单信息
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
//--------------------团队关联接口----------------------------------------
    // 列表：团队列表
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    // 列表：团队群列表
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    // -屏蔽团队
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
    // -资料 团队资料
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    // 团队群-删除
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    // -列表：被屏蔽团队列表
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
//--------------------朋友圈接口----------------------------------------
    // -单张图片上传
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    // -多张图片上传
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
    // -发布
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
    // -列表
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
    // -个人（相关）
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
    // -详情
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
    // -点赞
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
    // -评论
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
    // -读取数
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
    // -赞评信息
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
    // -群成员列表
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
    // -群组公告设定
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
    // -群组名称设定
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    // -群组删除
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
    // -群组好友添群
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
    // -群组团队成员添群
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
    // -退出群
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";

    // -删除
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
//--------------------用户关联接口----------------------------------------
    // 用户登录后更新接口
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";

//--------------------排行帮关联接口----------------------------------------
    // 排行帮平台在线状态管理者
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    // 平台管理者值评价（网上）
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";

    // 好友群列表接口
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    // 好友群头像上传
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
    // 投诉好友群
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
//--------------------朋友圈私有接口----------------------------------------
    // 被某人限制的联系人列表
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
    // 设置：不让某人看我的朋友圈
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";

    // WEB
    public static final String WEB_FROM_PT = "web_from_pt";

    /**
     * Keys for options passed to the web view screens. AboutUsActivity sets WEB_LOAD_URL and
     * WEB_IF_HIDE_TOPRIGHT_ALL for both targets and WEB_IF_NOHOME only for the tab page, so the
     * receiving screen must read them under these same strings.
     */
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    public static final String WEB_LOAD_URL = "web_load_url";
    /**
     * These two values drop the web_ prefix that the other web keys carry, so a reader must use
     * the constant rather than an assumed web_ name.
     */
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";
    public static final String WEB_LOGINRETURN_URL = "login_return_url";

    public static final String WEB_TITLE = "web_title";

    /**
     * The same path segment, with its trailing slash, that SERVER_API and SERVER_RESOURCE place
     * after the server address.
     */
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";

    // BROADCAST
    // 朋友圈-列表刷新
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    // 朋友圈-个人列表刷新
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    // 好友-列表刷新
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
    // 新朋友-列表刷新
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
    // 素材库-列表刷新
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
    // 个人信息  好友-资料页 消息 点击清除功能
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
    // 个人信息 团队-资料页 消息 点击清除功能
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    // 收到评论、赞
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
    /**
     * Each broadcast action starts with the package name, which keeps it apart from other apps'
     * actions; a receiver fires only when its filter holds exactly the string the sender put in
     * the Intent.
     */
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    // WEB登录后个人信息发生改变，刷新
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";


    /**
     * Held as a String, not an int.
     */
    public static final String platformId= "206";
	/**
	 * Ends with a slash, so a page path is appended directly.
	 */
	public static final String link_url="http://showcase.example/weixinpl/mshop/";
	/**
	 * Ends with an empty redirect_url query parameter, so whatever is appended becomes that
	 * parameter's value; an appended address containing & or ? needs URL encoding to stay inside
	 * it.
	 */
	public static final String redirect_url="http://showcase.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	 
}
