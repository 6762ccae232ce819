package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import yachatmanage.YAChatManageServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private YAChatManageServer server;

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    @Test
    public void listsThePagesAndOpensEachInItsWebScreen() throws Exception {
        server = StandIn.start(new File("stubs/data"));
        // create() runs no queued message, so the answer can't have been handled yet
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).create();
        AboutUsActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.detail_us_lv);
        assertEquals("2.10.0", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.section_progress).getVisibility());

        controller.start().resume().visible();
        StandIn.idleUntil(() -> list.getCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
        shadowOf(list).populateItems();
        assertEquals("商城首页", ((TextView) list.getChildAt(0).findViewById(R.id.name_aboutusdetail_tv)).getText());
        assertEquals("用户协议", ((TextView) list.getChildAt(1).findViewById(R.id.name_aboutusdetail_tv)).getText());

        shadowOf(list).performItemClick(0);
        webviewActivity tabPage = startedScreen(activity);
        assertEquals(WebviewTabPageActivity.class, tabPage.getClass());
        assertEquals("https://vendor.example/weixinpl/mshop/index.php", shadowOf(tabPage.webView).getLastLoadedUrl());

        shadowOf(list).performItemClick(1);
        webviewActivity webPage = startedScreen(activity);
        assertEquals(webviewActivity.class, webPage.getClass());
        assertEquals("https://docs.example/agreement.html", shadowOf(webPage.webView).getLastLoadedUrl());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorsShowAsToasts() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            StandIn.proxyTo(closed.getLocalPort());
        }
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        File data = folder.newFolder();
        Files.write(new File(data, "about_us.json").toPath(), "{\"206\": []}".getBytes(StandardCharsets.UTF_8));
        server = StandIn.start(data);
        ShadowToast.reset();
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("平台不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the web screen that the activity asked for, with the intent it gave. */
    @SuppressWarnings("unchecked")
    private static webviewActivity startedScreen(AboutUsActivity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Class<? extends webviewActivity> screen =
                (Class<? extends webviewActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
