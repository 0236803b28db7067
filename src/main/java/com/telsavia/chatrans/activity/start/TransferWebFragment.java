package com.telsavia.chatrans.activity.start;

import android.support.v4.app.Fragment;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class TransferWebFragment extends Fragment {
}
