package com.elvorio.wsy;

/**
 * The web page for links on the shop host. Its callers ask for no home and no top-right controls,
 * so it shows the page as webviewActivity does.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
