/*
 * Asks the user to grant access to the shared Android/media folder through the system folder
 * picker, and saves that grant. The button opens the picker, starting at that folder on API 26 and
 * later. onActivityResult accepts only a tree URI ending in that folder and takes a persistable
 * read/write permission. It then stores the root path, the document id and the tree URI in the
 * "info" preferences, and returns result code 530 with authcode 0 to the caller.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.support.v4.provider.DocumentFile;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.ndkapi.capi;

public class authstoreperActivity extends Activity {
    private Button btn_start;

    private LinearLayout ll_rememberpswd;
    private ImageView iv_rememberpswd;

    private CustomProgressDialog progressDialog;

    private CustomDialog customDialog;
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int PICK_DIR_REQUEST_CODE = 1025;
    private boolean ifRememberPswd = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authmediaper);
        btn_start = findViewById(R.id.btn_start);
        TextView tv_tittle = this.findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = this.findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences =
                        getSharedPreferences("info", Context.MODE_PRIVATE);
                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // Document URI for "primary:Android/media" on primary external storage, with ':'
                // and '/' percent-encoded.
                final Uri uri =
                        Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia");
                // EXTRA_INITIAL_URI exists from API 26; on earlier versions the picker opens at
                // its default location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                }
                startActivityForResult(intent,PICK_DIR_REQUEST_CODE);
            }
        });
    }
    /**
     * Recursively logs the name of every entry under document. Recursion depth follows the directory
     * depth.
     */
    void getFiles(DocumentFile document)
    {
        if (document.isDirectory()) {
            DocumentFile[] lstfiles = document.listFiles();
            for (DocumentFile file :lstfiles) {
                Log.d("子文件", file.getName());
                if(file.isDirectory())
                {
                    getFiles( file);
                }
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives null data. Nothing is stored, no result is set, and this
        // screen stays open.
        if (data == null) {
            return;
        }
        if (requestCode == PICK_DIR_REQUEST_CODE) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            Uri uri = data.getData();
            if (uri != null) {
                String tpath = uri.toString();
                capi.tologwork("get sf uripath:"+tpath);
                // Only the tree of Android/media itself is accepted, as the stored root path and
                // document id below name it.
                if(!tpath.endsWith("primary%3AAndroid%2Fmedia")){
                    new AlertDialog.Builder(this)
                            .setTitle("warning")
                            .setMessage("The selected path is incorrect.Please follow the instructions to re-assign permissions.")
                            .setPositiveButton("OK",null)
                            .create()
                            .show();
                    return;
                }
                // Only the read and write bits actually granted in the result flags are persisted,
                // so the grant survives app restarts.
                getContentResolver().takePersistableUriPermission(uri, data.getFlags()&
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                SharedPreferences preferences =
                        getSharedPreferences("info", Context.MODE_PRIVATE);
                String path =
                        Environment.getExternalStorageDirectory().toString() + "/Android/media";
                capi.tologwork("get sf path:"+path);
                // commit() writes synchronously, so all three keys are saved before finish()
                // returns control to the caller.
                preferences.edit().putString("rootPath", path).commit();
                preferences
                        .edit()
                        .putString("rootDocumentId", "primary:Android/media")
                        .commit();
                preferences.edit().putString("uriTree", uri.toString()).commit();
                // Reuses the starting intent as the result. The caller sees result code 530 with
                // authcode 0.
                Intent resultIntent = getIntent();
                resultIntent.putExtra("authcode",0);
                setResult(530,resultIntent);
                finish();
            }
        }
    }
}
