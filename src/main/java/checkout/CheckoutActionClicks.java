/*
 * Routes a click to one of two payment actions by actionId, casting host, target and arg to the
 * types that branch expects, so a caller must pass matching objects or the casts throw
 * ClassCastException. Action 9 reads the EMI card form, records analytics, builds an EMI card
 * payment on the checkout activity's session and hands it to that activity. Any other ID records a
 * method-select event, then either opens a dialog of further UPI apps or starts a UPI intent
 * payment for the tapped app. The class keeps no state of its own; everything it uses comes from
 * the arguments and the objects they reach.
 */
package checkout;

/**
 * The payment checkout's own branches of the app's MultiActionClickListener (case 9: EMI plan pay,
 * default: UPI app chosen), which MultiActionClickListener hands on.
 */
public final class CheckoutActionClicks {
    /**
     * Private, so the class is used only through its static method.
     */
    private CheckoutActionClicks() {}

    public static void onClick(int actionId, Object host, Object target, Object arg, android.view.View v) {
        switch (actionId) {
            case 9: {
                // In this branch host must be the EMI option adapter, target the card input holder
                // and arg the chosen Scheme; the adapter supplies both the selection state and the
                // bank nickname.
                app.emi.view.EmiOptionAdapter adapter = (app.emi.view.EmiOptionAdapter) host;
                app.emi.view.CardInputViewHolder holder = (app.emi.view.CardInputViewHolder) target;
                com.cashfree.pg.core.hidden.network.response.models.config.Scheme scheme =
                        (com.cashfree.pg.core.hidden.network.response.models.config.Scheme) arg;
                app.emi.view.EmiSelectionState selectionState = adapter.selectionState;
                // The tenure in months comes from the chosen scheme, not from anything the user
                // typed.
                int emiMonth = scheme.getMonths();
                // Expiry field holds month and year separated by '/'
                String[] dateSplit =
                        holder.dateInput.getText().toString().split("/");
                // Part 0 of the split is taken as the month and part 1 as the year, both passed on
                // as text without conversion to numbers.
                String monthofYear = dateSplit[0];
                String year = dateSplit[1];
                // The typed number is sanitised before it is stored, and the card builder below
                // reads this sanitised value back from formState.text.
                String cardNumber =
                        com.cashfree.pg.core.hidden.utils
                                .CardUtil.getCardNumberSanitised(
                                        holder.numberInput.getText().toString());
                String cardholderName =
                        holder.holderInput.getText().toString();
                String cvv = holder.cvvInput.getText().toString();
                String bankName = adapter.emiOption.getNick();
                // formState carries the card values under its own field names: label the holder
                // name, text the number, payload and listener the expiry month and year, reference
                // the CVV, extra the bank and count the tenure. The builder below reads the
                // number, expiry and CVV back from it, so these assignments must stay in step with
                // those reads.
                app.checkout.paymentmodes.CardFormState formState =
                        new app.checkout.paymentmodes.CardFormState();
                formState.label = cardholderName;
                formState.text = cardNumber;
                formState.payload = monthofYear;
                formState.listener = year;
                formState.reference = cvv;
                formState.extra = bankName;
                formState.count = emiMonth;
                // The selection state's sessionHolder must be the native checkout activity,
                // because it supplies the session and receives the payment below.
                com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity activityHolder =
                        (com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity) selectionState.sessionHolder;
                // Called before any event is recorded or the card is built.
                activityHolder.k();
                // One params object, built from the form state, is reused for both the pay and the
                // payment-started events.
                checkout.payment.PaymentEventParams eventParams = new checkout.payment.PaymentEventParams(formState);
                // The pay event is recorded before the card is built, so it is logged even when
                // building fails below.
                com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                        com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_pay,
                        eventParams);
                // Either builder can throw CFInvalidArgumentException. When one does, the stack
                // trace is printed, the started event is not recorded and nothing is handed to the
                // activity.
                try {
                    com.cashfree.pg.core.api.emicard.CFEMICard card =
                            new com.cashfree.pg.core.api.emicard.CFEMICard.CFEMICardBuilder()
                                    .setCardHolderName(cardholderName)
                                    .setCardNumber(formState.text)
                                    .setCardExpiryMonth((String) formState.payload)
                                    .setCardExpiryYear((String) formState.listener)
                                    .setCVV((String) formState.reference)
                                    .setBankName(bankName)
                                    .setEMITenure(emiMonth)
                                    .build();
                    // The payment ties the card to the session taken from the activity's payment
                    // object.
                    com.cashfree.pg.core.api.emicard.CFEMICardPayment payment =
                            new com.cashfree.pg.core.api.emicard
                                    .CFEMICardPayment.CFEMICardPaymentBuilder()
                                    .setSession(activityHolder.payment.getSession())
                                    .setCard(card)
                                    .build();
                    com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                            com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_started,
                            eventParams);
                    // The initiation data marks the mode as EMI card and travels with the payment
                    // to the activity.
                    com.cashfree.pg.core.api.ui.PaymentInitiationData paymentInitiationData =
                            new com.cashfree.pg.core.api.ui.PaymentInitiationData(
                                    com.cashfree.pg.core.api.state.PaymentMode.EMI_CARD);
                    activityHolder.n(payment, paymentInitiationData);
                } catch (com.cashfree.pg.core.api.exception
                                .CFInvalidArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // In this branch host must be the UPI apps presenter, target the tapped app and
                // arg the full list of apps shown.
                app.checkout.paymentmodes.UpiAppsPresenter presenter =
                        (app.checkout.paymentmodes.UpiAppsPresenter) host;
                com.cashfree.pg.core.api.utils.CFUPIApp upiApp =
                        (com.cashfree.pg.core.api.utils.CFUPIApp) target;
                java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp> upiAppsList =
                        (java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp>) arg;
                // The method-select event is recorded for every tap in this branch, whether it
                // opens the dialog or starts a payment.
                com.cashfree.pg.core.api.utils.AnalyticsUtil.addEvent(
                        com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_method_select,
                        new checkout.payment.PaymentEventParams(upiApp));
                // Only an app whose ID is exactly "More" (case-sensitive) opens the dialog instead
                // of paying.
                if (upiApp.getAppId().contentEquals("More")) {
                    // The copy leaves the caller's list untouched while the entry at index 5 is
                    // removed from the list given to the dialog. The incoming list needs at least
                    // six entries for that removal.
                    java.util.ArrayList<com.cashfree.pg.core.api.utils.CFUPIApp> otherApps =
                            new java.util.ArrayList<>(upiAppsList);
                    otherApps.remove(5);
                    com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails orderDetails =
                            presenter.d;
                    com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity checkoutActivity =
                            presenter.p;
                    // A dialog already held in the activity and still showing is dismissed before
                    // a new one replaces it, so two are not stacked.
                    android.app.Dialog dialog = checkoutActivity.p;
                    if (dialog != null && dialog.isShowing()) {
                        checkoutActivity.p.dismiss();
                    }
                    com.cashfree.pg.core.api.CFTheme cfTheme = checkoutActivity.n;
                    x3.a_2 methodSelectedCallback =
                            new x3.a_2(
                                    checkoutActivity, 3);
                    checkoutActivity.p =
                            new checkout.dialogs.UpiAppsDialog(
                                    checkoutActivity,
                                    otherApps,
                                    orderDetails,
                                    cfTheme,
                                    methodSelectedCallback);
                    // Showing a dialog on a finishing or destroyed activity would throw, so show
                    // is skipped then; the dialog is still stored in p.
                    if (!checkoutActivity.isFinishing()
                            && !checkoutActivity.isDestroyed()) {
                        checkoutActivity.p.show();
                    }
                } else {
                    // For any other app, a UPI intent initiation is built from the app's ID, icon
                    // data and display name. The presenter's o value is passed to setSaveMethod.
                    com.cashfree.pg.core.api.ui.PaymentInitiationData paymentInitiationData =
                            new com.cashfree.pg.core.api.ui.PaymentInitiationData(
                                    com.cashfree.pg.core.api.state.PaymentMode.UPI_INTENT);
                    paymentInitiationData.setId(upiApp.getAppId());
                    paymentInitiationData.setImageRawData(upiApp.getBase64Icon());
                    paymentInitiationData.setName(upiApp.getDisplayName());
                    paymentInitiationData.setSaveMethod(presenter.o);
                    presenter.p
                            .c.q(paymentInitiationData);
                }
                break;
            }
        }
    }
}
