/*
 * Keeps an in-memory deque of topic strings restored from a separator-joined SharedPreferences
 * entry; load, enqueue, peekTopic and removeTopic synchronize on the deque, and a successful add
 * or remove submits an IndexedRunnable(this, 4) to the executor unless scheduled is set. The
 * second constructor puts the same fields to another use: executor holds a manager, store a
 * ClientHandle and queueKey a TopicKey, and postResult and dispatch use them to route a
 * ResolutionHolder to the manager's handler and to the ClientConnection under that key.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.Executor;

import app.client.ClientHandle;
import app.client.ClientListener;
import app.status.ResolutionHolder;
import app.work.IndexedRunnable;

public final class TopicOperationQueue implements ClientListener {
    public final Object store;
    public final Object queueKey;
    public Object separator;
    public final Object executor;
    public Collection pendingTopics;
    public boolean scheduled = false;

    public TopicOperationQueue(SharedPreferences store, Executor executor) {
        this.pendingTopics = new ArrayDeque<>();
        this.store = store;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    // Loads the queue stored in the preferences
    public static TopicOperationQueue load(SharedPreferences store, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(store, executor);

        synchronized ((ArrayDeque) queue.pendingTopics) {
            ((ArrayDeque) queue.pendingTopics).clear();
            String storedTopics = ((SharedPreferences) queue.store).getString((String) queue.queueKey, "");

            // Only a stored string containing the separator is parsed: "a,,b" yields a and b
            // because empty pieces are skipped, while a single topic stored without any comma is
            // not loaded.
            if (!TextUtils.isEmpty(storedTopics) && storedTopics.contains((String) queue.separator)) {
                String[] parts = storedTopics.split((String) queue.separator, -1);
                if (parts.length == 0) {
                    Log.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents " +
                                    "and item separator provided");
                }
                for (String s : parts) {
                    if (!TextUtils.isEmpty(s)) {
                        ((ArrayDeque) queue.pendingTopics).add(s);
                    }
                }
            }
        }

        return queue;
    }

    public final boolean enqueue(String topic) {
        // Empty topics and topics containing the separator are refused, since a stored separator
        // would split the topic apart when the queue is loaded.
        if (TextUtils.isEmpty(topic) || topic.contains((String) this.separator)) {
            return false;
        }
        synchronized ((ArrayDeque) this.pendingTopics) {
            boolean added = ((ArrayDeque) this.pendingTopics).add(topic);
            if (added && !this.scheduled) {
                ((Executor) this.executor).execute(new IndexedRunnable(this, 4));
            }
            return added;
        }
    }

    public final String peekTopic() {
        String firstTopic;
        synchronized ((ArrayDeque) this.pendingTopics) {
            firstTopic = (String) ((ArrayDeque) this.pendingTopics).peek();
        }
        return firstTopic;
    }

    public final boolean removeTopic(Object o) {
        boolean removed;
        synchronized ((ArrayDeque) this.pendingTopics) {
            removed = ((ArrayDeque) this.pendingTopics).remove(o);
            if (removed && !this.scheduled) {
                ((Executor) this.executor).execute(new IndexedRunnable(this, 4));
            }
        }
        return removed;
    }

    @Override
    public final void postResult(ResolutionHolder resolutionHolder) {
        // Posts the result to the manager's handler instead of handling it on the calling thread;
        // executor must hold a manager, so this needs an instance from the second constructor.
        Handler handler = ((w6.f_2) this.executor).n;
        handler.post(new android.support.v4.media.h_2(this, 9, resolutionHolder));
    }

    public final void dispatch(ResolutionHolder resolutionHolder) {
        ClientConnection connection;
        w6.f_2 clientManager = (w6.f_2) this.executor;
        TopicKey topicKey = (TopicKey) this.queueKey;
        // If no connection is registered under the key, the resolution is dropped.
        connection = (ClientConnection) clientManager.j.get(topicKey);
        if (connection != null) {
            connection.handleResolution(resolutionHolder);
        }
    }

    // Used as a connection listener for a client instead of as a topic queue
    public TopicOperationQueue(w6.f_2 manager, ClientHandle handle, TopicKey key) {
        this.executor = manager;
        this.separator = null;
        this.pendingTopics = null;
        this.store = handle;
        this.queueKey = key;
    }
}
