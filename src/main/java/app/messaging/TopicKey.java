/*
 * Map key for a client connection made of an owner, ClientOptions and a topic string; equality
 * compares all three with EqualityChecks.equal.
 */
package app.messaging;

import java.util.Arrays;

import app.api.ClientOptions;
import app.util.EqualityChecks;

public final class TopicKey {
    public final android.support.v4.media.session.j_2 owner;
    public final ClientOptions feature;
    public final String topic;
    public final int hash;

    public TopicKey(android.support.v4.media.session.j_2 owner, ClientOptions feature, String topic) {
        this.owner = owner;
        this.feature = feature;
        this.topic = topic;
        // The hash is computed once from the same three final values that equals compares, so keys
        // that are equal return the same cached hash.
        this.hash = Arrays.hashCode(new Object[] { owner, feature, topic });
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof TopicKey)) return false;

        TopicKey key = (TopicKey) obj;
        return EqualityChecks.equal(this.owner, key.owner)
                && EqualityChecks.equal(this.feature, key.feature)
                && EqualityChecks.equal(this.topic, key.topic);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
