/*
 * Inflates the dialog_ppua layout into this FrameLayout and exposes its title, content, confirm
 * and dismiss text views as public fields, so callers can set text and click handlers directly.
 */
package com.evriza.wx500_66.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evriza.wx500_66.R;

public class PPDialog extends FrameLayout {
    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;
    public TextView titleTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_ppua,this);
        contentTv=view.findViewById(R.id.contentTv);
        dismissTv=view.findViewById(R.id.dismissTv);
        confirmTv=view.findViewById(R.id.confirmTv);
        titleTv=view.findViewById(R.id.tv_title);
    }
}
