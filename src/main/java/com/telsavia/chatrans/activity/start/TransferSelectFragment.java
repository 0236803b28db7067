/*
 * Lets the user choose the WhatsApp variant and the transfer direction, sharing the choices with
 * later screens through static globalinfo setters and the "info" preferences. Both direction
 * buttons first require the "permission" preference to be "1", otherwise they send message 100 to
 * the host activity's handler. ita stores type "ios" and work type 2 and opens ConnectActivity.
 * ati stores type "android" and work type 1, shows a progress dialog, and on a worker thread with
 * its own Looper asks wadbinfo for a local backup; selectEx then either opens FollowActivity or
 * shows a dialog offering the found backup. The chosen variant index (0 or 1) feeds that backup
 * check.
 */
package com.telsavia.chatrans.activity.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseFragment;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.ndkapi.wadbinfo;
import com.telsavia.chatrans.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class TransferSelectFragment extends BaseFragment {
    /**
     * Shows the chosen app label and is also a click target, bound to operaste by the view
     * binding.
     */
    TextView et_professor;
    private String professorstr;
    /**
     * Borrowed from the host TransferActivity in initView; it receives message 100 when permission
     * is missing.
     */
    private Handler mhandler;
    private CustomProgressDialog progressDialog;
    /** The looper of the latest backup-check thread, which serves the dialog that thread shows. */
    private volatile Looper checkLooper;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer_select;
    }

    @Override
    public void initView() {
        et_professor = getView().findViewById(R.id.et_professor);
        et_professor.setText("WhatsApp");
        // The cast requires this fragment to be hosted by TransferActivity; any other host throws
        // ClassCastException.
        mhandler = ((TransferActivity) getActivity()).handler;
        // Index 0 matches the "WhatsApp" label just set. showChoice stores list indexes with the
        // same meaning.
        globalinfo.setMwtype(0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    // Looks for a local WhatsApp backup; if one is found, offers it in a dialog, otherwise goes to the follow screen.
    private void showBackDialog(int parkindex) {
        // Only index 1 does anything, and it is the only value passed here.
        if (parkindex == 1) {
            wadbinfo.checkislocalwabackup(Utils.getSDPathEx(), globalinfo.getMwtype());
            globalinfo.setM_swabackstatus(wadbinfo.status);
            // Status 0 or 1 both count as a backup found. Its location is stored either as a uri
            // directory and file when uritype is 1, or as a plain file name. The status is also
            // saved to globalinfo, where the confirm button later reads it to choose the next
            // screen.
            if (wadbinfo.status == 1 || wadbinfo.status == 0) {
                if (wadbinfo.uritype == 1) {
                    globalinfo.setUridbdir(wadbinfo.uridir);
                    globalinfo.setUridbname(wadbinfo.urifile);
                } else {
                    globalinfo.setM_dbfile(wadbinfo.filename);
                }
                selectEx(1, R.layout.layout_back_dialog);
            } else {
                selectEx(0, 0);
            }
        }
    }

    public void operaste(View view) {
        switch (view.getId()) {
            case R.id.ita:
                // Any value but "1", including an absent one, sends message 100 and opens nothing.
                if (!"1".equals(getContext().getSharedPreferences("info", Context.MODE_PRIVATE).getString("permission", null))) {
                    mhandler.sendEmptyMessage(100);
                } else {
                    // commit writes at once, so the screens opened next read the new type from
                    // "info".
                    getContext().getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("type", "ios").commit();
                    globalinfo.setMworktype(2);
                    startActivity(new Intent(getContext(), ConnectActivity.class));
                }
                break;

            case R.id.ati:
                if (!"1".equals(getContext().getSharedPreferences("info", Context.MODE_PRIVATE).getString("permission", null))) {
                    mhandler.sendEmptyMessage(100);
                } else {
                    getContext().getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("type", "android").commit();
                    globalinfo.setMworktype(1);
                    // selectEx dismisses this dialog from the worker thread, so it must exist
                    // before that thread starts.
                    progressDialog = new CustomProgressDialog(getContext(), R.style.progress_dialog);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setProgressStatus("check wa databases", 1);
                    progressDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // showBackDialog and the dialog built in selectEx run on this worker
                            // thread. A Dialog needs a Looper on its creating thread, and loop()
                            // keeps that thread serving the dialog's events, until the next check
                            // or onDestroy ends it.
                            Looper.prepare();
                            // Quitting the previous check thread's looper lets its loop() return,
                            // so repeated taps do not leave old threads looping.
                            if (checkLooper != null) {
                                checkLooper.quitSafely();
                            }
                            checkLooper = Looper.myLooper();
                            showBackDialog(1);
                            Looper.loop();
                        }
                    }).start();
                }
                break;
            case R.id.et_professor:
                showChoice();
                break;
        }
    }

    private void showChoice() {
        // Array order gives the index saved by setMwtype, matching initView where 0 is "WhatsApp";
        // picking "WhatsApp Business" stores 1, which showBackDialog passes to
        // checkislocalwabackup.
        final String[] appTypes = {"WhatsApp", "WhatsApp Business"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("App type");
        builder.setItems(appTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                et_professor.setText(appTypes[which]);
                globalinfo.setMwtype(which);
            }
        });
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Ends the latest check thread's loop so it does not outlive the fragment.
        if (checkLooper != null) {
            checkLooper.quitSafely();
        }
    }

    /**
     * type 0 means no backup, so it goes to FollowActivity; otherwise layoutId is inflated as a
     * confirm dialog. operaste must already have created progressDialog.
     */
    private void selectEx(int type, int layoutId) {
        // Dismissed first on both paths, so the progress dialog never stays over the next screen
        // or the backup dialog.
        progressDialog.dismiss();
        if (type == 0) {
            capi.tologwork("go to  Follow");
            startActivity(new Intent(getContext(), FollowActivity.class));
        } else {
            capi.tologwork(" not go to  Follow");
            View dialogView = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
            android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.raunddialogstyle)
                    .setView(dialogView)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            // The backup time from wadbinfo sits between two string resources; Html.fromHtml
            // renders any markup in them.
            String hintwords = getString(R.string.itisdetected) + " " + wadbinfo.filetime + " " + getString(R.string.Usethisbackup);
            TextView tv_hintwords = dialogView.findViewById(R.id.tv_hintwords);
            tv_hintwords.setText(Html.fromHtml(hintwords));
            Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Status 0 from the backup check opens BackUpDetailActivity; any other saved
                    // status, in practice 1, opens LoginActivity.
                    if (globalinfo.getM_swabackstatus() == 0) {
                        capi.tologwork(" go to  BackUpDetailActivity");
                        Intent intent = new Intent(getContext(), BackUpDetailActivity.class);
                        startActivity(intent);
                    } else {
                        capi.tologwork(" go to  LoginActivity");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Declining the backup deletes the file named by wadbinfo.filename before
                    // moving on to FollowActivity.
                    Utils.delfile(wadbinfo.filename);
                    capi.tologwork(" go to  FollowActivity Two");
                    Intent intent = new Intent(getContext(), FollowActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

}
