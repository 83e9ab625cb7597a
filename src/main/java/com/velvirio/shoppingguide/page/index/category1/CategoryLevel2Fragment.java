/*
 * Builds one page of the level-2 category pager as a three-column grid with no layout file. The
 * page's item list arrives through fragment arguments. The list's item_type sets both the row span
 * and the icon, and a click routes through open by jump_type.
 */
package com.velvirio.shoppingguide.page.index.category1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.velvirio.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.velvirio.shoppingguide.page.rank.SnapUpNewActivity;
import com.velvirio.shoppingguide.page.search.SearchResultActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * A level-2 category page: the title, the banner and the sub-classes, three to a row. An item's
 * jump_type says what its click does: 1 opens jump_value as a url, 2 opens the rank screen titled
 * with the item, 3 searches jump_value.
 */
public class CategoryLevel2Fragment extends BaseFragment {
    /**
     * Row width in grid spans, shared by the layout manager and the span lookup, so a full-width
     * item takes exactly one row.
     */
    private static final int COLUMNS = 3;

    /**
     * The page goes into the fragment arguments rather than a field, so Android can hand it back
     * when it recreates the fragment; create pages only through this method.
     */
    public static CategoryLevel2Fragment newInstance(CategoryLevel2Base page) {
        Bundle args = new Bundle();
        args.putSerializable("page", page);
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails with a NullPointerException if the fragment was made without newInstance, since
        // getArguments is then null.
        final List<CategoryLevel2> items = ((CategoryLevel2Base) getArguments().getSerializable("page"))
                .getCategoryLevel2();
        RecyclerView list = new RecyclerView(inflater.getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), COLUMNS);
        // item_type 1 takes one column and any other type takes all three; for example, types
        // [2,1,1,1,1] give a banner row, a row of three cells, then a row with one cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).getItem_type() == 1 ? 1 : COLUMNS;
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(new ItemAdapter(items));
        // The grid is the whole page; rootView is the view the base fragment shows.
        rootView = list;
    }

    /**
     * Unknown jump types fall to default and return, so such an item does nothing on click.
     */
    void open(CategoryLevel2 item) {
        Intent intent;
        switch (item.getJump_type()) {
            case 1:
                // Leaves the choice of app to the system for whatever url jump_value holds.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getJump_value()));
                break;
            case 2:
                // Type 2 ignores jump_value and passes only the item title, under the extra key
                // "intent_title".
                intent = new Intent(getActivity(), SnapUpNewActivity.class).putExtra("intent_title", item.getTitle());
                break;
            case 3:
                intent = SearchResultActivity.intent(getActivity(), item.getJump_value());
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CategoryLevel2> items;

        ItemAdapter(List<CategoryLevel2> items) {
            this.items = items;
        }

        /**
         * Using item_type as the view type keeps holders of different types apart, so the icon set
         * once in onCreateViewHolder stays right when views are recycled.
         */
        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItem_type();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_level2, parent, false);
            ImageView icon = (ImageView) view.findViewById(R.id.category_icon);
            // Type 4 has no icon, type 2 shows the banner drawable, and every other type shows the
            // goods placeholder.
            if (viewType == 4) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageResource(viewType == 2 ? R.drawable.icon_banner : R.drawable.icon_goods_placeholder);
            }
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this
            // holder needs no fields.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CategoryLevel2 item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.category_name)).setText(item.getTitle());
            // The listener is replaced on every bind, so a recycled view always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
