/*
 * Shows a single-choice list of products, each row with the product name, its amount to two
 * decimals and a checked or unchecked icon. Tapping a row clears the checked flag on every item,
 * sets it on the tapped one, redraws the list and then hands that item to getItemToUpdateFromList,
 * which this abstract class leaves to a subclass. The list given to the constructor is kept by
 * reference, so whoever holds it sees the flag changes.
 */
package com.example.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.Models.SelectionOrders.SelectionOrderDetailModel;
import com.example.callback.iItemUpdateFromList;
import com.example.fam.R;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AdapterExtraItemsSelection extends BaseAdapter implements iItemUpdateFromList {
    private Context context;
private ArrayList<SelectionOrderDetailModel> data = new ArrayList<>();
private LayoutInflater mInflater;

    public AdapterExtraItemsSelection(Context context, ArrayList<SelectionOrderDetailModel> data) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the model at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        // A new row is inflated and its views cached in the tag only when no row is recycled.
        if (convertView == null){
            holder = new Viewholder();
            convertView = mInflater.inflate(R.layout.cust_extra_items,parent,false);
            holder.txt_items = convertView.findViewById(R.id.txt_items);
            holder.txt_price = convertView.findViewById(R.id.txt_price);
            holder.liner_items = convertView.findViewById(R.id.liner_items);
            convertView.setTag(holder);
        } else{
            holder = (Viewholder) convertView.getTag();
        }
        holder.txt_items.setText(data.get(position).getProductName());
        // The amount string is parsed as a float and printed with a dot separator, e.g. "4.5"
        // becomes "4.50"; a non-numeric amount throws.
        holder.txt_price.setText(String.format(Locale.US,"%.2f",Float.valueOf(data.get(position).getAmount())));
        // Both branches set the icon, so a recycled row never keeps the state of the item it
        // showed before.
        if (data.get(position).isBtnchecked()){
            holder.txt_items.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked,0,0,0);
        } else{
            holder.txt_items.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked,0,0,0);
        }

        holder.liner_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one item checked.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setBtnchecked(false);
                }
                data.get(position).setBtnchecked(true);
                notifyDataSetChanged();
             getItemToUpdateFromList(data.get(position));
            }
        });
        return convertView;
    }

    public class Viewholder{
        TextView txt_items,txt_price;
        LinearLayout liner_items;
    }
}
