package com.cg.android.hpcl.utils;

import java.util.List;

/**
 * One group per object of the list, in its order, each with a single child row that shows the
 * same object in detail.
 */
public class ExampleExpandableDataProvider extends AbstractExpandableDataProvider {

    private final List<Object> mData;

    public ExampleExpandableDataProvider(List<Object> data) {
        mData = data;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return 1;
    }

    @Override
    public GroupData getGroupItem(final int groupPosition) {
        return new GroupData() {
            @Override
            public long getGroupId() {
                return groupPosition;
            }

            @Override
            public Object getObject() {
                return mData.get(groupPosition);
            }
        };
    }

    @Override
    public ChildData getChildItem(int groupPosition, final int childPosition) {
        return new ChildData() {
            @Override
            public long getChildId() {
                return childPosition;
            }
        };
    }
}
