// Stand-in for the Cashfree PG SDK's order config (the SDK is not served by any registry). Written
// from checkout.UpiConfigCallback: the order, the merchant, and the UPI apps to list first or leave out.
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import java.util.ArrayList;

public final class ConfigResponse {
    private final OrderDetails orderDetails;
    private final MerchantInfo merchantInfo;
    private final FeatureConfig featureConfig;

    public ConfigResponse(OrderDetails orderDetails, MerchantInfo merchantInfo, FeatureConfig featureConfig) {
        this.orderDetails = orderDetails;
        this.merchantInfo = merchantInfo;
        this.featureConfig = featureConfig;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    /**
     * MerchantInfo has an empty body in this stub and holds nothing, unlike the SDK's, which
     * carries the merchant's details from the order config.
     */
    public static final class MerchantInfo {
    }

    public static final class FeatureConfig {
        private final PaymentModeConfig paymentModeConfig;

        public FeatureConfig(PaymentModeConfig paymentModeConfig) {
            this.paymentModeConfig = paymentModeConfig;
        }

        public PaymentModeConfig getPaymentModeConfig() {
            return paymentModeConfig;
        }
    }

    public static final class PaymentModeConfig {
        private final ArrayList<String> upiPriorityApps;
        private final ArrayList<String> upiBlacklistedApps;

        public PaymentModeConfig(ArrayList<String> upiPriorityApps, ArrayList<String> upiBlacklistedApps) {
            this.upiPriorityApps = upiPriorityApps;
            this.upiBlacklistedApps = upiBlacklistedApps;
        }

        public ArrayList<String> getUpiPriorityApps() {
            return upiPriorityApps;
        }

        public ArrayList<String> getUpiBlacklistedApps() {
            return upiBlacklistedApps;
        }
    }
}
