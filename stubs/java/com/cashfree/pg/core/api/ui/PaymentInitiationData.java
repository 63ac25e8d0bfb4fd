// Stand-in for the Cashfree PG SDK's PaymentInitiationData (the SDK is not served by any
// registry): what a checkout view hands on when the user pays. Written from its callers; not the
// vendor's code.
package com.cashfree.pg.core.api.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentInitiationData {
    private final PaymentMode paymentMode;
    private int code;
    private String imageURL;
    private String name;
    private String id;
    private boolean saveMethod;

    public PaymentInitiationData(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public void setCode(int code) {
        this.code = code;
        this.id = String.valueOf(code);
    }

    public int getCode() {
        return code;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setSaveMethod(boolean saveMethod) {
        this.saveMethod = saveMethod;
    }

    public void setImageRawData(String imageRawData) {
        this.imageURL = imageRawData;
    }

    public void setId(String id) {
        this.id = id;
    }
}
