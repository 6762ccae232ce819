/*
 * Fixed application settings as compile-time constants: display name, server and page base
 * addresses, a channel id and a platform id.
 */
package org.selrivo;

public final class ConfigInfo {
    
	public static final String APP_NAME = "示例商城";
	
    public static final String SERVER_ADDR = "http://app.shop.example:80/";
    public static final String YYB_CHANNELID = "";
	public static final String redirect_url = "https://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	public static final String link_url = "https://shop.example/weixinpl/mshop/";
	
    public static final String platformId = "41";
}
