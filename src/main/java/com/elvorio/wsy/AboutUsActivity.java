/*
 * Shows the app version and a list of about-us entries fetched from the server, and opens a tapped
 * entry's link in one of two web view screens. init wires the views and the adapter, sends request
 * type 1 and shows the waiting view. The handler hides that view, parses the reply, appends the
 * entries to arrItems and refreshes the adapter. The adapter and the click listener both read
 * arrItems, so it must exist before the request goes out.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity {
    private TextView versionCodeTextView;
    private ListView listView;

    /**
     * Filled only by the type 1 reply and only by appending, so list positions match the rows the
     * adapter draws.
     */
    private List<UsDetailItem> arrItems;

    private MyAdapter adapter;

    /**
     * Receives the reply of every request this screen sends; the type in the message data is the
     * id given to RetrofitUtils.Request.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (null == mContext) {
                return;
            }

            hideWaitingView();

            int requestType = msg.getData().getInt("type");
            int net_error = msg.getData().getInt("state");
            JSONObject root = null;

            // net_error is set to the content-error code before parsing and to OK only after
            // parsing succeeds, so a missing or malformed content string ends in the content
            // toast. A server error skips parsing and leaves root null.
            if (NetConfiguration.NET_RESULT_ERROR_SERVER != net_error) {
                try {
                    net_error = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    root = new JSONObject(msg.getData().getString("content"));
                    net_error = NetConfiguration.NET_RESULT_OK;
                } catch (Exception e) {
                }
            }

            if (NetConfiguration.NET_RESULT_ERROR_SERVER == net_error) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            } else if (NetConfiguration.NET_RESULT_ERROR_CONTENT == net_error) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
            } else {
                switch (requestType) {
                    case 1:
                        try {
                            String result = root.getString(GlobalConst._STATUS);
                            // A status other than RESULT_OK shows the server's msg text and leaves
                            // arrItems unchanged.
                            if (null != result && result.equals(GlobalConst.RESULT_OK)) {
                                JSONArray arr = root.getJSONArray("aboutUsList");
                                int cnt = arr.length();
                                for (int i = 0; i < cnt; i++) {
                                    JSONObject item = arr.getJSONObject(i);
                                    UsDetailItem obj = new UsDetailItem();
                                    obj.setPropertys(item);
                                    arrItems.add(obj);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                String msgResult = root.getString(GlobalConst._MSG);
                                Toast.makeText(mContext, msgResult, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Entries appended before a failing one stay in arrItems, but
                            // notifyDataSetChanged is not reached.
                            Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();

    }

    private void init() {

        // The waiting view starts hidden and above the other views; it appears at the end of init
        // and is hidden by the handler on every outcome.
        waitingBox = findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);

        arrItems = new ArrayList<UsDetailItem>();

        findViewById(R.id.btnBack).setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.label_about_us);

        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);
        versionCodeTextView.setText(Utils.getVersionName(this) + "");
        listView = findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes arrItems directly, because getItem and getItemId both
                // use the position as is.
                String link_path = arrItems.get(position).toUrl;
                // Links on the shop host open in the tab web page, others in the plain web view
                String linkStart = "https://vendor.example/weixinpl/mshop/".split("/")[0] + "//"
                        + "https://vendor.example/weixinpl/mshop/".split("/")[2];
                // linkStart keeps only the scheme and host. Splitting on "/" yields the scheme
                // with its colon at index 0, an empty string at index 1 and the host at index 2,
                // so any path on that host passes the prefix test.
                Intent it;
                if (link_path.startsWith(linkStart)) {
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, link_path);
                    // Only the tab page gets WEB_IF_NOHOME; both targets get the URL and hide all
                    // top-right controls.
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                } else {
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, link_path);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);
            }
        });
        // Sent only after arrItems, the adapter and the listener are set, so a fast reply finds
        // them ready; id 1 selects case 1 in the handler.
        CallUtils.getAboutUs aboutUsApi = RetrofitUtils.createApi(
                AboutUsActivity.this, CallUtils.getAboutUs.class);
        RetrofitUtils.Request(mContext, 1, aboutUsApi.getCall(ConfigInfo.platformId), handler);

        showWaitingView();

    }

    // 返回
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Keeps the row's title view in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView name;
    }

    private class MyAdapter extends BaseAdapter {

        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            UsDetailItem item = getItem(position);
            // Only a newly inflated row is scaled by AutoUtils.autoSize; recycled rows were scaled
            // when first created.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Prefixing an empty string turns title into text, so a null title shows as null
            // instead of failing.
            holder.name.setText("" + item.title);
            return convertView;
        }
    }

}
