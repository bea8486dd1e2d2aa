/*
 * A non-cancelable dialog that collects one piece of text and passes it to the listener given at
 * construction. onCreate inflates the layout and makes the window full width and centered over a
 * transparent background. It then wires the confirm button to check the field and the cancel
 * button to close the dialog. Pressing confirm with blank input shows a toast and keeps the dialog
 * open; otherwise the dialog closes and then the listener receives the text.
 */
package com.yy.yy_image_editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.miriria.base_self_innovate.util.StringUtil;
import com.yy.yy_image_editor.R;

public class InputWordDlg extends Dialog {
    /**
     * Receives the text at most once per successful confirm; cancel never calls it.
     */
    private InputWordListener listener;


    public InputWordDlg(Context context, InputWordListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_inputword);
        // The back key and outside taps do not close the dialog, so it only closes through the
        // confirm and cancel buttons.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lpWnd = window.getAttributes();
        lpWnd.alpha = 1.0F;
        lpWnd.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpWnd.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpWnd.gravity = Gravity.CENTER;
        window.setAttributes(lpWnd);


        EditText edtContent = findViewById(R.id.edt_content);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edtContent.getText().toString();

                // Input that StringUtil.isBlank rejects keeps the dialog open and shows a short
                // toast asking for content.
                if (StringUtil.isBlank(s)) {
                    Toast.makeText(InputWordDlg.this.getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed before the callback runs, so the listener sees a
                    // closed dialog and may open another. The text is read again from the field
                    // and matches s.
                    dismiss();
                    listener.onInput(edtContent.getText().toString());
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface InputWordListener {
        void onInput(String text);
    }
}
