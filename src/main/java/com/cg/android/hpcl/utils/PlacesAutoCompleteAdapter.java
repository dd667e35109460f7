/*
 * Backs an auto-complete field with place suggestions, keeping its rows in resultList rather than
 * in ArrayAdapter's own storage. Each time the text changes, the Filter's performFiltering runs on
 * a worker thread and calls the web service through autocomplete. publishResults then runs on the
 * UI thread, swaps in the new list and notifies the view.
 */
package com.cg.android.hpcl.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for the route screen's source and destination fields: the typed text goes to
 * the places autocomplete web service, and the description of each prediction it returns becomes
 * a row.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    private static final String TAG = PlacesAutoCompleteAdapter.class.getSimpleName();
    private static final String PLACES_AUTOCOMPLETE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/json";
    /**
     * The list starts empty, so the field shows no rows before the first filtering.
     */
    private List<String> resultList = new ArrayList<>();

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public int getCount() {
        // getCount and getItem both read resultList, so the adapter's inherited items play no
        // part.
        return resultList.size();
    }

    @Override
    public String getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, which makes publishResults clear the rows.
                if (constraint != null) {
                    // This is a blocking network call; it is acceptable here only because the
                    // Filter runs it off the UI thread.
                    List<String> list = autocomplete(constraint.toString());
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // No predictions, or a failed request, empties the list and invalidates the view
                // instead of keeping stale rows.
                if (results != null && results.count > 0) {
                    resultList = (List<String>) results.values;
                    notifyDataSetChanged();
                } else {
                    resultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    private List<String> autocomplete(String input) {
        List<String> list = new ArrayList<>();
        try {
            // The typed text is URL-encoded, so "Andheri East" is sent as "Andheri+East".
            String json = new MapJSONParser().getJSONFromUrl(PLACES_AUTOCOMPLETE_URL
                    + "?input=" + URLEncoder.encode(input, "UTF-8") + "&key=YOUR_API_KEY");
            // A null reply yields no suggestions.
            if (json == null) {
                return list;
            }
            // The reply must be an object holding a "predictions" array, and each entry's
            // "description" becomes one row.
            JSONArray predictions = new JSONObject(json).getJSONArray("predictions");
            for (int i = 0; i < predictions.length(); i++) {
                list.add(predictions.getJSONObject(i).getString("description"));
            }
        } catch (Exception e) {
            CgUtils.showLog(TAG, "autocomplete: " + e);
        }
        return list;
    }
}
