package com.cg.android.hpcl.utils;

/**
 * Data behind an expandable list: groups, each with its children, and the stable ids the
 * expandable item manager needs.
 */
public abstract class AbstractExpandableDataProvider {

    public static abstract class GroupData {
        public abstract long getGroupId();

        public abstract Object getObject();
    }

    public static abstract class ChildData {
        public abstract long getChildId();
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupData getGroupItem(int groupPosition);

    public abstract ChildData getChildItem(int groupPosition, int childPosition);
}
