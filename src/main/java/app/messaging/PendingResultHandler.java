/*
 * Handler on a given Looper that runs pending-result work by message code: code 1 carries a Pair
 * of ResultCallback and Result and invokes the callback, code 2 carries a BasePendingResult and
 * passes it Status.h, and any other code is logged through Log.wtf with a fresh stack trace.
 */
package app.messaging;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends com.google.android.gms.internal.measurement.p0_2 {
    public PendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                Pair pair = (Pair) message.obj;
                ResultCallback resultCallback = (ResultCallback) pair.first;
                Result result = (Result) pair.second;
                try {
                    resultCallback.onResult(result);
                    break;
                }
                catch (RuntimeException e) {
                    BooleanThreadLocal transformFlag = BasePendingResult.k;
                    // A RuntimeException from the callback is rethrown unchanged, so it propagates
                    // out of handleMessage on the looper thread.
                    throw e;
                }
            case 2:
                ((BasePendingResult) message.obj).p(Status.h);
                break;
            default:
                Exception trace = new Exception();
                Log.wtf("BasePendingResult", android.support.v4.media.c_2.k("Don't know how to handle message: ", message.what), trace);
                break;
        }
    }
}
