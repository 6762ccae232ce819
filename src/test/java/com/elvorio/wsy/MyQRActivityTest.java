package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.MyUtil;

import yachatmanage.YAChatManageServer;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {
    private static final int PORTRAIT_SIZE = 60;
    private static final int WEIXIN_QR_SIZE = 90;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private YAChatManageServer server;

    @Before
    public void startServer() throws Exception {
        File data = folder.newFolder();
        writePng(new File(data, "resources/uploads/user/7/photo.png"), PORTRAIT_SIZE);
        writePng(new File(data, "resources/qr/wx7.png"), WEIXIN_QR_SIZE);
        server = StandIn.start(data);
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
        ImageLoader.getInstance().destroy();
        myglobal.user = new UserItem();
    }

    @Test
    public void showsTheUserWithTheWeixinQrCode() throws Exception {
        myQRActivity activity = open("zhang_san", "http://app.example:80/YAChatManage/resources/qr/wx7.png");

        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        int side = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(activity, 40)) / 2;
        for (ImageView qr : new ImageView[] {activity.ivQR1, activity.ivQR2}) {
            assertEquals(side, qr.getLayoutParams().width);
            assertEquals(side, qr.getLayoutParams().height);
        }
        StandIn.idleUntil(() -> imageWidth(activity.iv_photo) == PORTRAIT_SIZE
                && imageWidth(activity.ivQR1) == WEIXIN_QR_SIZE
                && imageWidth(activity.ivQR2) == YAChatManageServer.QR_SIZE);
        assertEquals(PORTRAIT_SIZE, imageWidth(activity.iv_photo));
        assertEquals(WEIXIN_QR_SIZE, imageWidth(activity.ivQR1));
        assertEquals(YAChatManageServer.QR_SIZE, imageWidth(activity.ivQR2));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesTheWeixinRowForAUserWithoutWeixin() throws Exception {
        myQRActivity activity = open("", "");

        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        StandIn.idleUntil(() -> imageWidth(activity.ivQR2) == YAChatManageServer.QR_SIZE);
        assertEquals(YAChatManageServer.QR_SIZE, imageWidth(activity.ivQR2));
    }

    /** Signs user 7 in as sign-in does, then opens the screen. */
    private static myQRActivity open(String weixin, String weixinQR) throws Exception {
        UserItem user = new UserItem();
        user.setPropertys(new JSONObject().put("userIdx", 7).put("userName", "张三")
                .put("weixin", weixin).put("weixinQR", weixinQR));
        myglobal.user = user;
        return Robolectric.buildActivity(myQRActivity.class).setup().get();
    }

    private static int imageWidth(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    private static void writePng(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
    }
}
