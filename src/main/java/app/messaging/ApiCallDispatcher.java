/*
 * Submits an ApiRequest by wrapping it in a RequestApiTask and an OperationRecord and posting the
 * record as message 4 to the manager's handler, then returns the request itself as the pending
 * result.
 */
package app.messaging;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.ApiCall;
import app.request.ApiRequest;
import app.request.PendingRequest;

/**
 * A simple API call which dispatches a prepared request to the
 * manager of its client.
 */
public final class ApiCallDispatcher extends ApiCall {
    public final v6.f_2 client;

    public ApiCallDispatcher(v6.f_2 client) {
        this.client = client;
    }

    public final PendingRequest execute(ApiRequest request) {
        v6.f_2 client = this.client;

        // A j value that is already true stays true; otherwise it takes the Boolean held in
        // BasePendingResult.k.
        request.j = request.j || (Boolean) BasePendingResult.k.get();

        w6.f_2 manager = client.j;

        RequestApiTask requestTask = new RequestApiTask(request);
        OperationRecord record = new OperationRecord(
                requestTask, manager.i.get(), client
        );

        Handler handler = manager.n;
        handler.sendMessage(handler.obtainMessage(4, record));

        return request;
    }
}
