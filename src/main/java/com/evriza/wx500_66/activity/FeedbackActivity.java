/*
 * Collects feedback text and a contact and requires both to be non-blank. It then confirms with a
 * toast and closes. In this code the entered values are only checked.
 */
package com.evriza.wx500_66.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evriza.wx500_66.R;
import com.evriza.wx500_66.databinding.ActivityFeedbackBinding;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.StringUtil;

public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding feedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Gives the binding its feedbackHandler variable. Its onClick below switches on the
        // clicked view's id.
        feedbackBinding.setFeedbackHandler(new FeedbackHandler());
    }

    public class FeedbackHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    // Content is checked before contact, so when both are blank only the content
                    // prompt shows. Each break leaves the screen open for another try.
                    if(StringUtil.isBlank(feedbackBinding.edtContent.getText().toString())){
                        showCustomToast("请填写内容");
                        break;
                    }
                    if(StringUtil.isBlank(feedbackBinding.edtContact.getText().toString())){
                        showCustomToast("请填写联系方式");
                        break;
                    }
                    showCustomToast("已接收到您的反馈");
                    finish();
                    break;
            }
        }
    }
}
