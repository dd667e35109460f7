/*
 * Binds an array of section titles to a RecyclerView, with one row per entry, each row inflated
 * from the section list layout. onCreateViewHolder looks up the row's views once in MyViewHolder,
 * and onBindViewHolder only sets the title text from the entry at the row's position.
 */
package com.cg.android.hpcl.helpstips.article;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.android.hpcl.R;

public class ArticleSectionListAdapter extends RecyclerView.Adapter<ArticleSectionListAdapter.MyViewHolder> {

    Context context;
    String[] sections;

    public ArticleSectionListAdapter(Context context, String[] sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params, but leaves attaching the row to
        // the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.article_section_list_adpater,
                        parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (sections.length > 0) {
            holder.tvSectionTitle.setText(sections[position]);
        }
    }

    @Override
    public int getItemCount() {
        return sections.length;
    }

    /**
     * Caches both text views per row; this adapter fills in only the title.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSectionTitle, tvSectionMsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvSectionTitle = (TextView) itemView.findViewById(R.id.tv_section_title);
            tvSectionMsg = (TextView) itemView.findViewById(R.id.tv_section_msg);
        }
    }
}
