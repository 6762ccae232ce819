/*
 * Collects static helpers that keep small pieces of app state in the private SharedPreferences
 * file named by GlobalConst.PREFERENCE_NAME, and that build server URLs for images, crops and QR
 * codes. Each preference helper opens that file itself and commits writes synchronously, so
 * getters and setters that share a key can be called from anywhere with a Context and in any
 * order. Unset keys fall back to a default chosen per key. URL builders prefix relative paths with
 * a fixed resources base and can route them through the crop endpoint. A few helpers combine the
 * two, such as turning the stored notice JSON into an image URL or matching the stored home-page
 * URL against the stored block list.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
	
	/**
	 * Creates the cache directory and then the temp directory, each only if it is missing. mkdir
	 * makes just the last path element and its boolean result is ignored, so a missing parent
	 * leaves the folder absent without any error.
	 */
	public static void initStorage(){
		File fd = new File(GlobalConst.CACHE_DIR);
		if(fd.exists()==false){
			fd.mkdir();
		}
		fd = new File(GlobalConst.DIR_TEMP);
		if(fd.exists()==false){
			fd.mkdir();
		}
	}
	
	/**
	 * Screen width and height use separate keys. Both getters return 0 until the matching setter
	 * has run, so callers must treat 0 as unknown.
	 */
	public static void setScreenW(Context context,int nW){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("my_screen_w_", nW);
    	_edit.commit();
	}
	public static int getScreenW(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	public static void setScreenH(Context context,int nH){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("my_screen_h_", nH);
    	_edit.commit();
	}
	public static int getScreenH(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}	
	
	/**
	 * Maps 0 to the label_nv string resource and 1 to label_nan. Any other value yields an empty
	 * string rather than a label.
	 */
	public static String getSex(Context context, int nType){
		return nType==0?context.getResources().getString(R.string.label_nv):nType==1?context.getResources().getString(R.string.label_nan):"";
	}

	/**
	 * Only 1 and 2 pick their own labels. 0, negatives and every value above 2 fall back to
	 * label_baomi.
	 */
	public static String getMarryState(Context context, int nType){
		return nType==0?context.getResources().getString(R.string.label_baomi):
			nType==1?context.getResources().getString(R.string.label_danshen):
			nType==2?context.getResources().getString(R.string.label_yihun):
				context.getResources().getString(R.string.label_baomi);
	}

	/**
	 * Keeps a set of user ids as a JSON array string under one key: the whole array is parsed,
	 * changed in memory and written back. Adding an id that is already present returns before any
	 * write, so no duplicates are stored. Removing deletes the first match and rewrites the array
	 * even when the id is absent. If the stored text is not a JSON array, the parse or cast
	 * throws, the trace is printed and nothing is saved. Example: with [5,9] stored, adding 7
	 * gives [5,9,7] and removing 9 then gives [5,7].
	 */
	public static void setMiantimoshiYonghu(Context context,long m_lIdx,boolean bAdd){
		try {
			SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	    	
	    	String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
	    	JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
	    	if(bAdd){
	    		for (int i = 0; i < jArrUser.size(); i++) {
		    		if(m_lIdx==jArrUser.getLongValue(i)){
		    			return;
		    		}
	    		}
	    		jArrUser.add(m_lIdx);
	    	}
	    	else{
	    		for (int i = 0; i < jArrUser.size(); i++) {
		    		if(m_lIdx==jArrUser.getLongValue(i)){
		    			jArrUser.remove(i);
		    			break;
		    		}
		    	}
	    	}
	    	
	    	SharedPreferences.Editor _edit = _pref.edit();
	    	_edit.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
	    	_edit.commit();
		} catch (Exception e) { e.printStackTrace(); }
    	
	}
	/**
	 * Returns true only when the id appears in the array kept by setMiantimoshiYonghu. An unset
	 * key parses as an empty array, and any parse or cast failure also yields false.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context,long m_lIdx){
			try {
				SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		    	
		    	String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
		    	JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
		    	
		    	for (int i = 0; i < jArrUser.size(); i++) {
		    		if(m_lIdx==jArrUser.getLongValue(i)){
		    			return true;	    			
		    		}
		    	}
		    	return false;
			} catch (Exception e) { e.printStackTrace(); }
			
			return false;
    	
	}

	public static String getImgUrl(String strFile){
		return (strFile.indexOf("http://")<0)&&(strFile.indexOf("https://")<0)?String.format("%s%s", "http://app.example:80/YAChatManage/resources/",strFile):strFile;
	}

	/**
	 * Wraps the URL in the crop endpoint's url, w and h query parameters. If either size is 0, the
	 * URL is returned as given, so (url, 100, 0) yields url.
	 */
	public static String getImgCrop(String strImgUrl,int nW, int nH){
		
		return (nW!=0)&&(nH!=0)?String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,nW,nH):strImgUrl;
	
	}

	/**
	 * Turns one of five GlobalConst IMG_ type constants into a square of 50, 80, 100, 150 or 200
	 * pixels per side and builds the same crop URL as the sized overload. Any other type returns
	 * the URL untouched.
	 */
	public static String getImgCrop(String strImgUrl,int nType){
		if(nType==GlobalConst.IMG_100){
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,100,100);
		}
		else if(nType==GlobalConst.IMG_150){
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,150,150);
		}
		else if(nType==GlobalConst.IMG_200){
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,200,200);
		}
		else if(nType==GlobalConst.IMG_50){
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,50,50);
		}
		else if(nType==GlobalConst.IMG_80){
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d","http://app.example:80/YAChatManage/clientAPI/getCropImage",strImgUrl,80,80);
		}
		return strImgUrl;
	
	}

	/**
	 * The login flag reads false until setIsLogin has stored a value.
	 */
	public static boolean isLogin(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		return _pref.getBoolean("user_is_login", false);
	}
	
	public static void setIsLogin(Context context,boolean bFlag){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putBoolean("user_is_login", bFlag);
    	_edit.commit();
	}
	

	/**
	 * Count and content are kept per user by appending the id to the key, so user 42 uses
	 * pingtai_msg_count42. A user with nothing stored reads 0 or an empty string.
	 */
	public static int getPinTaiMsgCount(Context context,long userId){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

		return _pref.getInt("pingtai_msg_count"+userId, 0);
	}
	
	public static void setPinTaiMsgCount(Context context,long userId,int count){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("pingtai_msg_count"+userId, count);
    	_edit.commit();
	}
	
	public static String getPinTaiMsgContent(Context context,long userId){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

		return _pref.getString("pingtai_msg_content"+userId, "");
	}
	
	public static void setPinTaiMsgContent(Context context,long userId,String content){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("pingtai_msg_content"+userId, content);
    	_edit.commit();
	}

	/**
	 * Without refresh this yields the fixed photo.png path for the user. With refresh it appends a
	 * ts parameter from MyUtil.getTodayTimestamp(), so the URL changes whenever that value changes
	 * while still naming the same file.
	 */
	public static String getUserImg(long lUserIdx,boolean bRefresh){
		return bRefresh==false?String.format("%suploads/user/%s/photo.png", "http://app.example:80/YAChatManage/resources/",""+lUserIdx):
								String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.example:80/YAChatManage/resources/",""+lUserIdx,""+MyUtil.getTodayTimestamp());
	}

	/**
	 * Follows the same two forms as getUserImg, but uses the manager folder and portrait.jpg.
	 */
	public static String getAdminImg(long lAdminIdx,boolean bRefresh){
		return bRefresh==false?String.format("%suploads/manager/%s/portrait.jpg", "http://app.example:80/YAChatManage/resources/",""+lAdminIdx):
								String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.example:80/YAChatManage/resources/",""+lAdminIdx,""+MyUtil.getTodayTimestamp());
	}

	/**
	 * Uses the same refresh rule as getUserImg, applied to photo_raw.png.
	 */
	public static String getUserImgRaw(long lUserIdx,boolean bRefresh){
		return bRefresh==false?String.format("%suploads/user/%s/photo_raw.png", "http://app.example:80/YAChatManage/resources/",""+lUserIdx):
				String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.example:80/YAChatManage/resources/",""+lUserIdx,""+MyUtil.getTodayTimestamp());
	}

	/**
	 * Absolute URLs pass through unchanged. A bare file name is placed under the user's portrait
	 * folder, so user 7 with "b.jpg" gives the base plus uploads/user/7/portrait/b.jpg.
	 */
	public static String getUserBannerURL(long lUserIdx,String strFilename){
		return (strFilename.indexOf("http://")<0)&&(strFilename.indexOf("https://")<0)?String.format("%suploads/user/%s/portrait/%s", "http://app.example:80/YAChatManage/resources/",""+lUserIdx,strFilename):strFilename;
	}

	/**
	 * Banner crops are always requested at 750 by 410. Because getUserBannerURL keeps absolute
	 * URLs as they are, external images are also sent through the crop endpoint.
	 */
	public static String getUserBannerCrop(long lUserIdx,String strFilename){
		return getImgCrop(getUserBannerURL(lUserIdx,strFilename),750,410);
	}

	/**
	 * Uses the same refresh rule as getUserImg, applied to photo_action.png.
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx,boolean bRefresh){
		return bRefresh==false?String.format("%suploads/user/%s/photo_action.png", "http://app.example:80/YAChatManage/resources/",""+lUserIdx):
				String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.example:80/YAChatManage/resources/",""+lUserIdx,""+MyUtil.getTodayTimestamp());
	}

	/**
	 * The type number becomes part of the folder name and the id part of the file name, so type 2
	 * and group 7 give uploads/group2/group7.png, plus the ts parameter when refreshing.
	 */
	public static String getGroupImg(long lGroupIdx,int nType,boolean bRefresh){
		return bRefresh==false?String.format("%suploads/group%d/group%s.png", "http://app.example:80/YAChatManage/resources/",nType,""+lGroupIdx):
				String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.example:80/YAChatManage/resources/",nType,""+lGroupIdx,""+MyUtil.getTodayTimestamp());

	}

	public static String getQrcodeUrl(int nKind,long lIdx){
		// The platformId is the app's own, ConfigInfo.platformId; only kind and idx vary.
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://app.example:80/YAChatManage/clientAPI/",ConfigInfo.platformId,nKind,""+lIdx);
	}

	/**
	 * The current and old admin ids use separate keys, and both read 0 when unset.
	 */
	public static void setPingtaiAdminIdx(Context context,long lIdx){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putLong("pingtai_admin_idx", lIdx);
    	_edit.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		return _pref.getLong("pingtai_admin_idx", 0);
	}

	public static void setPingtaiOldAdminIdx(Context context,long lIdx){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putLong("pingtai_old_admin_idx", lIdx);
    	_edit.commit();
	}
	
	public static long getPingtaiOldAdminIdx(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		return _pref.getLong("pingtai_old_admin_idx", 0);
	}
	
	/**
	 * A null argument is ignored, so the previously stored text stays; the other string setters
	 * here pass their argument to the editor without this check. The getter returns "{}" when
	 * nothing was saved.
	 */
	public static void setTabInfoJObj(Context context,String strInfo){
		if(strInfo!=null){
			SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			
			SharedPreferences.Editor _edit = _pref.edit();
			_edit.putString("tab_info_jsonobj_info", strInfo);
			_edit.commit();
		}
	}
	
	public static String getTabInfoJObj(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}
	
	/**
	 * Despite the JArr name, getGonggaoImgUrl reads this text back as a JSON object. The getter
	 * returns "{}" when nothing is stored.
	 */
	public static void setGonggaoInfoJArr(Context context,String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("gonggao_info_json_info", strInfo);
    	_edit.commit();
	}
	public static String getGonggaoInfoJArr(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    
		return _pref.getString("gonggao_info_json_info", "{}");
	}

	/**
	 * Returns an empty string when nothing usable is stored. Empty text and "{}" are skipped, and
	 * a missing filePath yields null, which makes getImgUrl throw so the catch keeps "". Otherwise
	 * filePath is resolved through getImgUrl, so a relative path gains the resources base.
	 */
	public static String getGonggaoImgUrl(Context context){
		String s = "";
		try{
			String strJsonInfo = getGonggaoInfoJArr(context);
			if(strJsonInfo.equals("")==false && strJsonInfo.equals("{}")==false){
				s = UtilsMe.getImgUrl(JSONObject.parseObject(strJsonInfo).getString("filePath"));
			}
		}
		catch(Exception e){}
		
		return s;
	}
	
	/**
	 * The file name is appended to GlobalConst.DIR_TEMP with no separator, so that constant must
	 * already end in one. The loading flag picks gonggao_loading.jpg over gonggao.jpg.
	 */
	public static String getGonggaoFilePath(boolean bLoading){
		return bLoading==true?String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao_loading.jpg"):String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao.jpg");
	}
	
	/**
	 * The block menu is stored as raw text for isBlockUrl to split. Its getter defaults to "{}",
	 * while getAppData defaults to an empty string.
	 */
	public static void setBlockMenu(Context context,String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("block_menu_info_json_info", strInfo);
    	_edit.commit();
	}
	
	public static String getBlockMenu(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    
		return _pref.getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context,String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("appdata_json_info", strInfo);
    	_edit.commit();
	}
	
	public static String getAppData(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    
		return _pref.getString("appdata_json_info", "");
	}

	/**
	 * Splits the stored block menu on semicolons and returns true if the stored home-page URL
	 * contains any trimmed entry, so the menu "pay; shop" blocks a URL containing "shop". An empty
	 * entry, as from "a;;b", matches every URL because every string contains the empty string.
	 * With nothing stored, the single entry "{}" matches only URLs that contain it.
	 */
	public static boolean isBlockUrl(Context context){
		try {
			String strBlockMenu = UtilsMe.getBlockMenu(context);
			String lstBlockMenu[] = strBlockMenu.split(";");
			String strPageUrl = UtilsMe.getSouyePageUrl(context);
			for (int i = 0; i < lstBlockMenu.length; i++) {
				if(strPageUrl.contains(lstBlockMenu[i].trim())){
					return true;
				}
			}
		} catch (Exception e) { e.printStackTrace(); }
		return false;
	}

	/**
	 * Each badge count has its own key and reads 0 until it is set.
	 */
	public static void setXinpengyouBadge(Context context,int nCnt){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("xinpengyou_badge_cnt", nCnt);
    	_edit.commit();
	}
	
	public static int getXinpengyouBadge(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}

	public static void setPengyouquanBadge(Context context,int nCnt){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("pengyouquan_badge_cnt", nCnt);
    	_edit.commit();
	}
	
	public static int getPengyouquanBadge(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}
	public static void setFaxianBadge(Context context,int nCnt){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putInt("faxian_badge_cnt", nCnt);
    	_edit.commit();
	}
	
	public static int getFaxianBadge(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("faxian_badge_cnt", 0);
	}

	/**
	 * The language falls back to "zh" when it has never been set.
	 */
	public static void setLanguage(Context context,String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("_app_language", strInfo);
    	_edit.commit();
	}
	
	public static String getLanguage(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("_app_language", "zh");
	}

	/**
	 * isBlockUrl reads this value, which is empty when unset. An empty page URL matches only empty
	 * block entries.
	 */
	public static void setSouyePageUrl(Context context,String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor _edit = _pref.edit();
    	_edit.putString("souye_page_url", strInfo);
    	_edit.commit();
	}
	
	public static String getSouyePageUrl(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("souye_page_url", "");
	}

}
