/*
 * Robolectric tests that drive the verification hub and the KYC, PAN and bank screens it opens,
 * against a StubServer whose State each test seeds and then inspects. setUp signs in a new user
 * and writes that user's login token and unique id into UserSharedPreferences before any activity
 * is built. The helpers act as the user would: they tap views, type into fields, pick rows from
 * dialog lists, set dates on pickers and return picked images as activity results. Server replies
 * arrive off the main thread, so every wait goes through await, which idles the main looper
 * between polls. Tests change server data under the State's lock, and they assert on both the
 * screens' views and the user's records.
 */
package com.privitec.androidapp.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.VerifyBankDetailActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.activity.VerifyPanDetailActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The verification hub, mobile and e-mail codes, KYC, PAN and bank with image upload. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    /**
     * Each setUp takes the next value and prefixes "98", so the first test signs in 9870000001,
     * the next 9870000002, and so on; no two tests in one run share a phone number, even though
     * the counter is static across test instances.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(70000001);
    private StubServer server;
    private State.User user;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = server.state().signIn("98" + PHONES.getAndIncrement(), "device");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // Both values must be stored before any activity is built, because the activities are
        // created after setUp returns and find this user's token and unique id here.
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
    }

    /**
     * Polls done for up to 15 seconds and fails the test with an AssertionError on timeout. An
     * interrupted sleep also becomes an AssertionError.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so a condition that is already true returns
        // at once and leaves posted main-thread work unrun.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs the callbacks posted to the main thread, such as handlers of server replies, so
            // the screen can change between polls; the 20 ms sleep then lets background threads
            // make progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Throws a NullPointerException if the activity's layout has no view with this id.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private VerificationActivity hub() {
        // setup() takes the activity through create, start and resume; the wait for main_lay makes
        // later reads of the cards see the loaded screen rather than its initial state.
        VerificationActivity hub = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        await(() -> shown(hub, R.id.main_lay));
        return hub;
    }

    /** Opens the screen the hub card leads to, the way the hub starts it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(VerificationActivity hub, int card, Class<T> screen) {
        hub.findViewById(card).performClick();
        // Robolectric records the started intent without starting anything, so it is read back
        // here; if the click started nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the hub's own intent passes on whatever extras the hub put in
        // it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Either layout counts as loaded, because the screen shows one for a document still to
        // send and the other for one already sent.
        await(() -> shown(activity, R.id.unverifiedlay) || shown(activity, R.id.submittedlay));
        return activity;
    }

    /** Picks an image through the picker intent the screen launches, and waits for its upload. */
    private void pickImage(Activity screen, int button, String uploaded) throws IOException {
        screen.findViewById(button).performClick();
        // the picker asks for the source first; the gallery's pick intent is launched
        ArrayList<View> gallery = new ArrayList<>();
        // Clicking the upload button opens a source-choice dialog, and the first view in it whose
        // text contains "Gallery" is tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(gallery, "Gallery", View.FIND_VIEWS_WITH_TEXT);
        gallery.get(0).performClick();
        // The gallery choice must launch an ACTION_GET_CONTENT intent for a result; the assertion
        // fails the test if it launches anything else.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A small temporary .jpg file serves as the picked image; its file Uri is returned as the
        // picker's result.
        File image = File.createTempFile("doc", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The wait ends only when the server's State holds an upload under the key passed in, for
        // example "pancarduploads/" plus the unique id plus ".jpg".
        await(() -> server.state().upload(uploaded) != null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps submit, and again while the screen still shows that the image transfer is not through. */
    private static void submitOnceUploaded(Activity a, int button, String notUploaded) {
        // The tap happens inside the polled condition, so submit is pressed again on every round
        // until the screen stops showing the not-uploaded message.
        await(() -> {
            a.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The loop goes on while errortext is visible and equals notUploaded. With notUploaded
            // = "", it keeps tapping while an empty error line is visible.
            return !(shown(a, R.id.errortext) && error(a).equals(notUploaded));
        });
    }

    /** Taps a field whose picker is a dialog list, scrolls the list to the row and taps it. */
    private static void choose(Activity a, int field, String row) {
        a.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the field opens an androidx AlertDialog with a list, and that each visible row
        // is a TextView.
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int scrolls = 0; ; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (row.equals(((TextView) child).getText().toString())) {
                    // Children are numbered from the first visible row, so a match at child 2 when
                    // the first visible position is 10 is clicked as position 12.
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            // Fails if the row is still not found after 50 scrolls, or if the list shows no rows
            // at all.
            assertEquals("row " + row + " shown", true, scrolls < 50 && list.getChildCount() > 0);
            // Scrolls by one row's height, so every row passes through the visible children before
            // the 50-scroll limit is reached.
            list.scrollListBy(list.getChildAt(0).getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Fills the KYC form as the user types and picks it, with the document's number. */
    private static void fillKycForm(Activity kyc, String proofNumber) {
        type(kyc, R.id.pancardname, "Asha Rao");
        type(kyc, R.id.kycproofnumber, proofNumber);
        type(kyc, R.id.pincode, "560001");
        type(kyc, R.id.address, "1 MG Road");
        type(kyc, R.id.kycemail, "asha@example.org");
        choose(kyc, R.id.state, "Karnataka");
        // The month is zero-based, so (1990, 0, 1) picks 1 January 1990.
        dateOfBirth(kyc, 1990, 0, 1);
    }

    /** Taps the date-of-birth field, sets the date on the picker it opens and presses OK. */
    private static void dateOfBirth(Activity a, int year, int month, int day) {
        a.findViewById(R.id.dob).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, as DatePicker does; the date only reaches the field
        // when the positive button is pressed.
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        // Fields are either TextInputLayout wrappers or plain EditTexts; for a wrapper, the text
        // goes into its inner EditText.
        EditText edit = v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v;
        edit.setText(text);
    }

    private static String error(Activity a) {
        return ((TextView) a.findViewById(R.id.errortext)).getText().toString();
    }

    /** The hub opens KYC and PAN after a verified mobile, bank after a verified PAN (server-side states). */
    private void verified(boolean pan) {
        // Server routes read these fields under the same State lock, so the changes are made while
        // holding it.
        synchronized (server.state()) {
            user.phoneVerified = true;
            if (pan) document("pan", "verified");
        }
    }

    /** The user's document of this kind as the server holds it, in this review state (under the state's lock). */
    private com.google.gson.JsonObject document(String kind, String status) {
        com.google.gson.JsonObject doc = new com.google.gson.JsonObject();
        doc.addProperty("name", "Asha Rao");
        doc.addProperty("status", status);
        // Replaces any document of this kind that the user already has; callers add further
        // fields, such as "reason", to the returned object.
        user.documents.put(kind, doc);
        return doc;
    }

    @Test
    public void hubVerifiesMobileAndEmailByCode() {
        VerificationActivity hub = hub();
        assertEquals(user.phone, ((TextView) hub.findViewById(R.id.mobilenumber)).getText().toString());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.mob_unvf_txt).getVisibility());

        hub.findViewById(R.id.mob_layout).performClick();
        await(() -> server.state().lastOtp("mobile:" + user.phone) != null);
        await(() -> latestPopup() != null && latestPopup().getContentView().findViewById(R.id.otp) != null);
        // The test waits for the server to record the OTP first, and then for the popup to hold
        // its otp field; the code typed is the one the server issued for "mobile:" plus the phone.
        View otpPopup = latestPopup().getContentView();
        ((EditText) otpPopup.findViewById(R.id.otp)).setText(server.state().lastOtp("mobile:" + user.phone));
        Tap.tap(otpPopup.findViewById(R.id.verifyotp));
        await(() -> shown(hub, R.id.mob_vf_txt));

        // The e-mail OTP is issued only when the user has an address, so one is set directly on
        // the server's user.
        synchronized (server.state()) {
            user.email = "asha@example.org";
        }
        Tap.tap(hub.findViewById(R.id.email_lay));
        // E-mail codes are keyed by the unique id rather than by the address, and the code entry
        // appears in a dialog, not in a popup window.
        await(() -> server.state().lastOtp("email:" + user.uniqueId) != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(dialog.findViewById(R.id.emailverifyclose));  // the code dialog holds just its own views
        EditText otp = dialog.findViewById(R.id.otp);
        otp.setText(server.state().lastOtp("email:" + user.uniqueId));
        Tap.laidOut(otp);
        Tap.tap(dialog.findViewById(R.id.verifyotp));
        await(() -> shown(hub, R.id.email_verifiered_txt));
        Tap.laidOut(hub.findViewById(R.id.email_verifiered_txt));
    }

    @Test
    public void aKycUnderReviewLeavesTheBankCardsMessageShown() {
        synchronized (server.state()) {
            // A deleted bank document alongside a KYC under review; the bank card's message view
            // must still be laid out.
            document("bank", "deleted");
            document("kyc", "submitted");
        }
        VerificationActivity hub = hub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.kyc_submitted_txt).getVisibility());
        Tap.laidOut(hub.findViewById(R.id.added_bank_pf));
    }

    @Test
    public void rejectedBankAndKycCardsShowTheirOwnReasons() {
        synchronized (server.state()) {
            // Each reason is attached to its own document, and each card must show exactly its own
            // text.
            document("bank", "rejected").addProperty("reason", "Account name does not match");
            document("kyc", "rejected").addProperty("reason", "Address proof is blurred");
        }
        VerificationActivity hub = hub();
        assertEquals("Account name does not match", ((TextView) Tap.laidOut(hub.findViewById(R.id.added_bank_pf))).getText().toString());
        assertEquals("Address proof is blurred", ((TextView) Tap.laidOut(hub.findViewById(R.id.added_kyc_pf))).getText().toString());
    }

    @Test
    public void kycWithAPickedImageIsSubmittedAndPendingAtTheNextVisit() throws Exception {
        verified(false);
        VerifyKycDetails kyc = open(hub(), R.id.kyc_lay, VerifyKycDetails.class);
        ((android.widget.Spinner) kyc.findViewById(R.id.kyctype)).setSelection(2);
        // Idling lets the spinner's selection change take effect before the image is picked.
        shadowOf(Looper.getMainLooper()).idle();
        pickImage(kyc, R.id.uploadimagefront, "kycuploads/" + user.uniqueId + "front.jpg");
        await(() -> text(kyc, R.id.uploadimagefront).equals("Front Image uploaded"));
        fillKycForm(kyc, "AKTPN1234");  // a PAN number one character short is refused
        Tap.tap(kyc.findViewById(R.id.submitpandetail));
        // Asserted straight after the tap, with no wait, so the length check happens on the screen
        // before anything is sent.
        assertEquals("Pan card number should be 10 characters", error(kyc));
        type(kyc, R.id.kycproofnumber, "ABCDE1234F");
        Tap.tap(kyc.findViewById(R.id.submitpandetail));
        // "submitted" is set on the user only once the server has accepted the form with its
        // image.
        await(() -> "submitted".equals(user.kycVerified));

        VerificationActivity hub = hub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.kyc_submitted_txt).getVisibility());
        // A KYC screen built from an empty intent, not from the hub, must still open on the
        // submitted layout.
        VerifyKycDetails again = Robolectric.buildActivity(VerifyKycDetails.class, new Intent()).setup().get();
        await(() -> shown(again, R.id.submittedlay));
    }

    private static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aadhaarIsVerifiedByItsOtpAndAWrongOtpIsRefused() throws Exception {
        verified(false);
        VerifyKycDetails kyc = open(hub(), R.id.kyc_lay, VerifyKycDetails.class);
        ((android.widget.Spinner) kyc.findViewById(R.id.kyctype)).setSelection(1);  // Aadhar Card
        shadowOf(Looper.getMainLooper()).idle();
        pickImage(kyc, R.id.uploadimagefront, "kycuploads/" + user.uniqueId + "front.jpg");
        await(() -> text(kyc, R.id.uploadimagefront).equals("Front Image uploaded"));
        pickImage(kyc, R.id.uploadimageback, "kycuploads/" + user.uniqueId + "back.jpg");
        await(() -> text(kyc, R.id.uploadimageback).equals("Back Image uploaded"));
        fillKycForm(kyc, "123412341234");
        kyc.findViewById(R.id.submitpandetail).performClick();
        // For this document type, a submit that the server accepts leads to a choice popup instead
        // of a finished submission.
        await(() -> latestPopup() != null && latestPopup().getContentView().findViewById(R.id.verifywithaadhaar) != null);
        android.widget.PopupWindow choice = latestPopup();
        assertNull(choice.getContentView().findViewById(R.id.kycotpenter));  // the choice asks for no code
        Tap.tap(choice.getContentView().findViewById(R.id.close));  // leaving is asked first, and can be cancelled
        android.widget.PopupWindow leave = latestPopup();
        Tap.tap(leave.getContentView().findViewById(R.id.kycclosecancel));
        assertEquals(false, leave.isShowing());
        Tap.tap(choice.getContentView().findViewById(R.id.verifywithaadhaar));
        await(() -> latestPopup() != choice && latestPopup() != leave);  // the OTP popup
        View otp = latestPopup().getContentView();
        // The wrong code is chosen to differ from the issued one: "1111" if the server issued
        // "0000", otherwise "0000".
        String code = server.state().lastOtp("kyc:" + user.uniqueId);
        ((EditText) otp.findViewById(R.id.kycotpenter)).setText(code.equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.verifyaadhaarotp).performClick();
        // The refusal shows only as a toast, and the same popup is then reused for the correct
        // code.
        await(() -> "Incorrect OTP".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((EditText) otp.findViewById(R.id.kycotpenter)).setText(code);
        Tap.tap(otp.findViewById(R.id.verifyaadhaarotp));
        await(() -> "verified".equals(user.kycVerified));
        // back to the hub (the picker intents started earlier are passed over)
        await(() -> {
            // getNextStartedActivity removes each intent it returns, so the earlier picker
            // intents, which have no component, are used up until the hub's intent appears; if it
            // never appears, await times out.
            Intent next = shadowOf(kyc).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(VerificationActivity.class.getName());
        });
    }

    @Test
    public void panIsSubmittedWithItsImageAndEmptyFieldsShowTheirMessage() throws Exception {
        verified(false);
        VerifyPanDetailActivity pan = open(hub(), R.id.pan_lay, VerifyPanDetailActivity.class);
        pan.findViewById(R.id.submitpandetail).performClick();
        // With nothing filled in, the missing image is reported first, and the check is
        // synchronous.
        assertEquals("Please Upload Pan card image", error(pan));
        pickImage(pan, R.id.uploadimage, "pancarduploads/" + user.uniqueId + ".jpg");
        type(pan, R.id.pancardname, "Asha Rao");
        choose(pan, R.id.state, "Karnataka");
        dateOfBirth(pan, 1990, 0, 1);
        type(pan, R.id.address, "1 MG Road");
        // The screen may still report the image as missing just after its upload reached the
        // server, so submit is retried until that message gives way to the next one.
        submitOnceUploaded(pan, R.id.submitpandetail, "Please Upload Pan card image");
        assertEquals("Please provide postal code", error(pan));
        type(pan, R.id.pincode, "560001");
        pan.findViewById(R.id.submitpandetail).performClick();
        assertEquals("Please provide Pancard Number", error(pan));
        // Both refusals came from the screen's own checks, so no PAN document has reached the
        // server yet.
        assertNull(user.documents.get("pan"));
        type(pan, R.id.pancardnumber, "ABCDE1234F");
        pan.findViewById(R.id.submitpandetail).performClick();
        await(() -> "submitted".equals(user.panVerified));
        assertEquals("ABCDE1234F", user.documents.get("pan").get("number").getAsString());
        // hub() is called on every poll, so each round builds a fresh hub and waits for it to
        // load.
        await(() -> shown(hub(), R.id.pan_submitted_txt));
    }

    @Test
    public void bankAccountNeedsMatchingNumbersAndIsSubmittedWithItsImage() throws Exception {
        verified(true);
        VerifyBankDetailActivity bank = open(hub(), R.id.bank_lay, VerifyBankDetailActivity.class);
        type(bank, R.id.nameonbankrecord, "Asha Rao");
        type(bank, R.id.accountnumber, "123456789");
        // The two numbers differ only in the last digit, which is enough for the mismatch message.
        type(bank, R.id.confirmaccountnumber, "123456780");
        type(bank, R.id.ifsccode, "SBIN0000001");
        choose(bank, R.id.bankname, "State Bank of India");
        bank.findViewById(R.id.submitbankdetail).performClick();
        // The numbers are checked before the image, because the mismatch message appears while no
        // image has been picked.
        assertEquals("Both Account Number should be same", error(bank));
        type(bank, R.id.confirmaccountnumber, "123456789");
        bank.findViewById(R.id.submitbankdetail).performClick();
        assertEquals("Please Upload valid image", error(bank));
        pickImage(bank, R.id.uploadimage, "bankimageuploads/" + user.uniqueId + ".jpg");
        // Passing "" makes the retries stop as soon as the error line is hidden or shows any
        // non-empty message.
        submitOnceUploaded(bank, R.id.submitbankdetail, "");
        await(() -> user.documents.get("bank") != null);
        assertEquals("State Bank of India", user.documents.get("bank").get("bankname").getAsString());
        await(() -> shown(hub(), R.id.bank_submitted_txt));
    }
}
