/*
 * Holds a copy of the goods and a set of checked goods ids; onBindViewHolder draws each row from
 * both. Each row gets a click that either toggles its id in the set or, outside checkable mode,
 * writes the goods to the footprint and opens its url. The footprint is a JSON list in the private
 * footprint preferences, read by loadFootprint and rewritten by recordFootprint on every click.
 * Checks are kept by goods id, not position, so they survive setData.
 */
package common.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvirio.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Goods list: title, price, coupon value and sales of each item, and whether it has expired. A
 * click records the goods in the footprint (newest first, no repeats) and opens its url; in a
 * checkable list it checks or unchecks the item instead.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    /**
     * Used both as the preferences file name and as the key inside it.
     */
    private static final String FOOTPRINT = "footprint";
    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Goods ids, so rows that share a goods id share a check.
     */
    private final Set<String> checked = new HashSet<>();
    private boolean checkable;

    public void setData(List<NormGoodsBean> data) {
        goods.clear();
        goods.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The live list, not a copy; changing it bypasses notifyDataSetChanged.
     */
    public List<NormGoodsBean> getData() {
        return goods;
    }

    /**
     * Switching either way drops all checks.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        checked.clear();
        notifyDataSetChanged();
    }

    /** Checks these items only. */
    public void check(List<NormGoodsBean> items) {
        // An empty list unchecks everything.
        checked.clear();
        for (NormGoodsBean item : items) {
            checked.add(item.getGoods_id());
        }
        notifyDataSetChanged();
    }

    /** The goods ids of the checked items. */
    public Set<String> getChecked() {
        // The live set; callers that change it change what rows show at the next bind.
        return checked;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsHolder holder, int position) {
        final NormGoodsBean bean = goods.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(bean.getTitle());
        holder.price.setText(context.getString(R.string.goods_price, bean.getPrice()));
        holder.coupon.setText(context.getString(R.string.goods_coupon, bean.getCoupon_value()));
        holder.sales.setText(context.getString(R.string.goods_sales, bean.getSales()));
        // Only an invalid value of 1 shows the expired label.
        holder.invalid.setVisibility(bean.getInvalid() == 1 ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused between rows.
        holder.check.setChecked(checked.contains(bean.getGoods_id()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkable) {
                    // remove returns false when the id was not checked, which then adds it, so one
                    // click toggles.
                    if (!checked.remove(bean.getGoods_id())) {
                        checked.add(bean.getGoods_id());
                    }
                    // Uses the holder's current position, since the bound position can be stale
                    // after inserts or removals.
                    notifyItemChanged(holder.getAdapterPosition());
                    return;
                }
                // Recorded before the url is opened, so it is stored even if no app handles the
                // view intent and startActivity throws.
                recordFootprint(v.getContext(), bean);
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FOOTPRINT, Context.MODE_PRIVATE);
    }

    public static List<NormGoodsBean> loadFootprint(Context context) {
        // With nothing stored, the default "[]" gives an empty list; Gson builds an ArrayList for
        // a List type, so callers can add and remove.
        return new Gson().fromJson(prefs(context).getString(FOOTPRINT, "[]"),
                new TypeToken<List<NormGoodsBean>>() {
                }.getType());
    }

    static void recordFootprint(Context context, NormGoodsBean bean) {
        List<NormGoodsBean> list = loadFootprint(context);
        // Walks backwards so that removing an element does not shift the ones still to check;
        // every earlier entry with this id is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getGoods_id().equals(bean.getGoods_id())) {
                list.remove(i);
            }
        }
        // E.g. stored [A, B, C] and a click on B gives [A, C], then [B, A, C].
        list.add(0, bean);
        // apply writes in the background, and the next load in this process already sees the new
        // value.
        prefs(context).edit().putString(FOOTPRINT, new Gson().toJson(list)).apply();
    }

    /**
     * Looks up the row's views once per holder rather than on every bind.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView title, price, coupon, sales, invalid;
        final CheckBox check;

        GoodsHolder(View itemView) {
            super(itemView);
            invalid = (TextView) itemView.findViewById(R.id.goods_invalid);
            check = (CheckBox) itemView.findViewById(R.id.goods_check);
            title = (TextView) itemView.findViewById(R.id.goods_title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
            coupon = (TextView) itemView.findViewById(R.id.goods_coupon);
            sales = (TextView) itemView.findViewById(R.id.goods_sales);
        }
    }
}
