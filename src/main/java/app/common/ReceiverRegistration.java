/*
 * Ties a BroadcastReceiver to a host context and lets subclasses supply the filter and the
 * reaction: registerReceiver creates a mode-0 MultiEventReceiver that calls onEvent, and
 * unregisterReceiver removes it. What receiver and owner hold depends on the constructor;
 * createDownloader expects the Context and data Class form.
 */
package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import channel.Channel;
import channel.ChannelHandler;
import checks.Preconditions;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import uriloader.FileUriLoader;

import java.io.File;

public abstract class ReceiverRegistration implements LoaderFactory {
    public Object receiver;
    public final Object owner;

    public ReceiverRegistration(Context context, Class dataClass) {
        this.receiver = context;
        this.owner = dataClass;
    }

    public ReceiverRegistration(ReceiverHost host) {
        this.owner = host;
    }

    public ReceiverRegistration(Channel channel, ChannelHandler owner) {
        Preconditions.checkNotNull(channel, "channel");
        this.receiver = channel;
        this.owner = owner;
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getEventType();

    public abstract void onEvent();

    /**
     * Does nothing when no receiver is held; an IllegalArgumentException from the context is
     * swallowed so receiver is still cleared.
     */
    public final void unregisterReceiver() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.receiver;
        if (broadcastReceiver != null) {
            try {
                ((ReceiverHost) this.owner).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.receiver = null;
        }
    }

    public final void registerReceiver() {
        // Unregistering first avoids a second registration and nulls receiver, so a new
        // MultiEventReceiver is created on each call.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        // A null filter or one with no actions leaves nothing registered.
        if (createIntentFilter != null && createIntentFilter.countActions() != 0) {
            if (((BroadcastReceiver) this.receiver) == null) {
                this.receiver = new MultiEventReceiver(this, 0);
            }
            ((ReceiverHost) this.owner).context.registerReceiver((BroadcastReceiver) this.receiver, createIntentFilter);
        }
    }

    @Override
    public final Loader createDownloader(LoaderRegistry request) {
        // Requires receiver to hold a Context and owner a Class, as set by the first constructor.
        return new FileUriLoader((Context) this.receiver, request.build(File.class, (Class) this.owner), request.build(Uri.class, (Class) this.owner), (Class) this.owner);
    }
}
