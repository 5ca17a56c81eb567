/*
 * Shows terms and conditions in a WebView and records acceptance according to the
 * "url_passed_type" extra. "main" loads the caller's "url_passed" address, while "saathi",
 * "saathi_inner" and "pd automation" load fixed pages. Accept works only after scrolling near the
 * end. For "main" it marks the cached PDUserDetail accepted in Stash, for "saathi" it stores a
 * flag, and the other types just close. Back press is ignored, so the screen is left only through
 * cancel or accept, and the WebViewClient hides the buttons while a page loads.
 */
package com.peltador.lms.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.models.response.PDUserDetail;
import com.fxn.stash.Stash;
import com.google.gson.Gson;

public class TnCActivity extends AppCompatActivity {
    public static final String URL_TYPE = "url_passed_type";
    private LinearLayout btns;
    private Button acceptbtn;
    public static final String URL = "url_passed";
    private CoordinatorLayout coordinatorLayout;
    private PDUserDetail cd;
    ProgressBar pbr;

    RelativeLayout backButtonLayout;
    TextView headerTitle;
    ScrollView scrollview;
    /**
     * Field to handle the WEB view *
     */
    private WebView webView;
    private WebSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tn_c);
        init();
    }

    @Override
    public void onBackPressed() {
    }
    private void init() {
        try {
            // Portrait is forced only below Android O. Any failure is printed and ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cd = (PDUserDetail) Stash.getObject("USER_DETAILS_CUSTOMER", PDUserDetail.class);
        // Reads the customer detail cached under "USER_DETAILS_CUSTOMER". The "main" accept path
        // updates it and stores it back under the same key.
        Log.e("USER_DETAILS", "->" + new Gson().toJson(cd));
        String urlPassed = getIntent().getStringExtra(URL);
        String urlType = getIntent().getStringExtra(URL_TYPE);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        scrollview = findViewById(R.id.scrollview);
        webView = findViewById(R.id.webView);
        Log.e("1111", "---->>>>"+urlType);
        // urlType must be non-null, as equals is called on it. A type not listed here loads no
        // page.
        if (urlType.equals("main")) {
            Log.e("222", "---->>>>"+urlType);
            webView.loadUrl(urlPassed);
        } else if (urlType.equals("saathi") || urlType.equals("saathi_inner")) {
            Log.e("333", "---->>>>"+urlType);
            webView.loadUrl("https://www.lender.example/sliders/customerterms.html");
        }
        else if(urlType.equals("pd automation")){
            Log.e("333", "---->>>>"+urlType);
            webView.loadUrl("https://uat-api.lender.example/sliders/terms_pd.html");
        }
        settings = webView.getSettings();
        pbr = findViewById(R.id.pbr);
        btns = findViewById(R.id.btns);
        backButtonLayout = findViewById(R.id.backButton);
        backButtonLayout.setVisibility(View.INVISIBLE);
        headerTitle = findViewById(R.id.header_title);
        acceptbtn = findViewById(R.id.acceptbtn);
        acceptbtn.setText(getResources().getString(R.string.next));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadsImagesAutomatically();
        pbr.setVisibility(View.VISIBLE);
        btns.setVisibility(View.GONE);
        webView.computeScroll();

        // For saathi_inner and pd automation the buttons stay hidden here. onPageFinished later
        // shows the row but hides accept, leaving only cancel.
        if (urlType.equals("saathi_inner") || urlType.equals("pd automation")) {
            btns.setVisibility(View.GONE);
        } else
            btns.setVisibility(View.VISIBLE);

        // The saathi types and pd automation close only this screen. "main" finishes this activity
        // and those below it in the task with the same affinity, ending the app's flow.
        findViewById(R.id.cancel).setOnClickListener(view ->
        {
            if (urlType.equals("saathi_inner") || urlType.equals("pd automation") || urlType.equals("saathi")) {
                finish();
            } else if (urlType.equals("main")) {
                Log.e("888", "---->>>>"+urlType);
                ActivityCompat.finishAffinity(TnCActivity.this);
            }
        });

        // Example: if the WebView's bottom is at 5000 px, a press passes only when the scroll
        // view's offset exceeds 3000.
        findViewById(R.id.acceptbtn).setOnClickListener(view -> {
            // Accept only once the terms have been scrolled close to the end
            if (scrollview.getScrollY() > (webView.getBottom() - 2000)) {
                if (urlType.equals("main")){
                    Log.e("444", "---->>>>"+urlType);
                    // For "main", the terms are marked accepted on cd, which is stored again, and
                    // the screen closes. A null cached user detail would throw here.
                    cd.setTerm_info(true);
                    cd.setCustomer_term_version(cd.getTerm_condition());
                    Log.e("-----------------","Customer_term_version-> "+cd.getCustomer_term_version()+" Term_version "+cd.getTerm_condition());
                    Stash.put("USER_DETAILS_CUSTOMER", cd);
                    finish();
                }else if (urlType.equals("saathi")){
                    // Stored as the string "true", not a boolean.
                    Stash.put("SAATHI_TERMS_CONDITION","true");
                    Log.e("all done", "Api");
                    finish();
                }
                else if (urlType.equals("saathi_inner") || urlType.equals("pd automation")) {
                    finish();
                }
            } else {
                // Before the threshold, the press relabels the button and jumps to the bottom, so
                // a later press can pass.
                acceptbtn.setText(getResources().getString(R.string.accept));
                scrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
        // Logs scroll positions only and changes no state.
        scrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            Log.e("->","->  "+webView.getScrollY()+"     "+ scrollview.getScrollY()+"  "+scrollview.getMaxScrollAmount());
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pbr.setVisibility(View.VISIBLE);
                btns.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Shows the buttons once loading ends. Accept stays hidden for saathi_inner and pd
                // automation.
                pbr.setVisibility(View.GONE);
                btns.setVisibility(View.VISIBLE);
                if (urlType.equals("saathi_inner") || urlType.equals("pd automation")) {
                    acceptbtn.setVisibility(View.GONE);
                } else
                    acceptbtn.setVisibility(View.VISIBLE);
            }
        });
        headerTitle.setText(getResources().getString(R.string.terms_conditions_w));
    }
}
