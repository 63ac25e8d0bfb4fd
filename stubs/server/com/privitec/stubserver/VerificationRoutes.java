// Stand-in for the app's backend (which can't be had): the endpoints of the verification part.
// Mobile and e-mail checks by OTP, and the KYC, PAN and bank documents. The documents' images are
// PUT by the app's S3 client to this server (StubServer keeps them); a document is accepted only
// when its image arrived, and then waits as "pending" (no one reviews it here).
package com.privitec.stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

final class VerificationRoutes {
    private VerificationRoutes() {}

    /** The folders the app's upload endpoints name (getUrl("imageuploadurl") + folder). */
    private static final String KYC = "kycuploads", PAN = "pancarduploads", BANK = "bankimageuploads";

    static void register(StubServer server) {
        server.route("getverificationdetail", VerificationRoutes::overview);
        server.route("sendotp", VerificationRoutes::sendMobileOtp);
        server.route("verifyotp", VerificationRoutes::verifyMobileOtp);
        server.route("sendverificationemail", VerificationRoutes::sendEmailOtp);
        server.route("verifyemail", VerificationRoutes::verifyEmailOtp);
        server.route("getkycdetails", (req, state) -> details(req, state, "kyc"));
        server.route("getpandetail", (req, state) -> details(req, state, "pan"));
        server.route("getbankdetail", (req, state) -> details(req, state, "bank"));
        server.route("submitkycdata", VerificationRoutes::submitKyc);
        server.route("submitpandetail", VerificationRoutes::submitPan);
        server.route("submitbankdetail", VerificationRoutes::submitBank);
        server.route("sendkycotp", VerificationRoutes::sendKycOtp);
        server.route("verifykycotp", VerificationRoutes::verifyKycOtp);
        server.route("resubmitkyc", VerificationRoutes::resubmitKyc);
    }

