/*
 * Represents one donation product as a list row: it holds a product and an icon resource, fills a
 * ViewHolder's icon, price and title from them, and clears them again. The overrides taking a
 * plain RecyclerView.ViewHolder cast it and forward to the typed methods. reversePriceComparator
 * orders rows by product price, highest first.
 */
package ab.barcodereader.support;

import ab.barcodereader.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.a.c.a_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class DonateItem extends a_2 {
    /**
     * Casts both sides to DonateItem, so it only works on lists holding DonateItems; prices 1.0
     * and 3.0 give -1, and the reversed comparator below then puts 3.0 first.
     */
    private static Comparator<a_2> priceComparator = (i1, i2) -> {
        DonateItem item1 = (DonateItem) i1;
        DonateItem item2 = (DonateItem) i2;

        return item1.getPrice().compareTo(item2.getPrice());
    };

    static Comparator<a_2> reversePriceComparator = Collections
            .reverseOrder(priceComparator);

    private final com.b.a.a.a.h product;

    private final int iconRes;

    @Override
    public void a(RecyclerView.ViewHolder holder) {
        a((ViewHolder) holder);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List payloads) {
        a((ViewHolder) holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder c(View view) {
        return a(view);
    }

    DonateItem(int iconRes, com.b.a.a.a.h product) {
        this.iconRes = iconRes;
        this.product = product;
    }

    private Double getPrice() {
        return product.f;
    }

    String getProductId() {
        return product.a;
    }

    public ViewHolder a(View view) {
        return new ViewHolder(view);
    }

    public void a(
            ViewHolder holder,
            List<Object> payloads) {

        super.a(holder, payloads);

        holder.icon.setImageResource(iconRes);

        holder.price.setText(product.o);
        holder.title.setText(product.c);
    }

    /**
     * Clears the drawable and both texts set by the binding above, so a recycled holder shows
     * nothing left over from this product.
     */
    public void a(ViewHolder holder) {
        super.a(holder);

        holder.icon.setImageDrawable(null);
        holder.price.setText(null);
        holder.title.setText(null);
    }

    @Override
    public int a() {
        return R.layout.item_donate;
    }

    @Override
    public int c() {
        return R.id.item_donate;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
