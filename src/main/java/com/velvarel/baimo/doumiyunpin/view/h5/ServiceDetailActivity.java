/*
 * Shows a web page in a WebView, choosing the page by the "type" intent extra: two fixed agreement
 * pages, a caller-supplied URL with user fields appended, or, for type 4, a partner page whose
 * parameter the presenter fetches first and delivers through tiketParams. The activity registers
 * itself as the JavaScript bridge, so pages can open customer service, payment or the share sheet.
 * CuWebViewClient keeps navigation on the current host and shrinks the title bar once a partner
 * page loads. The chrome client drives the progress bar, and onDestroy tears the WebView down
 * before the base class runs.
 */
package com.velvarel.baimo.doumiyunpin.view.h5;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.callenia.utils.utils.ActivityManager;
import com.callenia.utils.utils.LogUtilKt;
import com.callenia.utils.utils.ToastUtilKt;
import com.velvarel.baimo.doumiyunpin.PublicSetting;
import com.velvarel.baimo.doumiyunpin.R;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityServiceDetailBinding;
import com.velvarel.baimo.doumiyunpin.entity.TiketModel;
import com.velvarel.baimo.doumiyunpin.model.Cache;
import com.velvarel.baimo.doumiyunpin.weight.ShareSheetKt;
import com.velvarel.base.DataInterface;
import com.velvarel.base.basem.BaseActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceDetailActivity extends BaseActivity<ActivityServiceDetailBinding, ServiceDetailPresenter, ServiceDetailPresenter.ServiceDetailView> implements ServiceDetailPresenter.ServiceDetailView {

    /**
     * Resolved from App.app when the class loads, so App.app must already be set before this class
     * is first touched.
     */
    public static final String fanyi = com.velvarel.baimo.doumiyunpin.App.app.getString(R.string.fanyi_url);

    /**
     * Built on the first inviteFriends call and reused on later ones.
     */
    private QMUIBottomSheet shareSheet;
    //跳转合作平台的路径
    private static final String uri_path="http://www.partner-portal.example/home/portal?param=";


    @NotNull
    @Override
    public ServiceDetailPresenter createPresenter() {
        return new ServiceDetailPresenter();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    public void initView() {
        // Runs before the bridge is registered and any page loads, so JavaScript and the other
        // settings apply to the first load.
        createWebView();
        bind.top.addLeftBackImageButton().setOnClickListener(view -> finish());
        // With the extra missing, type is 0 and the privacy page opens.
        int type = getIntent().getIntExtra("type", 0);
        // The same object is registered under two names, so pages written for either name reach
        // the same bridge methods.
        bind.web.addJavascriptInterface(this, "windowIOS");
        bind.web.addJavascriptInterface(this, "windowAndroid");
        // Empty defaults keep the query well formed when no user is cached, for example
        // "?id=&uid=&phone=&bmToken=" followed by the token.
        String uid = "";
        String rid = "";
        String phone = "";
        if (Cache.INSTANCE.getMySelfVo() != null) {
            uid = Cache.INSTANCE.getMySelfVo().getUid();
            rid = Cache.INSTANCE.getMySelfVo().getRongId();
            phone = Cache.INSTANCE.getMySelfVo().getMobile();
        }

        if (type == 0) {
            //隐私协议
            bind.top.setTitle("隐私协议");
            bind.web.loadUrl("http://app.sample-app.example/privacy.html");
        } else if (type == 1) {
            //用户须知
            bind.top.setTitle("用户协议");
            bind.web.loadUrl("http://app.sample-app.example/user.html");
        } else if (type == 2) {
            //url额外跳转
            String url = getIntent().getStringExtra("url");
            // For example, a url of "page", rid "r1", uid "u1" and phone "p1" becomes
            // "page?id=r1&uid=u1&phone=p1&bmToken=" followed by the token.
            url = url + "?id=" + rid + "&uid=" + uid + "&phone=" + phone + "&bmToken=" + DataInterface.token;
            bind.top.setTitle("");
            bind.web.loadUrl(url);
            //合作平台需要先获取跳转参数
        }else if (type == 4){
            // Nothing loads here; the page appears only when the presenter calls tiketParams.
            getMPresenter().getTiketParams();
        } else {
            //url额外跳转
            String url = getIntent().getStringExtra("url");
            // Any type other than 0, 1, 2 and 4 is handled the same way as type 2.
            url = url + "?id=" + rid + "&uid=" + uid + "&phone=" + phone + "&bmToken=" + DataInterface.token;
            bind.top.setTitle("");
          bind.web.loadUrl(url);
        }

    }
    ///询价返回的数据
    @Override
    public void tiketParams(@Nullable TiketModel tiketModel) {
        // On a null model a toast is shown and the WebView stays empty.
        if(tiketModel==null){
            ToastUtilKt.showToast("加载失败");
        }else {
            // The parameter is appended unencoded after uri_path, and this URL is what
            // CuWebViewClient later matches.
            bind.web.loadUrl(uri_path+tiketModel.getParam());
        }
    }

    @Override
    public void initData() {
    }



    @Override
    public void initListener() {


    }

    @Override
    public int top() {
        return R.id.top;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void createWebView() {
        bind.web.setHorizontalScrollBarEnabled(false);//水平不显示
        bind.web.setVerticalScrollBarEnabled(false); //垂直不显示
        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        bind.web.setDrawingCacheEnabled(true);
        bind.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        ExplorerWebViewChromeClient explorerWebViewChromeClient = new ExplorerWebViewChromeClient(this);
        bind.web.setWebChromeClient(explorerWebViewChromeClient);
        // The client gets the title bar view, whose height it changes when a partner page finishes
        // loading.
        bind.web.setWebViewClient(new CuWebViewClient(bind.top));
        WebSettings webSettings = bind.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The marker is appended directly to the default user agent string and goes out with each
        // request.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "Latte");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // File access stays on, but pages loaded from file URLs cannot read other files or other
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }


    @JavascriptInterface
    public void consult() {
        PublicSetting.INSTANCE.kefu(this);
    }

    @JavascriptInterface
    public void perfectInformation() {

    }

    @JavascriptInterface
    public void PayWithdata(String orderId, String allPrice) {
        Log.e("orderId",orderId+"-------"+allPrice);
        Intent intent = new Intent(this, TackPayAct.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", allPrice);
        startActivity(intent);

    }

    @JavascriptInterface
    public void JumpAuth() {

    }

    @JavascriptInterface
    public void renzheng() {
    }

    @JavascriptInterface
    public void me(String type) {

    }

    @JavascriptInterface
    public void inviteFriends() {
        // Bridge methods are called on a WebView thread rather than the main thread, so the sheet
        // is built and shown on the UI thread, which also keeps shareSheet on one thread.
        runOnUiThread(() -> {
            if (shareSheet == null) {
                shareSheet = ShareSheetKt.createShare(ServiceDetailActivity.this, 1);
            }
            shareSheet.show();
        });
    }

    /**
     * Static, holding the view weakly, so the client does not keep the title bar or activity
     * alive.
     */
    private static class CuWebViewClient extends WebViewClient {

        private WeakReference<View> view;
        /**
         * Only the first finished load is handled. For type 4 the first page is the partner URL
         * and the bar shrinks; for other types the first page differs, so the bar never shrinks.
         */
        private boolean isFinish = false;

        CuWebViewClient(View view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!isFinish) {
                // A match replaces the title bar's params with LinearLayout params copied from the
                // current ones, with a height of 2dp.
                if(url.contains(uri_path)){
                    if (this.view!=null&&this.view.get()!=null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.view.get().getLayoutParams());
                        layoutParams.height = QMUIDisplayHelper.dp2px(this.view.get().getContext(), 2);
                        this.view.get().setLayoutParams(layoutParams);
                    }
                }
                isFinish = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pages can call the bridge, so only the host the screen opened is navigated in place.
            String host = Uri.parse(url).getHost();
            // Returning true cancels the load and false lets the WebView load it. A link on the
            // current host loads; another host, or a scheme such as "tel:", is blocked. If
            // view.getUrl() is null, String.valueOf gives "null", which parses to no host, so the
            // load is blocked.
            if (!url.startsWith("http") && !url.startsWith("https") || host == null || !host.equals(Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                return true;
            }
            return false;
        }

    }

    /**
     * Holds the activity weakly and, once it is gone, stops touching its progress bar.
     */
    public static class ExplorerWebViewChromeClient extends WebChromeClient {

        private WeakReference<ServiceDetailActivity> activity;

        ExplorerWebViewChromeClient(ServiceDetailActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Fullscreen custom views are declined by reporting them hidden at once.
            callback.onCustomViewHidden();
        }


        @Override
        public void onHideCustomView() {
        }



        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogUtilKt.logE(newProgress);
            if (activity.get() != null) {
                // Progress only moves forward; for reports of 30, 70 and 100 the bar shows 30,
                // then 70, then resets to 0 and is hidden. Nothing in this class makes it visible
                // again.
                if (newProgress > activity.get().bind.progressBar.getProgress()) {
                    activity.get().bind.progressBar.setProgress(newProgress);
                    if (newProgress >= 100) {
                        activity.get().bind.progressBar.setProgress(0);
                        activity.get().bind.progressBar.setVisibility(View.GONE);
                    }
                }
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    /**
     * Teardown order: the activity leaves ActivityManager, the container is emptied, loading stops
     * and the clients are detached so no callback reaches this activity before destroy. Throwable
     * is caught so that super.onDestroy in finally always runs.
     */
    @Override
    protected void onDestroy() {

        try {
            ActivityManager.INSTANCE. removeActivity (this);
            this.bind.lin.removeAllViews();
            // Passing true also clears the cache files on disk, not only memory.
            this.bind.web.clearCache(true);
            this.bind.web.stopLoading();
            this.bind.web.removeAllViewsInLayout();
            this.bind.web.removeAllViews();
            this.bind.web.setWebViewClient(null);
            this.bind.web.setWebChromeClient(null);
            this.bind.web.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

}
