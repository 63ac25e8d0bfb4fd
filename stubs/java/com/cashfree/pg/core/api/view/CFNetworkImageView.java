// Stand-in for the Cashfree PG SDK's network image view (the SDK is not served by any registry).
// Written from its callers; not the vendor's code. Shows the placeholder: no image is fetched.
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CFNetworkImageView extends AppCompatImageView {
    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url, int placeholder) {
        setContentDescription(url);
        setImageResource(placeholder);
    }
}
