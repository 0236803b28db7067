package com.telsavia.chatrans.function.treeview;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class Node {
}