    /** ProfileModal as the verification hub reads it. */
    private static Object overview(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("phoneno", user.phone);
            out.addProperty("email", user.email);
            out.addProperty("phoneverifed", user.phoneVerified ? "verified" : "notverified");
            out.addProperty("emailverified", user.emailVerified ? "verified" : "notverified");
            out.addProperty("pancardverification", status(user, "pan"));
            out.addProperty("imagestatus", "success");
            out.addProperty("bankaccount", status(user, "bank"));
            out.addProperty("bankstatus", "success");
            out.addProperty("bankimagestatus", "success");
            out.addProperty("kycverification", status(user, "kyc"));
            out.addProperty("kycstatus", "success");
            out.addProperty("kycimagestatus", "success");
            out.addProperty("statustext", "");
            out.addProperty("bankstatustext", reason(user, "bank"));
            out.addProperty("kycstatustext", reason(user, "kyc"));
        }
        return out;
    }

    /** Why a document was turned down, where the review gave a reason; else empty. */
    private static String reason(State.User user, String kind) {
        JsonObject doc = user.documents.get(kind);
        return doc == null || !doc.has("reason") ? "" : doc.get("reason").getAsString();
    }

    /** "notverified" until sent, then "submitted" (the hub's word for a document waiting for review). */
    private static String status(State.User user, String kind) {
        JsonObject doc = user.documents.get(kind);
        return doc == null ? "notverified" : doc.get("status").getAsString();
    }

    private static JsonObject result(String status, String response) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("type", status.equals("success") ? "" : "responseerror");
        out.addProperty("response", response);
        return out;
    }

    private static Object sendMobileOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        if (user.phoneVerified) return result("allreadyverified", "Mobile number already verified");
        state.issueOtp("mobile:" + user.phone);
        return result("success", "OTP sent");
    }

    private static Object verifyMobileOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        if (!state.useOtp("mobile:" + user.phone, req.field("otp"))) return result("failed", "Incorrect OTP");
        synchronized (state) {
            user.phoneVerified = true;
        }
        return result("success", "Mobile number verified");
    }

    private static Object sendEmailOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        synchronized (state) {
            if (user.emailVerified) return result("allreadyverified", "Email already verified");
            if (user.email.isEmpty()) return result("failed", "No email id registered");
        }
        state.issueOtp("email:" + user.uniqueId);
        return result("success", "OTP sent to " + user.email);
    }

    private static Object verifyEmailOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        if (!state.useOtp("email:" + user.uniqueId, req.field("otp"))) return result("failed", "Incorrect OTP");
        synchronized (state) {
            user.emailVerified = true;
        }
        return result("success", "Email verified");
    }

    /** PanDetailResponse / BankDetailResponse: the document's state and the upload credentials. */
    private static Object details(StubServer.Request req, State state, String kind) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonObject doc = user.documents.get(kind);
            JsonObject keys = user.documents.computeIfAbsent("s3", k -> {
                JsonObject o = new JsonObject();
                o.addProperty("key", "AK" + user.uniqueId);
                o.addProperty("secret", UUID.randomUUID().toString());
                return o;
            });
            out.addProperty("status", "success");
            out.addProperty("param1", keys.get("key").getAsString());
            out.addProperty("param2", keys.get("secret").getAsString());
            out.addProperty("storageurl", state.baseUrl());
            // The KYC screen's word for a document waiting for review is "pending".
            String status = doc == null ? "notsubmitted" : doc.get("status").getAsString();
            out.addProperty("verificationstatus", kind.equals("kyc") && status.equals("submitted") ? "pending" : status);
            out.addProperty("imagestatus", doc == null ? "notset" : "success");
            out.addProperty("deletedstatus", "no");
            if (doc != null) {
                out.addProperty("name", doc.get("name").getAsString());
                if (doc.has("number")) out.addProperty(kind.equals("bank") ? "accountnumber" : "pannumber", doc.get("number").getAsString());
                if (doc.has("bankname")) out.addProperty("bankname", doc.get("bankname").getAsString());
                if (doc.has("kyctype")) out.addProperty("kyctype", doc.get("kyctype").getAsString());
            }
        }
        return out;
    }

    /** Stores a document when its image (and every named field) arrived; otherwise a failure the screen shows. */
    private static Object store(StubServer.Request req, State state, String kind, JsonObject doc, String... images) {
        State.User user = state.user(req);
        for (String image : images) {
            if (state.upload(image.replace("{uid}", user.uniqueId)) == null) {
                return result("failure", "Image not received. Please upload the image again");
            }
        }
        for (String key : doc.keySet()) {
            if (doc.get(key).getAsString().trim().isEmpty()) return result("failure", "Please provide " + key);
        }
        doc.addProperty("status", "submitted");
        synchronized (state) {
            user.documents.put(kind, doc);
            if (kind.equals("kyc")) user.kycVerified = "submitted";
            if (kind.equals("pan")) user.panVerified = "submitted";
        }
        return result("success", "Submitted");
    }

    private static Object submitKyc(StubServer.Request req, State state) {
        JsonObject doc = new JsonObject();
        doc.addProperty("name", req.field("panname"));
        doc.addProperty("kyctype", req.field("kyctypestring"));
        doc.addProperty("number", req.field("kycnumberstring"));
        doc.addProperty("state", req.field("state"));
        doc.addProperty("dob", req.field("dob"));
        doc.addProperty("address", req.field("addresstext"));
        doc.addProperty("pincode", req.field("pincodetext"));
        String front = KYC + "/{uid}front." + req.field("frontextension");
        Object out = req.field("kyctypestring").equalsIgnoreCase("Aadhar Card")
                ? store(req, state, "kyc", doc, front, KYC + "/{uid}back." + req.field("backextension"))
                : store(req, state, "kyc", doc, front);
        String email = req.field("emailidtext").trim();
        if (((JsonObject) out).get("status").getAsString().equals("success") && !email.isEmpty()) {
            State.User user = state.user(req);
            synchronized (state) {
                if (!email.equalsIgnoreCase(user.email)) user.emailVerified = false;
                user.email = email;
            }
        }
        // an Aadhaar is verified by the OTP sent to its mobile: the app then offers that step ("enterotp")
        if (((JsonObject) out).get("status").getAsString().equals("success") && req.field("kyctypestring").equalsIgnoreCase("Aadhar Card")) {
            return result("enterotp", "Verify your Aadhaar with the OTP sent to its mobile number");
        }
        return out;
    }

    private static Object submitPan(StubServer.Request req, State state) {
        JsonObject doc = new JsonObject();
        doc.addProperty("name", req.field("panname"));
        doc.addProperty("number", req.field("pannumber"));
        doc.addProperty("state", req.field("state"));
        doc.addProperty("dob", req.field("dob"));
        doc.addProperty("address", req.field("addresstext"));
        doc.addProperty("pincode", req.field("pincodetext"));
        return store(req, state, "pan", doc, PAN + "/{uid}." + req.field("extension"));
    }

    private static Object submitBank(StubServer.Request req, State state) {
        JsonObject doc = new JsonObject();
        doc.addProperty("name", req.field("name"));
        doc.addProperty("number", req.field("number"));
        doc.addProperty("ifsc", req.field("ifsccode"));
        doc.addProperty("bankname", req.field("bankname"));
        return store(req, state, "bank", doc, BANK + "/{uid}." + req.field("extension"));
    }

    /** The Aadhaar OTP step: a code for the document number given, checked by verifykycotp. */
    private static Object sendKycOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        if (req.field("kycnumber").trim().isEmpty()) return result("failure", "Please provide the ID number");
        state.issueOtp("kyc:" + user.uniqueId);
        return result("success", "OTP sent");
    }

    private static Object verifyKycOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        if (!state.useOtp("kyc:" + user.uniqueId, req.field("kycotp"))) return result("wrongotp", "Incorrect OTP");
        synchronized (state) {
            JsonObject doc = user.documents.get("kyc");
            if (doc == null) return result("failure", "Please submit your KYC details first");
            doc.addProperty("status", "verified");
            user.kycVerified = "verified";
        }
        return result("success", "KYC verified");
    }

    /** Drops the sent KYC document so that the user can send it again. */
    private static Object resubmitKyc(StubServer.Request req, State state) {
        State.User user = state.user(req);
        synchronized (state) {
            user.documents.remove("kyc");
            user.kycVerified = "notsubmitted";
        }
        return result("success", "Please submit your KYC details again");
    }
}
