package checkout;

/**
 * The payment checkout's own branches of the app's MultiActionClickListener (case 9: EMI plan pay,
 * default: UPI app chosen), moved here as they were. They build on the payment SDK's checkout
 * internals, which no served package or stand-in holds, so this file stays out of the build.
 */
final class CheckoutActionClicks {
    private CheckoutActionClicks() {}

    static void onClick(int actionId, Object host, Object target, Object arg, android.view.View v) {
        switch (actionId) {
            case 9: {
                // For this case host is the EMI adapter, target the card-form holder and arg the
                // chosen Scheme.
                y3.i_2 adapter = (y3.i_2) host;
                y3.h_2 holder = (y3.h_2) target;
                com.cashfree.pg.core.hidden.network.response.models.config.Scheme scheme =
                        (com.cashfree.pg.core.hidden.network.response.models.config.Scheme) arg;
                y3.j_2 emiSessionHolder = adapter.f;
                int emiMonth = scheme.getMonths();
                // Expiry field holds month and year separated by '/'
                String[] dateSplit =
                        holder.h.getText().toString().split("/");
                // Without a '/' in the expiry text the split has one element and dateSplit[1]
                // throws ArrayIndexOutOfBoundsException; text such as "12/27" yields month "12"
                // and year "27".
                String monthofYear = dateSplit[0];
                String year = dateSplit[1];
                String cardNumber =
                        com.cashfree.pg.core.hidden.utils
                                .CardUtil.getCardNumberSanitised(
                                        holder.e.getText().toString());
                String cardholderName =
                        holder.c.getText().toString();
                String cvv = holder.j.getText().toString();
                String bankName = adapter.c.getNick();
                c4.i_2 formState =
                        new c4.i_2();
                formState.a = cardholderName;
                formState.b = cardNumber;
                formState.d = monthofYear;
                formState.e = year;
                formState.f = cvv;
                formState.g = bankName;
                formState.c = emiMonth;
                com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity activityHolder =
                        (com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity) emiSessionHolder.a;
                // The checkout activity's k() runs before the pay event and the payment build, so
                // it is called even if the card turns out invalid.
                activityHolder.k();
                k4.i_2 controller = activityHolder.c;
                x3.g_2 eventParams = new x3.g_2(formState);
                // The pay event is logged before validation, so it fires even when the builder
                // later rejects the card.
                com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                        com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_pay,
                        eventParams);
                // A builder rejection is only printed; no payment starts and the user gets no
                // message from this code.
                try {
                    com.cashfree.pg.core.api.emicard.CFEMICard card =
                            new com.cashfree.pg.core.api.emicard.CFEMICard.CFEMICardBuilder()
                                    .setCardHolderName(cardholderName)
                                    .setCardNumber(formState.b)
                                    .setCardExpiryMonth((String) formState.d)
                                    .setCardExpiryYear((String) formState.e)
                                    .setCVV((String) formState.f)
                                    .setBankName(bankName)
                                    .setEMITenure(emiMonth)
                                    .build();
                    com.cashfree.pg.core.api.emicard.CFEMICardPayment payment =
                            new com.cashfree.pg.core.api.emicard
                                    .CFEMICardPayment.CFEMICardPaymentBuilder()
                                    .setSession(controller.e)
                                    .setCard(card)
                                    .build();
                    // The started event is logged only after both builders succeed.
                    com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                            com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_started,
                            eventParams);
                    u3.a_2 launcher = controller.d;
                    com.cashfree.pg.core.api.state.PaymentMode paymentMode =
                            com.cashfree.pg.core.api.state.PaymentMode.EMI_CARD;
                    com.cashfree.pg.core.api.ui.PaymentInitiationData paymentInitiationData =
                            new com.cashfree.pg.core.api.ui.PaymentInitiationData(paymentMode);
                    ((com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity) launcher)
                            .n(payment, paymentInitiationData);
                } catch (com.cashfree.pg.core.api.exception
                                .CFInvalidArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Default branch: host is the UPI presenter, target the tapped app and arg the full
            // app list.
            default: {
                c4.z_2 presenter =
                        (c4.z_2) host;
                com.cashfree.pg.core.api.utils.CFUPIApp upiApp =
                        (com.cashfree.pg.core.api.utils.CFUPIApp) target;
                java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp> upiAppsList =
                        (java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp>) arg;
                com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                        com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_method_select,
                        new x3.g_2(upiApp));
                // The "More" entry opens a dialog listing the other apps instead of paying.
                if (upiApp.getAppId().contentEquals("More")) {
                    // A copy is edited so the caller's list keeps its "More" entry.
                    java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp> upiAppsList2 =
                            new java.util.ArrayList<>(upiAppsList);
                    // Removes index 5, assuming the "More" entry sits there; a list of five or
                    // fewer items throws IndexOutOfBoundsException.
                    upiAppsList2.remove(5);
                    com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails orderDetails =
                            presenter.d;
                    com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity checkoutActivity =
                            (com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity) presenter.p;
                    android.app.Dialog dialog = checkoutActivity.o;
                    // Any dialog already shown is closed first so two app pickers never stack.
                    if (dialog != null && dialog.isShowing()) {
                        checkoutActivity.o.dismiss();
                    }
                    com.cashfree.pg.core.api.CFTheme cfTheme = checkoutActivity.n;
                    x3.a_2 methodSelectedCallback =
                            new x3.a_2(
                                    checkoutActivity, 3);
                    checkoutActivity.o =
                            new a4.z_2(
                                    checkoutActivity,
                                    upiAppsList2,
                                    orderDetails,
                                    cfTheme,
                                    methodSelectedCallback);
                    // Showing a dialog on a finishing or destroyed activity would throw, so show
                    // is skipped then; the dialog is still stored in o.
                    if (!checkoutActivity.isFinishing()
                            && !checkoutActivity.isDestroyed()) {
                        checkoutActivity.o.show();
                    }
                } else {
                    com.cashfree.pg.core.api.state.PaymentMode paymentMode =
                            com.cashfree.pg.core.api.state.PaymentMode.UPI_INTENT;
                    java.lang.String appId = upiApp.getAppId();
                    java.lang.String icon = upiApp.getBase64Icon();
                    java.lang.String name = upiApp.getDisplayName();
                    com.cashfree.pg.core.api.ui.PaymentInitiationData paymentInitiationData =
                            new com.cashfree.pg.core.api.ui.PaymentInitiationData(paymentMode);
                    paymentInitiationData.setId(appId);
                    paymentInitiationData.setImageRawData(icon);
                    paymentInitiationData.setName(name);
                    // The presenter's o flag is passed through as the save-method choice.
                    paymentInitiationData.setSaveMethod(presenter.o);
                    ((com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity) presenter.p)
                            .c.s(paymentInitiationData);
                }
                break;
            }
        }
    }
}
