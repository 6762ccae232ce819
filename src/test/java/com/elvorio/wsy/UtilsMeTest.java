package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedStateReadsBackAndKeepsItsDefaults() {
        UtilsMe.setPinTaiMsgCount(context, 42, 3);
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 42));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 43));

        assertEquals("", UtilsMe.getAppData(context));
        assertEquals("zh", UtilsMe.getLanguage(context));

        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/gonggao/1.jpg\"}");
        assertEquals("http://app.example:80/YAChatManage/resources/uploads/gonggao/1.jpg",
                UtilsMe.getGonggaoImgUrl(context));

        assertFalse(UtilsMe.isBlockUrl(context));
        UtilsMe.setBlockMenu(context, "a.example; b.example");
        UtilsMe.setSouyePageUrl(context, "https://c.example/home");
        assertFalse(UtilsMe.isBlockUrl(context));
        UtilsMe.setSouyePageUrl(context, "https://b.example/home");
        assertTrue(UtilsMe.isBlockUrl(context));
    }

    @Test
    public void handsFreeUserList() {
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        UtilsMe.setMiantimoshiYonghu(context, 6, true);
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));

        UtilsMe.setMiantimoshiYonghu(context, 5, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
    }

    @Test
    public void imageAndResourceUrls() {
        String crop = "http://app.example:80/YAChatManage/clientAPI/getCropImage?url=a.png&w=%d&h=%d";
        assertEquals(String.format(crop, 750, 410), UtilsMe.getImgCrop("a.png", 750, 410));
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 750, 0));
        assertEquals(String.format(crop, 150, 150), UtilsMe.getImgCrop("a.png", GlobalConst.IMG_150));
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_RAW));

        assertEquals("http://app.example:80/YAChatManage/resources/uploads/group2/group7.png",
                UtilsMe.getGroupImg(7, 2, false));
        assertEquals("http://app.shop.example:80/YAChatManage/resources/uploads/group345/group12345.png?ts="
                + MyUtil.getTodayTimestamp(), NetConfiguration.getPortraitURL(12345, 1, true, 0, 0));

        assertEquals("a/b_raw.png", NetConfiguration.getRawImagePath("a/b.png"));
        assertEquals("", NetConfiguration.getRawImagePath("ab"));
        assertEquals("http://app.shop.example:80/YAChatManage/resources/v/clip.jpg",
                NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
        assertEquals("", NetConfiguration.getVideoThumbnailURL("clip", 0, 0));

        assertEquals("http://app.shop.example:80/YAChatManage/clientAPI/getAboutUs",
                NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
    }

    @Test
    public void sexAndMarriageLabels() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 9));
    }
}
