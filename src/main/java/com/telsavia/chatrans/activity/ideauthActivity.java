package com.telsavia.chatrans.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.databinding.ActivityIdeauthBinding;

/**
 * Shown by MainWorkService when the iPhone asks to be trusted; the button closes it.
 */
public class ideauthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIdeauthBinding binding = ActivityIdeauthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTit.setText(R.string.ideauthtit);
        binding.tvHintwords.setText(R.string.ideauthhint);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
