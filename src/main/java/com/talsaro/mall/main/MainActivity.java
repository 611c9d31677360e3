/*
 * Root screen: a CustomTabFragmentHost with four tabs whose fragment classes, icons and titles
 * come from parallel arrays. onCreate sets the layout and initialises the push SDK before
 * BaseActivity.onCreate. That call runs initData, which builds the tabs, and initEvents, which
 * starts a version check whose result goes to UpdateCheckCallback. showUpdateDialog offers a
 * download link through UpdateConfirmListener, and downloadApk enqueues the fetch with
 * ApkDownloadCallback. Back must be pressed twice within two seconds to finish.
 */
package com.talsaro.mall.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.igexin.sdk.PushManager;
import com.talsaro.mall.R;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.fragment.CartFragment;
import com.talsaro.mall.fragment.ClassifyFragment;
import com.talsaro.mall.fragment.HomeFragment;
import com.talsaro.mall.fragment.PersonalFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CustomTabFragmentHost;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description ：main activity
 * Fragment change by host tab.
 */
public class MainActivity extends BaseActivity {

    private LayoutInflater inflater;
    CustomTabFragmentHost tabHost;
    private FragmentManager fragmentManager;
    private TabHost.TabSpec tabSpec;

    // tab fragments
    private Class fragmentClasses[] = {HomeFragment.class, ClassifyFragment.class,
            CartFragment.class, PersonalFragment.class};

    private int[] tabIcons = new int[]{R.drawable.selector_tab_home,
            R.drawable.selector_tab_classify, R.drawable.selector_tab_cart, R.drawable.selector_tab_personal};
    private String[] tabTitles = new String[]{"首页", "分类", "购物车", "我的"};

    /**
     * Time of the last back press that showed the exit hint; 0 means none, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before super.onCreate, because that call runs initData, which
        // looks up the tab host.
        setContentView(R.layout.activity_main);
        PushManager.getInstance().initialize(this.getApplicationContext());
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged MainActivity, which is the tag checkVersion uses.
        HttpHelper.cancel("MainActivity");
    }

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(this);
        tabHost = (CustomTabFragmentHost) this.findViewById(android.R.id.tabhost);
        fragmentManager = this.getSupportFragmentManager();
        tabHost.setup(this, fragmentManager, android.R.id.tabcontent);
        tabHost.getTabWidget().setDividerDrawable(null);

        int count = fragmentClasses.length;
        for (int i = 0; i < count; i++) {
            // The tab title also serves as the tab's tag.
            tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }

        tabHost.setOnTabChangedListener(new TabChangeListener(this));
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
        checkVersion();
    }

    private View createTabView(final int position) {
        // Inflated without a parent; the tab host attaches it as the tab's indicator.
        View view = inflater.inflate(R.layout.tab_item_view, null);
        ImageView icon = (ImageView) view.findViewById(R.id.tab_home_icon);
        icon.setImageResource(tabIcons[position]);
        TextView title = (TextView) view.findViewById(R.id.tab_home_text);
        title.setText(tabTitles[position]);

        return view;
    }

    /**
     * press again to exit
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result;
        // Only the down event is handled, so one press counts once. Example: a press at 10000 ms
        // stores 10000 and shows the hint. A second press at 11500 ms is 1500 ms later, not over
        // 2000, so the activity finishes. A press at 12500 ms would instead show the hint again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                this.finish();
            }
            // True is returned in both branches, so the system does not also act on the back key.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    ProgressDialog progressDialog;
    String apkFileName;
    File apkFile;
    OkHttpClient httpClient = new OkHttpClient();
    Call downloadCall;
    Handler handler = new DownloadProgressHandler(this);

    /**
     * check apk version
     */
    private void checkVersion() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/checkVersion", "MainActivity",
                null, new UpdateCheckCallback(this, this));

    }

    /**
     * show update dialog
     */
    void showUpdateDialog(JSONObject data, String message) throws JSONException {
        // getString throws JSONException if url is missing, and the exception propagates to the
        // caller.
        final String link = data.getString("url");
        String title = "产品更新\n\n发现新版本，请下载";

        AlertDialogFragment updateDialog = new AlertDialogFragment.AlertDialogBuilder()
                .setTitle(title)
                .setPositiveButton("立即下载")
                .setListener(new UpdateConfirmListener(this, link)).build();
        updateDialog.setCancelable(false); // prevent closing when it is using back key.
        updateDialog.show(this.getSupportFragmentManager(), AlertDialogFragment.TAG);
    }

    /**
     * start to download apk
     */
    void downloadApk(String link) {
        Request request = new Request.Builder().url(link).build();
        // The file name is the text after the last slash, so a link ending in /files/app.apk gives
        // app.apk. With no slash, lastIndexOf returns -1 and the whole link is used.
        this.apkFileName = link.substring(link.lastIndexOf("/") + 1);
        downloadCall = httpClient.newCall(request);
        // enqueue runs the request off the main thread and reports to ApkDownloadCallback; the
        // call is kept in downloadCall.
        downloadCall.enqueue(new ApkDownloadCallback(this));
    }
}
