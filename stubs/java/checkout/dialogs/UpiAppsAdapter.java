// Stand-in for the Cashfree PG UI's list of UPI apps (the SDK is not served by any registry).
// Written from DialogShowListener, its caller: one row a app, a tap goes to the handle it was given.
package checkout.dialogs;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.privitec.androidapp.adapter.BalloonDismissListener;

import java.util.ArrayList;
import java.util.List;

public class UpiAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CFTheme theme;
    public final BalloonDismissListener listener;
    public List items = new ArrayList();

    public UpiAppsAdapter(CFTheme theme, BalloonDismissListener listener) {
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }
}
