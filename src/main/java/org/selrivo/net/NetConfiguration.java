/*
 * Builds server URLs for portraits, images, media, video thumbnails and API calls, and holds
 * shared flags, a timeout, result codes and message codes. Every base URL is chained at class
 * initialisation from ConfigInfo.SERVER_ADDR, so each prefix ends with a slash and the builders
 * append relative paths to it. All methods are static and keep no state of their own. The portrait
 * builders call MyUtil.getTodayTimestamp, and the file-path builders split on the last dot to
 * rewrite the extension.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

    public static boolean DEBUGLOG = true;
    
    public static final String VERSION_NAME = "version";
    /**
     * Mutable and never assigned here, so it stays 0 until other code sets it.
     */
    public static int VERSION_VALUE;

    public static final String YA_SIGN = "ya_sign";
    public static final String YA_LOCK_KEY = "ya_lock_key";

    /**
     * Twenty seconds, expressed in milliseconds.
     */
    public static final long TIMEOUT = 20 * 1000;

    public static final int NET_RESULT_OK = 0;
    public static final int NET_RESULT_ERROR_SERVER = 1;
    public static final int NET_RESULT_ERROR_CONTENT = 2;

    public static final int PasteRefresh = 0x1F4;
    public static final int ShowActionMenu = 0x1F5;
    public static final int CloseChatWindow = 0x1F6;
    
    public static final int UploadChatVideoStart = 0x258;
    public static final int UploadChatVideoProgress = 0x259;
    public static final int UploadChatVideoCancel = 0x25A;

    public static final int UploadChatVideo = 0xE;

    public static final String link_url = ConfigInfo.link_url;
    public static final String redirect_url = ConfigInfo.redirect_url;

    public static final String server_url = ConfigInfo.SERVER_ADDR;
    /**
     * Each prefix extends the previous one, so changing SERVER_ADDR moves every derived URL.
     */
    public static final String server_base_url = server_url + "YAChatManage/";
    public static final String server_resource_url = server_base_url + "resources/";
    
    public static final String server_api_baseurl = server_base_url + "clientAPI/";
    public static final String server_api_url = server_api_baseurl;
    public static final String server_resource = server_resource_url;

    public static final String EMOJI_PATH = "images/large/";
    
    /**
     * width and height are ignored. isGroup 0 gives the user path, and any other value gives the
     * group path. For example, group 12345 yields "uploads/group345/group12345.png". The group
     * directory is the id modulo 1000, with no slash before the number. When refresh is false, the
     * query ends as a bare "?ts=".
     */
    public static String getPortraitURL(long targetIdx, int isGroup, boolean refresh, int width, int height) {
        String path = "";
        long todayTimestamp = MyUtil.getTodayTimestamp();
        if(isGroup==0) {
            path = server_resource+"uploads/user/" + targetIdx + "/photo.png" + "?ts="
                    + (refresh ? todayTimestamp : "");
        } else {
            path = server_resource+"uploads/group" + targetIdx%1000 + "/group" + targetIdx + ".png" + "?ts="
                    + (refresh ? todayTimestamp : "");
        }
        return path;
    }
    
    /**
     * Same as getPortraitURL, except the user path uses photo_raw.png. The group path is
     * identical.
     */
    public static String getLargePortraitURL(long targetIdx, int isGroup, boolean refresh, int width, int height) {
        String path = "";
        long todayTimestamp = MyUtil.getTodayTimestamp();
        if(isGroup==0) {
            path = server_resource+"uploads/user/" + targetIdx + "/photo_raw.png" + "?ts="
                    + (refresh ? todayTimestamp : "");
        } else {
            path = server_resource+"uploads/group" + targetIdx%1000 + "/group" + targetIdx + ".png" + "?ts="
                    + (refresh ? todayTimestamp : "");
        }
        return path;
    }
    
    public static String getImageURL(String photo) {
        return server_resource + photo;
    }
    
    /**
     * Only when both sizes are zero is "_raw" inserted before the extension. If getRawImagePath
     * returns "", the result is just the resource prefix.
     */
    public static String getPhotoURL(String photo, int width, int height) {
        if (width == 0 && height == 0) {
            photo = getRawImagePath(photo);
            return server_resource + photo;
        } else {
            return server_resource + photo;
        }

    }
    
    /**
     * For example, "a/b.png" becomes "a/b_raw.png". pos < 1 covers both no dot and a leading dot,
     * and both cases return "".
     */
    public static String getRawImagePath(String imagePath) {
        if (imagePath != null && imagePath.trim().length() != 0) {
            int pos = imagePath.lastIndexOf(".");
            if (pos < 1)
                return "";
            String leftImgPath = imagePath.substring(0, pos);
            String rightImgPath = imagePath.substring(pos);
            return leftImgPath + "_raw" + rightImgPath;
        }
        return "";
    }
    
    public static String getMediaURL(String path) {
        return server_resource + path;
    }
    
    /**
     * Replaces the extension with .jpg. For example, "v/clip.mp4" becomes the resource prefix plus
     * "v/clip.jpg". width and height are ignored.
     */
    public static String getVideoThumbnailURL(String photo, int width, int height) {
        if (photo != null && photo.trim().length() != 0) {
            int pos = photo.lastIndexOf(".");
            if (pos < 1)
                return "";

            String filePath = photo.substring(0, pos);
            String cloudpath = filePath + ".jpg";
            return server_resource + cloudpath;
        }
        return "";
    }
    
    /**
     * Same extension swap as getVideoThumbnailURL, but with no server prefix.
     */
    public static String getLocalVideoThumbnail(String video){
        if (video != null && video.trim().length() != 0) {
            int pos = video.lastIndexOf(".");
            if (pos < 1) {
                return "";
            }

            String filePath = video.substring(0, pos);

            return filePath + ".jpg";
        }
        return "";
    }

    /**
     * Only source 1 is mapped, to the API base plus uri. Any other source returns "".
     */
    public static String getAbsoluteUrl(int source, String uri) {
        String full_url = "";
        switch (source) {
            case 1:
                full_url = server_api_url + uri;
                break;

            default:
                break;
        }
        return full_url;
    }
}
