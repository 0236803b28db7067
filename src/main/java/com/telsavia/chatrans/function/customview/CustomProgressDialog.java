/*
 * A progress dialog with its own layout that shows a status text above an image. Callers set the
 * text, the animation flag and the background drawable before showing it. onCreate reads the text
 * and drawable once to fill the views. onStart checks the flag on every show and, when it is set,
 * puts in a loading icon and starts a rotation.
 */
package com.telsavia.chatrans.function.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavia.chatrans.R;


public class CustomProgressDialog extends ProgressDialog {
    /**
     * Only the value 1 turns on the rotating loading icon in onStart; any other value, including
     * the default 0, leaves the image still.
     */
    private int animNeed;
    private String progressStatus;
    private TextView progressTv;
    private ImageView progressIv;
    /**
     * Resource id used as the image background in onCreate; 0 if never set, which gives no
     * background.
     */
    private int drawableStatus;
    private Context context;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progressdialog_login);
        setCanceledOnTouchOutside(false);
        progressTv = findViewById(R.id.progressStatusTv_login);
        progressIv = findViewById(R.id.progressStatusIv_login);
        // The text and drawable are read only here, so they must be set before the first show;
        // calling the setters later does not update the views.
        progressTv.setText(getProgressStatus());
        progressIv.setBackgroundResource(getDrawableStatus());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on each show, so a flag changed through setProgressStatus between shows takes
        // effect; progressIv is already bound because onCreate runs before the first onStart.
        if (animNeed == 1) {
            progressIv.setImageDrawable(context.getResources().getDrawable(
                    R.drawable.icon_loading));
            RotateAnimation anim = (RotateAnimation) AnimationUtils
                    .loadAnimation(getContext(),
                            R.anim.anim_progressing_login);
            anim.setRepeatMode(Animation.RESTART);
            progressIv.startAnimation(anim);
        }
    }

    public int getDrawableStatus() {
        return drawableStatus;
    }

    public void setDrawableStatus(int drawableStatus) {
        this.drawableStatus = drawableStatus;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    /**
     * Sets the status text and the animation flag in one call, so changing the text also resets
     * the flag.
     */
    public void setProgressStatus(String progressStatus, int animNeed) {
        this.progressStatus = progressStatus;
        this.animNeed = animNeed;
    }
}
