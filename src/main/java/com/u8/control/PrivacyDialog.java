/*
 * A dialog that cannot be cancelled shows the privacy layout and sends its four clickable views
 * and the back key to one OnClickListener. setOnClickListener must be called before any click,
 * because each handler reads the field at click time.
 */
package com.u8.control;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;

import com.galrarex.fswr.R;

public class PrivacyDialog extends Dialog {
    private OnClickListener listener;

    public interface OnClickListener {
        void onAgree(boolean agree);
        void onRefuse();
        void onBackPressed();
        void onProtocol();
        void onPrivacy();
    }

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.privacy_dialog);
        setCancelable(false);
        CheckBox check = findViewById(R.id.privacy_check);
        // Agree passes the checkbox state as it is at click time. Handling an unticked agree is
        // left to the listener.
        findViewById(R.id.privacy_agree).setOnClickListener(v -> listener.onAgree(check.isChecked()));
        findViewById(R.id.privacy_refuse).setOnClickListener(v -> listener.onRefuse());
        findViewById(R.id.privacy_protocol).setOnClickListener(v -> listener.onProtocol());
        findViewById(R.id.privacy_policy).setOnClickListener(v -> listener.onPrivacy());
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * super is not called, so the back key never closes the dialog by itself.
     */
    @Override
    public void onBackPressed() {
        listener.onBackPressed();
    }
}
