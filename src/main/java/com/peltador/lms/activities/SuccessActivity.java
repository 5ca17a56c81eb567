/*
 * Confirmation screen that closes with RESULT_OK and an empty Intent whether the home button or
 * back is pressed, so the caller cannot tell the two apart. For the "pd automation" type it also
 * reveals two text views and fills the customer name into the message.
 */
package com.peltador.lms.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.lms.aavaslms.R;

public class SuccessActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activity;
    Button goToHomeBtn;
    TextView desc;
    TextView desc_1;
    TextView desc_pd;
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        activity = this;
        desc_1 = findViewById(R.id.desc_1);
        desc_pd = findViewById(R.id.desc_pd);
        type = getIntent().getStringExtra("type");
        String customername = getIntent().getStringExtra("customername");

        // The "type" extra must be present, since equals is called on it directly. Any other value
        // leaves the extra texts at their layout visibility.
        if (type.equals("pd automation")) {
            desc_1.setVisibility(View.VISIBLE);
            desc_pd.setVisibility(View.VISIBLE);
            String message = getResources().getString(R.string.req_submit_message_pd);
            // The customer name fills the string's placeholder. A missing name prints as "null".
            message = String.format(message, customername);
            desc_pd.setText(message);
        }
        goToHomeBtn = (Button) findViewById(R.id.goToHomeBtn);
        goToHomeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.goToHomeBtn) {
            this.setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        this.setResult(RESULT_OK, new Intent());
        finish();
    }
}
