package com.telsavia.chatrans.activity.start;

import android.app.Activity;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class FollowActivity extends Activity {
}
