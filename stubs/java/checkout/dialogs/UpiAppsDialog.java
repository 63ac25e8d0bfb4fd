// Stand-in for the Cashfree PG UI's dialog of the other UPI apps (the SDK is not served by any
// registry). Written from its callers; not the vendor's code. DialogShowListener (action 1) fills
// it when it shows: the app list and the pay button.
package checkout.dialogs;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class UpiAppsDialog extends BottomSheetDialog {
    public static int defaultHeight;
    public final List apps;
    public final OrderDetails orderDetails;
    public final CFTheme theme;
    public final Object callback;
    public MaterialButton payButton;

    public UpiAppsDialog(Context context, List apps, OrderDetails orderDetails, CFTheme theme, Object callback) {
        super(context);
        this.apps = apps;
        this.orderDetails = orderDetails;
        this.theme = theme;
        this.callback = callback;
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.upi_rv);
        list.setLayoutManager(new LinearLayoutManager(context));
        setContentView(list);
        setOnShowListener(new DialogShowListener(this, 1));
    }
}
