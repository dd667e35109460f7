/*
 * Lists the stored outlets that lie within one degree of latitude and longitude of
 * CgUtils.myLocation. onCreateView detaches the shared static view from any old parent, inflates
 * the layout, keeps its ListView in the static dispListView, then calls getNearestObject. That
 * method queries the ORMLite table through the helper's DAO and drops adjacent rows with the same
 * id. It then passes the list through removeDeletedObjects, sorts it, and publishes it to
 * CgUtils.closestStoreList and a new adapter. Because getNearestObject is static and writes to
 * dispListView, a view must have been created before it runs.
 */
package com.cg.android.hpcl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cg.android.hpcl.adapter.HpOutletInfoAdapter;
import com.cg.android.hpcl.database.ClosestStoreTable;
import com.cg.android.hpcl.database.HpOutletInfoDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HpOutletStoreListFragment extends Fragment {

    private static final String TAG = HpOutletStoreListFragment.class.getSimpleName();
    /**
     * Shared by all instances; if inflation throws InflateException, the previous view is kept and
     * returned.
     */
    private static View view;
    public static List<ClosestStoreTable> hpOutletList;
    public static ListView dispListView;
    public static HpOutletInfoAdapter hpoutletAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        CgUtils.showLog("HpOutletStoreListFragment","onCreateView");
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.listviewfragment, container, false);
        } catch (InflateException e) {
        }
        // Must be set before getNearestObject, which attaches the adapter to this list.
        dispListView = (ListView) view.findViewById(R.id.listitems);
        getNearestObject(getActivity());
        return view;
    }

    public static void getNearestObject(Activity context)
    {
        List<ClosestStoreTable> objList = new ArrayList<ClosestStoreTable>();
        // Id of the last row kept; only adjacent repeats are dropped, e.g. ids 5, 5, 7, 5 give 5,
        // 7, 5.
        int pre=0;
        try
        {
            RuntimeExceptionDao<HpOutletInfoDB, String> dao = CgUtils.getHelper(context).getHpOutletDao();
            QueryBuilder<HpOutletInfoDB, String> qb = dao.queryBuilder();
            Where<HpOutletInfoDB, String> where = qb.where();

            // Without a location no query runs, the list stays empty, and the screen keeps its
            // current adapter.
            if(CgUtils.myLocation!=null)
            {
                // The window is the current position plus or minus one degree on each axis, e.g.
                // latitude 19.0 and longitude 72.8 select Lat 18.0 to 20.0 and Long 71.8 to 73.8,
                // ends included.
                CgUtils.showLog(TAG,"Latitude -> "+String.valueOf(CgUtils.myLocation.getLatitude()-1)+" -- "+String.valueOf(CgUtils.myLocation.getLatitude()+1));
                CgUtils.showLog(TAG,"Longitude -> "+String.valueOf(CgUtils.myLocation.getLongitude()-1)+" -- "+String.valueOf(CgUtils.myLocation.getLongitude()+1));
                where.between("Lat", CgUtils.myLocation.getLatitude()-1, CgUtils.myLocation.getLatitude() + 1).and().between("Long", CgUtils.myLocation.getLongitude() - 1, CgUtils.myLocation.getLongitude() + 1);
                qb.selectColumns(CgUtils.relevantColumns);
                // The six types must follow the order of CgUtils.relevantColumns, since the casts
                // below read index 0 as int, 1 as long, 2 and 3 as String, and 4 and 5 as double.
                GenericRawResults<Object[]> rawResults = dao.queryRaw(qb.prepareStatementString(), new DataType[] {DataType.INTEGER, DataType.LONG, DataType.STRING, DataType.STRING, DataType.DOUBLE,DataType.DOUBLE});
                CgUtils.showLog(TAG,"Raw Result : "+rawResults);
                CloseableIterator<Object[]> iterator = rawResults.closeableIterator();

                try{
                    while (iterator.hasNext())
                    {
                        Object[] objs = iterator.next();
                        // Skip consecutive rows carrying the same id
                        if(pre!=(int)objs[0])
                        {
                            pre = (int)objs[0];
                            objList.add(new ClosestStoreTable((int) objs[0], (long) objs[1], (String) objs[2], (String) objs[3], (double) objs[4], (double) objs[5]));
                        }
                    }
                }
                finally {
                    // Closing in finally releases the database cursor even if a cast fails
                    // mid-loop.
                    iterator.close();
                }
                objList = removeDeletedObjects(objList);
                // Order comes from ClosestStoreTable's compareTo.
                Collections.sort(objList);
            }
        }
        catch (Exception e)
        {
            // Any failure is only printed; rows added before it are still shown below, unsorted.
            e.printStackTrace();
        }

        // An empty result leaves CgUtils.closestStoreList and the list's adapter unchanged.
        if(objList.size()>0)
        {
            CgUtils.closestStoreList = objList;
            CgUtils.showLog(TAG, "Size" + objList.size());
            hpoutletAdapter = new HpOutletInfoAdapter(context, objList);
            dispListView.setAdapter(hpoutletAdapter);
        }
    }

    /**
     * To remove objects which are marked deleted
     */
    private static List<ClosestStoreTable> removeDeletedObjects(List<ClosestStoreTable> list) {
        // Returns the same list instance it was given, logging its size before and after.
        if (list != null) {
            CgUtils.showLog(TAG, "Number of Objects->" + list.size());
            List<ClosestStoreTable> markedDeletedList = new ArrayList<>();
            if (markedDeletedList!=null) {
                CgUtils.showLog(TAG, "Number of Objects to be removed of D->" + markedDeletedList.size());
                for (ClosestStoreTable object : markedDeletedList) {
                    list.remove(object);
                }
            }
        }
        CgUtils.showLog(TAG, "Number of Objects After removal of D->" + list.size());
       return list;
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        // Adds a fixed entry to the bundle before the superclass saves, so the saved state is
        // never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
